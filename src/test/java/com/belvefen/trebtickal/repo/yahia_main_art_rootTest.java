package com.belvefen.trebtickal.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvefen.trebtickal.Launcher;
import com.belvefen.trebtickal.R;
import com.belvefen.trebtickal.modules.crtv_pulic_setti;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class yahia_main_art_rootTest {

    @Before
    public void host() throws Exception {
        crtv_pulic_setti.polivia_mediaPlayer_random = null;
        crtv_pulic_setti.polivia_index_track = 0;
        Launcher.register_tones();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stop_player() {
        crtv_pulic_setti.fun_to_clearMediaPlayer();
    }

    static yahia_main_art_root open() {
        return Robolectric.buildActivity(yahia_main_art_root.class).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // waits for what the app's own threads post to the main thread
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View row(yahia_main_art_root activity, int index) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        return ((RecyclerView) activity.findViewById(R.id.recycle_tracks)).getChildAt(index);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static boolean playing() {
        return crtv_pulic_setti.polivia_mediaPlayer_random != null && crtv_pulic_setti.polivia_mediaPlayer_random.isPlaying();
    }

    @Test
    public void open_lists_the_bundled_tones_with_their_lengths() {
        yahia_main_art_root activity = open();
        String[][] tones = {{"bell.mp3", "00:02"}, {"chime.mp3", "00:03"}, {"ring.mp3", "00:04"}};
        for (int i = 0; i < tones.length; i++) {
            assertEquals(tones[i][0], text(row(activity, i), R.id.label_title));
            assertEquals(tones[i][1], text(row(activity, i), R.id.label_and_txtib_play_circle));
        }
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycle_tracks)).getAdapter().getItemCount());
    }

    @Test
    public void a_row_plays_its_tone_and_then_stops_it() throws Exception {
        yahia_main_art_root activity = open();
        row(activity, 1).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        assertTrue(playing());
        crtv_pulic_setti.polivia_mediaPlayer_random.pause();
        await(() -> text(activity.getWindow().getDecorView(), R.id.track_name_label).equals("chime"));
        assertEquals("00:03", text(activity.getWindow().getDecorView(), R.id.label_txt_fun_duration));
        assertEquals(R.drawable.for_eygept_pause_icon, shadowOf(((android.widget.ImageButton) row(activity, 1).findViewById(R.id.ctrol_ib_play_circle_menu)).getDrawable()).getCreatedFromResId());

        row(activity, 1).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        assertNull(crtv_pulic_setti.polivia_mediaPlayer_random);
        assertFalse(((com.belvefen.trebtickal.moadls.cairolpa_art_class.modual_Music_Item) crtv_pulic_setti.polivia_objects_sList.get(1)).isMikanikafunplaynow());
    }

    static String title() {
        return ((com.belvefen.trebtickal.moadls.cairolpa_art_class.modual_Music_Item) crtv_pulic_setti.polivia_objects_sList.get(crtv_pulic_setti.polivia_index_track)).getTitle();
    }

    @Test
    public void the_player_bar_pauses_resumes_skips_seeks_and_repeats() throws Exception {
        yahia_main_art_root activity = open();
        View stop = activity.findViewById(R.id.stop_all_option), next = activity.findViewById(R.id.next_option), previous = activity.findViewById(R.id.previous_opion);
        row(activity, 0).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        stop.performClick();
        assertFalse(playing());
        stop.performClick();
        assertTrue(playing());
        assertEquals("bell.mp3", title());

        previous.performClick();
        assertEquals("ring.mp3", title());
        next.performClick();
        assertEquals("bell.mp3", title());
        next.performClick();
        assertEquals("chime.mp3", title());
        assertTrue(playing());

        shadowOf((android.widget.SeekBar) activity.findViewById(R.id.control_myseekBar)).getOnSeekBarChangeListener()
                .onProgressChanged(activity.findViewById(R.id.control_myseekBar), 2, true);
        idle();
        int position = crtv_pulic_setti.polivia_mediaPlayer_random.getCurrentPosition();
        assertTrue(position >= 2000 && position < 2500);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertEquals("ring.mp3", title());
        assertTrue(playing());

        activity.findViewById(R.id.option_btn_repeat).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4200));
        assertEquals("ring.mp3", title());
        assertTrue(playing());
    }
}
