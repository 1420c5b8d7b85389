/*
 * Keeps app-wide state in static fields that all callers share: the current track item, the track
 * list, a list of mixed objects, a track index, one MediaPlayer, ad flags and click counters. Its
 * helpers load the milkshake click animation, hold one bounce interpolator, test an ad unit id and
 * tear down the shared player.
 */
package com.belvefen.trebtickal.modules;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.belvefen.trebtickal.R;
import com.belvefen.trebtickal.moadls.music_models;
import com.belvefen.trebtickal.moadls.MyBounceInterpolator;

import java.util.ArrayList;

public class pulic_setti {
    public static music_models.modual_Music_Item music_obj = new music_models.modual_Music_Item();
    public static ArrayList<music_models.modual_Music_Item> lsit_data = new ArrayList<>();
    public static ArrayList<Object> objects_sList = new ArrayList<>();
    public static int index_track = 0;
    public static int count_open_app = 0;
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static boolean ads_active = true;
    public static int max_count_click = 5;
    public static int var_count_click;
    private static String main_unit_id = "AD_UNIT_ID_PLACEHOLDER";
    private static ArrayList<String> adarraa = new ArrayList<>();

    public static int last_selected_index = -1;

    public static Animation click_to_anim_view (Context context) {
        return AnimationUtils.loadAnimation(context, R.animator.milkshake);

    }

    public static MyBounceInterpolator bounce_interpolator = new MyBounceInterpolator(0.2, 10);


    /**
     * These are substring tests, so an id only has to contain main_unit_id or the second literal
     * to pass; a null id throws NullPointerException.
     */
    public static boolean check_ads (String unit_id){
        if(unit_id.contains(main_unit_id)){
            return true;
        }
        if (unit_id.contains("3940256099942544")){
            return true;
        }
        return false;
    }


    /**
     * After teardown mediaPlayer is null, so a new MediaPlayer must be assigned before the next
     * use. A second call hits a NullPointerException on pause, which the outer catch swallows, so
     * it does nothing.
     */
    public static void fun_to_clearMediaPlayer() {
        try {
            try {
                pulic_setti.mediaPlayer.pause();
                pulic_setti.mediaPlayer.stop();
            } catch (IllegalStateException never_started_or_stopped) {
                // a player that never started, or has stopped already, is reset and released all the same
            }
            pulic_setti.mediaPlayer.reset();
            pulic_setti.mediaPlayer.release();
            pulic_setti.mediaPlayer = null;
        } catch (Exception e){

        }
    }
}
