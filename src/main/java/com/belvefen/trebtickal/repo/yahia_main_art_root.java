/*
 * An Android activity that lists the audio tones bundled under the app's "media_file" assets and
 * plays them through one MediaPlayer kept in pulic_setti. From it the user can set a tone as
 * ringtone, notification sound, alarm or a contact's ringtone, share it, or mark it as a favorite.
 * Tracks live in pulic_setti.lsit_data, and pulic_setti.objects_sList holds those same items with
 * native ads inserted between them; the adapter shows that list and calls back through
 * track_actions. Playing a track runs start_and_playSong, which starts a progress thread (run)
 * that posts seek-bar updates to the UI thread and chains to the next track on completion. Setting
 * a tone goes options dialog, then DownloadFileAsync to copy the asset, then permission checks,
 * then MediaStore and RingtoneManager. Banner, interstitial and native ads are limited by a
 * per-day click counter kept in date-named SharedPreferences.
 */
package com.belvefen.trebtickal.repo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioAttributes;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.kobakei.ratethisapp.RateThisApp;
import com.belvefen.trebtickal.R;
import com.belvefen.trebtickal.adapter.tracks_adapter;
import com.belvefen.trebtickal.moadls.music_models;
import com.belvefen.trebtickal.moadls.dialog_custom_song;
import com.belvefen.trebtickal.moadls.DatabaseHelper;
import com.belvefen.trebtickal.modules.pulic_setti;
import com.belvefen.trebtickal.modules.track_actions;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements track_actions so the list adapter can forward row actions here, and Runnable so that
 * new Thread(this) runs the progress-polling loop in run().
 */
public class yahia_main_art_root extends AppCompatActivity implements track_actions, Runnable {
    /**
     * Caps how many native ads one load asks for; loadNativeAds requests one per five tracks plus
     * one, never more than this value.
     */
    public static final int NUMBER_OF_ADS = 5;
    /**
     * Codes stored in setOption before the copy task runs; DownloadFileAsync.onPostExecute turns
     * the code into exactly one of the ringtone, notification or alarm flags.
     */
    public static final int SET_AS_RINGTONE = 1;
    public static final int SET_AS_ALARM = 2;
    public static final int SET_AS_MSG = 3;

    int curm_index=0;
    ImageButton fab_menu_vertical, fab_share_vertical;
    ImageView media_stop_all, media_next, btn_repeat, btn_rate_appp;
    private BottomNavigationView bottomNavigationView;
    /**
     * Keys are positions taken from pulic_setti.index_track when the RecyclerView itself is
     * tapped; a deselected key is deleted rather than stored as false.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    ImageView media_previous;
    AdRequest adRequest_fullscreen = null;
    boolean is_rong = false;
    String promo_url = "apps-promo.example/video-status";
    boolean boolean_to_know_beenPlaying = false;
    /**
     * When true, the completion listener replays pulic_setti.index_track instead of moving on;
     * btn_repeat toggles it and its background.
     */
    boolean feature_repeated_this_index = false;
    /**
     * Set only after the stop button paused a playing player, so the next tap resumes that same
     * player instead of reloading the track.
     */
    boolean ready_to_continue;
    /**
     * Native ads from the current load; cleared at the start of each load and inserted into
     * objects_sList once the loader has finished.
     */
    private List<NativeAd> mNativeAds = new ArrayList<>();
    private Button btn_set_for_friend, btn_set_as_rington;
    private Button btn_set_as_notify_tone;
    private Button btn_set_all;
    private Button btn_set_as_colok_timer_ton;
    private Button btn_share_file;
    private AdLoader adLoader;
    int now_current_post = 0;
    private Handler repeatUpdateHandler = new Handler();
    private Handler handler = new Handler();
    public int mValue_to_incrment;
    ImageView mediafab_share;
    DatabaseHelper db_helper;
    TextView txttime, txt_song_name;

    private AdView main_banner_top_main;
    TextView txt_my_ads;

    RecyclerView recyclerViewmedia;
    tracks_adapter mediaAdapter;
    AlphaAnimation inAnimation;
    AlphaAnimation outAnimation;
    String namesong;
    CardView bankcardId_after;

    private dialog_custom_song dialog_options;
    private TextView txtDurationView;
    private boolean mAutoDecrement = false;
    private boolean mAutoIncrement = false;

    InterstitialAd mInterstitialAd;
    TextView mDurationView, mediamTitleView, mediamTimeView;

    int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    private View mFabView;
    SlidingPaneLayout.PanelSlideListener panelListener = new SlidingPaneLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View view, float v) {

        }

        @Override
        public void onPanelOpened(View view) {
        }

        @Override
        public void onPanelClosed(View view) {
        }
    };
    /**
     * Gate for the interstitial: start_and_playSong shows one only when this is true and the
     * position is even; show_full_ads clears it after showing, and auto-advance on completion sets
     * it false.
     */
    boolean show_the_ful_ads;
    SeekBar myprogress;

    /**
     * Session id of the player last started; intface_get_audio_id reports it only while that
     * player is playing.
     */
    int audioSessionId = 0;
    private View pane;
    double progress_value = 0.0;
    String appFolderName = "thrington";
    String app_nm = "generalapp";
    int seek_bar_vale = 0;
    boolean mUserIsSeeking;
    int PICK_CONTACT = 2;
    boolean is_play_firest_time;
    /**
     * Set when an interstitial is shown or clicked; together with app_stooped it lets onResume
     * count the return from that ad as one more click.
     */
    boolean ful_opend = false;
    boolean app_resum = false;
    boolean app_stooped = false;
    /**
     * Cleared near the end of onCreate, before the first onResume runs.
     */
    boolean firest_open_app = true;
    /**
     * Row chosen in face_set_as_rington; the copy task, the contact update and the permission
     * result all read it later, so it must be set before the options dialog opens.
     */
    int pos_to_be_ringtone = 0;
    /**
     * Registered as a field initializer so the registration happens before the activity is
     * started, which the Activity Result API requires; results are handled by onPickContactResult.
     */
    private final ActivityResultLauncher<Intent> pickContactLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::onPickContactResult
    );

    /**
     * Builds a one-second fade-in from fully transparent to opaque and keeps it in inAnimation.
     */
    void start_anim() {
        inAnimation = new AlphaAnimation(0F, 1F);
        inAnimation.setDuration(1000);
    }

    /**
     * RateThisApp is configured, told about this launch and asked to show its dialog when its
     * launch and install thresholds are met; the callback that toasts the user's choice is
     * registered after that call.
     */
    void show_dialog_rate() {
        // Let's initalize the library
        RateThisApp.Config config = new RateThisApp.Config(2, 2);
        RateThisApp.init(config);
        //  Monitor launch times and interval from installation
        RateThisApp.onCreate(this);
        // Show a dialog if the conditions before are met
        RateThisApp.showRateDialogIfNeeded(this);

        RateThisApp.setCallback(new RateThisApp.Callback() {
            @Override
            public void onYesClicked() {
                Toast.makeText(yahia_main_art_root.this, "Yes event", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNoClicked() {
                Toast.makeText(yahia_main_art_root.this, "No event", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelClicked() {
                Toast.makeText(yahia_main_art_root.this, "Cancel event", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wires every view and listener, restores and bumps the launch counter, starts the banner
     * after a delay, preloads the interstitial and finally fills the list and applies favorite
     * flags.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cairo_activity_root_window);

        bottomNavigationView = findViewById(R.id.control_navigation_song);
        btn_repeat = findViewById(R.id.option_btn_repeat);
        btn_rate_appp = findViewById(R.id.option_btn_rate_appp);
        bankcardId_after  = findViewById(R.id.bankcardId_after);
        txt_my_ads = findViewById(R.id.txt_my_ads);
        // Runs before main_banner_top_main is looked up, so any load_banner call it makes here
        // receives null and does nothing; its effect on this pass is on
        // pulic_setti.var_count_click and show_the_ful_ads.
        chek_is_user_thift();

        fab_menu_vertical = findViewById(R.id.option_fab_menu);
        fab_share_vertical = findViewById(R.id.option_fab_to_share_app);
        // Opens the app's store page; the catch block starts the same intent again.
        btn_rate_appp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
            }
        });
        txt_my_ads.setText("تنزيل تطبيق حالات واتساب فيديو روووعه");
        // Toggles repeat mode; the highlighted background is the only visible sign that the
        // completion listener will replay the current track.
        btn_repeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feature_repeated_this_index) {
                    feature_repeated_this_index = false;
                    btn_repeat.setBackgroundResource(R.color.transparent);
                } else {
                    feature_repeated_this_index = true;

                    btn_repeat.setBackgroundResource(R.drawable.for_cairoltcircle_notify);
                }
            }
        });
        // Opens the promo link, then in finally saves count_open_app minus one; since the next
        // launch adds one to what is stored, the count does not grow, e.g. stored 4, launch gives
        // 5, click stores 4, next launch gives 5 again.
        txt_my_ads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://"+promo_url)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://"+promo_url)));
                }finally {
                    SharedPreferences prefs = getSharedPreferences("count_open_app", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putInt("count_open_app",pulic_setti.count_open_app-1);
                    editor.commit();
                }
            }
        });
        // Hidden at first; the launch count check below and the banner listener decide whether it
        // appears.
        bankcardId_after.setVisibility(View.GONE);
        // The listener returns false, which keeps the navigation view from marking the tapped item
        // itself; each branch checks its item by index, so menu order must be main, favorites,
        // more, rate.
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {

                if (item.getItemId() == R.id.ctrl_art_main_page) {
                    bottomNavigationView.getMenu().getItem(0).setChecked(true);
                    // Reloading from assets first restores the full list, so switching tabs always
                    // filters from all tracks rather than from the previous favorites view.
                    load_list_raw();
                    get_data_favlist(false);
                }
                if (item.getItemId() == R.id.options_art_favorit_menu) {
                    bottomNavigationView.getMenu().getItem(1).setChecked(true);
                    load_list_raw();
                    get_data_favlist(true);
                }
                if (item.getItemId() == R.id.ctrl_opart_more_menu) {
                    bottomNavigationView.getMenu().getItem(2).setChecked(true);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.devlper_name))));
                    } catch (ActivityNotFoundException ee) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.devlper_name))));
                    }
                }
                if (item.getItemId() == R.id.ctrl_opart_rate_menu) {
                    bottomNavigationView.getMenu().getItem(3).setChecked(true);
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
                return false;
            }
        });

        fab_menu_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show_pop_up();

            }
        });
        fab_share_vertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Plays a bounce animation on the tapped view, then shares the app name and its
                // store link as plain text through a chooser.
                pulic_setti.click_to_anim_view(yahia_main_art_root.this).setInterpolator(pulic_setti.bounce_interpolator);
                view.startAnimation(pulic_setti.click_to_anim_view(yahia_main_art_root.this));
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareBody = getString(R.string.app_name) + "  " + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                String shareSub = getString(R.string.app_name);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "مشاركه عبر"));
            }

        });
        this.show_dialog_rate();
        main_banner_top_main = findViewById(R.id.my_ads_top_firest_page);

        db_helper = new DatabaseHelper(this);

        myprogress = findViewById(R.id.control_myseekBar);

        // Counts banner clicks only; the listener set further below replaces this one before the
        // load scheduled by showBannerAd_real fires five seconds later.
        main_banner_top_main.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                incrment_shred_thift();
            }
        });
        this.showBannerAd_real(main_banner_top_main);

        // Launch counter: the stored value plus one, e.g. stored 2 gives 3, which is over 2 and
        // shows the fallback card at once.
        pulic_setti.count_open_app = getSharedPreferences("count_open_app", Context.MODE_PRIVATE).getInt("count_open_app", 0) + 1;
        if (pulic_setti.count_open_app > 2) {
            bankcardId_after.setVisibility(View.VISIBLE);
        }
        // On load the fallback card is hidden and the banner shown; on failure the card is shown
        // again only on API 33 or lower and after more than two launches.
        main_banner_top_main.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                incrment_shred_thift();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                bankcardId_after.setVisibility(View.GONE);

                main_banner_top_main.setVisibility(View.VISIBLE);
              bankcardId_after.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU){
                    if (pulic_setti.count_open_app > 2){
                        bankcardId_after.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        // Seek-bar units are whole seconds, since run sets the max to duration / 1000, so progress
        // is multiplied by 1000 to seek in milliseconds, e.g. 42 seeks to 42000 ms; only drags by
        // the user seek, and player errors are ignored.
        myprogress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (pulic_setti.mediaPlayer != null) {
                    try {
                        if (pulic_setti.mediaPlayer != null && (fromUser)) {
                            pulic_setti.mediaPlayer.seekTo(progress * 1000);

                        }
                    } catch (Exception e) {
                    }
                }
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }


            public void onStopTrackingTouch(SeekBar seekBar) {

            }


        });
        // Persists the bumped launch count so the next launch starts from it.
        SharedPreferences prefs = getSharedPreferences("count_open_app", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("count_open_app",pulic_setti.count_open_app);
        editor.commit();

        media_stop_all = findViewById(R.id.stop_all_option);
        media_previous = findViewById(R.id.previous_opion);
        media_next = findViewById(R.id.next_option);
        // Next wraps to 0 past the end and skips one native-ad row, e.g. index 3 of 10 gives 4, or
        // 5 if row 4 is an ad; index 9 gives 0, and index 8 with an ad at 9 gives 10, which is out
        // of range, so 0.
        this.media_next.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onClick(View view) {
                show_the_ful_ads = true;
                pulic_setti.click_to_anim_view(yahia_main_art_root.this).setInterpolator(pulic_setti.bounce_interpolator);
                view.startAnimation(pulic_setti.click_to_anim_view(yahia_main_art_root.this));
                int current_pos = pulic_setti.index_track + 1 <= pulic_setti.objects_sList.size() - 1 ? pulic_setti.index_track + 1
                        : 0;

                if (pulic_setti.objects_sList.get(current_pos) instanceof NativeAd) {
                    current_pos = pulic_setti.index_track + 2 <= pulic_setti.objects_sList.size() - 1 ? pulic_setti.index_track + 2 : 0;

                }
                pulic_setti.music_obj = (music_models.modual_Music_Item) pulic_setti.objects_sList.get(current_pos);
                start_and_playSong(current_pos);
                pulic_setti.index_track = current_pos;
            }
        });
        // Previous moves one back and wraps to the last row, e.g. index 3 gives 2, or 1 if row 2
        // is an ad; index 0 gives size - 1, or size - 2 if that last row is an ad.
        media_previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                show_the_ful_ads = true;
                pulic_setti.click_to_anim_view(yahia_main_art_root.this).setInterpolator(pulic_setti.bounce_interpolator);
                view.startAnimation(pulic_setti.click_to_anim_view(yahia_main_art_root.this));
                int current_pos = pulic_setti.index_track - 1 >= 0 ? pulic_setti.index_track : pulic_setti.objects_sList.size();
                pulic_setti.index_track = current_pos - 1;
                if (pulic_setti.objects_sList.get(pulic_setti.index_track) instanceof NativeAd) {
                    pulic_setti.index_track = pulic_setti.index_track - 1 >= 0 ? pulic_setti.index_track - 1 : pulic_setti.objects_sList.size() - 1;
                }
                pulic_setti.music_obj = (music_models.modual_Music_Item) pulic_setti.objects_sList.get(pulic_setti.index_track);
                start_and_playSong(pulic_setti.index_track);


            }
        });
        firest_open_app = false;
        // Toggles between pause and play: a playing player is paused and marked resumable;
        // otherwise a paused player is resumed, or, with nothing to resume, the player is cleared,
        // all play flags reset and the current track started from the beginning.
        media_stop_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pulic_setti.click_to_anim_view(yahia_main_art_root.this).setInterpolator(pulic_setti.bounce_interpolator);
                view.startAnimation(pulic_setti.click_to_anim_view(yahia_main_art_root.this));

                if ((pulic_setti.mediaPlayer != null && pulic_setti.mediaPlayer.isPlaying())) {

                    pulic_setti.mediaPlayer.pause();

                    media_stop_all.setImageResource(R.drawable.for_eygept_play_icon);
                    ready_to_continue = true;
                } else {

                    try {
                        media_stop_all.setImageResource(R.drawable.for_eygept_pause_icon);
                        if (ready_to_continue && pulic_setti.mediaPlayer != null) {
                            ready_to_continue = false;
                            pulic_setti.mediaPlayer.start();
                            // A fresh progress thread is needed because the earlier loop exits as
                            // soon as the paused player stops reporting isPlaying.
                            new Thread(yahia_main_art_root.this).start();
                            return;
                        }
                        pulic_setti.fun_to_clearMediaPlayer();
                        // Position 0 is only a reference row here; with playing false every music
                        // row ends up with its play flag cleared.
                        fun_update_data(0, false);
                        start_and_playSong(pulic_setti.index_track);
                    } catch (Exception e) {

                    }


                }
            }
        });
        // The interstitial is preloaded only when pulic_setti.check_ads approves its unit id.
        if (pulic_setti.check_ads(getString(R.string.ful_music))) {
            this.load_ads();
        }
        mediamTimeView = findViewById(R.id.txt_edit_time);
        mDurationView = findViewById(R.id.label_txt_fun_duration);
        txttime = findViewById(R.id.txt_edit_time);
        txtDurationView = findViewById(R.id.label_txt_fun_duration);

        // The adapter is given the shared objects_sList itself, so every clear, add or ad
        // insertion on that list shows up after notifyDataSetChanged.
        mediaAdapter = new tracks_adapter(pulic_setti.objects_sList, getBaseContext(), this);
        txt_song_name = findViewById(R.id.track_name_label);
        recyclerViewmedia = findViewById(R.id.recycle_tracks);
        recyclerViewmedia.setNestedScrollingEnabled(false);
        recyclerViewmedia.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewmedia.setItemAnimator(new DefaultItemAnimator());
        recyclerViewmedia.setAdapter(mediaAdapter);
        // Toggles the selected state of the RecyclerView view under the current track index,
        // keeping selectedItems in step with it.
        recyclerViewmedia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedItems.get(pulic_setti.index_track, false)) {
                    selectedItems.delete(pulic_setti.index_track);
                    v.setSelected(false);
                } else {
                    selectedItems.put(pulic_setti.index_track, true);
                    v.setSelected(true);
                }
            }
        });
        // Loads the full track list, then marks stored favorites without filtering the list.
        this.load_list_raw();
        this.get_data_favlist(false);
    }

    /**
     * Loads one interstitial into mInterstitialAd; when it is dismissed the reference is dropped
     * and another load starts, so at most one ad is held at a time.
     */
    private void load_ads() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(getBaseContext(), getString(R.string.ful_music), adRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Make sure to set your reference to null so you don't
                        // show it a second time.
                        mInterstitialAd = null;
                        load_ads();
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // A click on the interstitial raises the daily click count and marks the
                        // ad as opened for onResume; once the count reaches
                        // pulic_setti.max_count_click this ad reference is dropped.
                        face_incrment_count_ads_clicked();
                        ful_opend = true;
                        if (pulic_setti.var_count_click >= pulic_setti.max_count_click) {
                            mInterstitialAd = null;
                        }

                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                    }
                });
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // On failure the reference stays null; show_full_ads starts a new load the next
                // time it finds none.
                Log.i("errrorload_addds=", loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item is reported as handled.
        return true;
    }

    /**
     * Popup anchored on the menu button; each item opens its link with ACTION_VIEW, and the rate
     * and more items fall back from the market scheme to a web address when no activity handles
     * it.
     */
    private void show_pop_up() {
        PopupMenu popup = new PopupMenu(this, fab_menu_vertical);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_item, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.ctrl_oppolicy_page) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.policy_url))));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(getString(R.string.policy_url))));
                    }
                }
                if (item.getItemId() == R.id.ctrl_opart_rate_menu) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getApplicationContext().getPackageName())));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                    }
                }
                if (item.getItemId() == R.id.ctrl_opart_more_menu) {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=" + getString(R.string.devlper_name))));
                    } catch (ActivityNotFoundException ee) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.devlper_name))));
                    }
                }
                return true;
            }
        });
        popup.show();
    }

    /**
     * Rebuilds the track list from the asset folder: one item per file with a sequential id, a
     * default favorite icon, the file name as title, the artist string and the duration in
     * seconds. Both shared lists end up holding the same items, and the adapter is refreshed.
     */
    public ArrayList<music_models.modual_Music_Item> load_list_raw() {
        this.start_anim();
        pulic_setti.lsit_data.clear();
        try {
            // Lists file names directly under "media_file" in the app's assets; when there are
            // none, lsit_data stays empty and objects_sList is left as it was.
            final String[] file_names = this.getAssets().list("media_file");
            if (file_names.length > 0) {
                int id = 0;
                for (String file_name : file_names) {
                    AssetFileDescriptor afd = getAssets().openFd("media_file/" + file_name);
                    // Start offset and length are needed because the descriptor covers the whole
                    // package file, not just this asset.
                    long start = afd.getStartOffset(), length = afd.getLength();
                    int media_durution = 0;

                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        retriever.setDataSource(afd.getFileDescriptor(), start, length);
                        String durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Duration metadata comes back as milliseconds in a string.
                        media_durution = Integer.parseInt(durationStr);
                        Log.e("media_dur=", "" + media_durution);
                    } finally {
                        retriever.release();
                        afd.close();
                    }
                    // The id equals the item's index in lsit_data, which fromJson relies on when
                    // it looks favorites up by position; duration is stored in whole seconds, e.g.
                    // 185400 ms gives 185.
                    pulic_setti.lsit_data.add(new music_models.modual_Music_Item(id, R.drawable.un_fav, file_name, getString(R.string.artist_name), (media_durution / 1000)));

                    ++id;
                    Log.e("file_name", file_name);
                }
                // Native ads are requested asynchronously; they are inserted into objects_sList
                // only after it has been refilled just below.
                if (pulic_setti.lsit_data.size() > 0) {
                    pulic_setti.objects_sList.clear();
                    this.loadNativeAds();
                }

                pulic_setti.objects_sList.clear();

                pulic_setti.objects_sList.addAll(pulic_setti.lsit_data);
            }

        } catch (IOException e) {
        }
        // Runs even after an IOException, so the view always reflects whatever the lists hold.
        this.mediaAdapter.notifyDataSetChanged();
        hide_anim();
        return pulic_setti.lsit_data;
    }

    @Override
    public void getpostion(int position) {
        // Shows the given position in a long toast.
        Toast.makeText(getBaseContext(), "" + position, Toast.LENGTH_LONG).show();
    }


    /**
     * Called by the adapter to play a row; the duration label is filled from the stored seconds
     * before the player reports its own duration.
     */
    @Override
    public void face_playtrack(int position_track, boolean showFulls) {
        show_the_ful_ads = showFulls;
        txtDurationView.setText(DateUtils.formatElapsedTime(((music_models.modual_Music_Item) pulic_setti.objects_sList.get(position_track)).getDuration()));

        start_and_playSong(position_track);


    }

    /**
     * Clears the playing flag on every row, then releases the shared player.
     */
    @Override
    public void face_stoptrack(int position) {
        fun_update_data(position, false);
        pulic_setti.fun_to_clearMediaPlayer();
    }

    /**
     * Returns 100 whenever the player is missing, stopped or has no session id (-1).
     */
    @Override
    public int intface_get_audio_id() {
        return (pulic_setti.mediaPlayer != null && pulic_setti.mediaPlayer.isPlaying() && audioSessionId != -1) ? audioSessionId : 100;
    }

    /**
     * Ad clicks reported by the adapter go through the same daily counter as banner and
     * interstitial clicks.
     */
    @Override
    public void face_incrment_count_ads_clicked() {
        incrment_shred_thift();
    }

    /**
     * Opens the bottom options sheet for one row; the ringtone, notification and alarm buttons
     * each pick a target file and a setOption code, then start the asset copy, which chains on to
     * setting the tone.
     */
    private void show_options_dialog(int pos) {
        dialog_options = new dialog_custom_song(this, 0, 0, R.layout.cairo_options_settings_and_share, R.style.Theme_dialog, Gravity.BOTTOM, R.style.pop_anim_style);
        btn_set_as_rington = dialog_options.findViewById(R.id.option_btn_set_call);
        btn_set_as_notify_tone = dialog_options.findViewById(R.id.option_btn_set_notify);
        btn_set_as_colok_timer_ton = dialog_options.findViewById(R.id.options_btn_set_clock);
        btn_set_all = dialog_options.findViewById(R.id.options_btn_set_all);
        btn_set_for_friend = dialog_options.findViewById(R.id.option_btn_set_for_friend);

        btn_share_file = dialog_options.findViewById(R.id.option_btn_share_file);

        btn_set_as_rington.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                // Target is the app folder under the public ringtones directory, named after the
                // track's file name.
                outputfile = new File(file, ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle());
                setOption = SET_AS_RINGTONE;
                if (!is_rong) {
                    new DownloadFileAsync().execute(new String[]{((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle()});
                }

            }
        });
        btn_set_as_notify_tone.setOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onClick(View v) {
                outputfile = new File(file, ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle());
                setOption = SET_AS_MSG;
                if (!is_rong) {
                    new DownloadFileAsync().execute(new String[]{((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle()});
                }
            }
        });

        // Setting a contact's ringtone needs storage and contact permissions; when they are
        // missing, a warning is shown whose confirm button asks for them.
        btn_set_for_friend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!checkAndRequestPermissions(true,true)) {
                    show_dilog_warning_contact("يرجى منح  الصلاحيه", getString(R.string.set_for_friend));
                    return;
                }
                pulic_setti.click_to_anim_view(yahia_main_art_root.this).setInterpolator(pulic_setti.bounce_interpolator);
                v.startAnimation(pulic_setti.click_to_anim_view(yahia_main_art_root.this));
                if (!is_rong) {
                    // On API 23 and above, writing system settings must also be allowed; without
                    // it the settings screen for this app is opened and the contact picker is not
                    // started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (checkAndRequestPermissions(true,true)) {
                            if (!Settings.System.canWrite(getBaseContext())) {

                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getBaseContext().getPackageName()));
                                startActivity(intent);
                            } else {
                                Log.e("hereeee", "2222");
                                pickContactAndSetRingtone();
                            }
                        } else {
                            Log.e("hereeee", "4444");
                            checkAndRequestPermissions(true,true);
                        }
                    } else {
                        Log.e("hereeee", "5555");
                        pickContactAndSetRingtone();
                    }
                }
            }
        });
        btn_set_as_colok_timer_ton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                outputfile = new File(file, ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle());
                setOption = SET_AS_ALARM;
                if (!is_rong) {
                    new DownloadFileAsync().execute(new String[]{((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle()});
                }
            }
        });
        // Sharing needs only storage or audio read permission; the check asks for it when missing
        // and the tap then does nothing.
        btn_share_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkAndRequestPermissions(true,false)) {
                    shareAudio(((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle());
                }
            }
        });
        // This button only closes the sheet.
        btn_set_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog_options.dismiss();

            }
        });
        dialog_options.show();
    }


    /**
     * Starts the system contact picker; the chosen contact arrives in onPickContactResult.
     */
    public void pickContactAndSetRingtone() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        pickContactLauncher.launch(intent);
    }

    /**
     * Ignores cancelled picks and results without a contact URI.
     */
    public void onPickContactResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            if (result.getData() != null && result.getData().getData() != null) {
                Intent data = result.getData();
                Log.e("ContentValues", "contact: " + data.getData());
                handleContactPicked(getBaseContext(), data);

            }
        }
    }

    /**
     * Copies the asset of the row in pos_to_be_ringtone into the cache "audios" folder under the
     * given name and returns a FileProvider URI for it, or null when the copy fails.
     */
    private Uri getUriOfContactRingtone(String savedRingtoneFileName) {
        Uri fileUri = null;
        AssetManager assetManager = getAssets();
        String assetFileName = "media_file" + "/" + ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos_to_be_ringtone)).getTitle();
        try {
            File cacheLocation1 = new File(getBaseContext().getCacheDir(), "audios");
            if (!cacheLocation1.exists())
                cacheLocation1.mkdirs();

            // Overwrites any earlier copy of the same name.
            FileOutputStream outputStreamToLocalStorage = new FileOutputStream(new File(cacheLocation1, savedRingtoneFileName));
            InputStream assetSoundFileIs = assetManager.open(assetFileName);
            byte[] buffer = new byte[1024];
            int count;

            while ((count = assetSoundFileIs.read(buffer)) != -1) {
                outputStreamToLocalStorage.write(buffer, 0, count);
            }

            outputStreamToLocalStorage.close();
            assetSoundFileIs.close();

            File dirFileAfter = new File(cacheLocation1, savedRingtoneFileName);


            // Authority is the package name plus ".provider", which must match the provider
            // declared for the app.
            fileUri = FileProvider.getUriForFile(getBaseContext(), getBaseContext().getPackageName() + ".provider", dirFileAfter);

        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileUri;
    }
    /**
     * Sets the picked contact's custom ringtone to a cached copy of the chosen track; any
     * exception is logged and no dialog is shown.
     */
    private void handleContactPicked(Context context, Intent data) {

        try {
            if (is_rong) {
                return;
            }
            String pathNameDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).getAbsolutePath();
            File fileObject = new File(pathNameDirectory + "/" + "myRingtonFolder_akia" + "/Audio/");
            if (!fileObject.exists()) {
                fileObject.mkdirs();
            }
            File ringtoneFile = new File(pathNameDirectory + "/" + "myRingtonFolder_akia" + "/Audio/" + ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos_to_be_ringtone)).getTitle());
            String[] my_selection_args;
            // The last segment of the picked contact URI is used as the contact _ID in the update
            // below.
            String id = data.getData().getLastPathSegment();
            Log.e("ContentValues", "handleContactPicked: " + id);

            ContentValues values = new ContentValues();
            values.put(ContactsContract.Contacts.CUSTOM_RINGTONE, getUriOfContactRingtone(((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos_to_be_ringtone)).getTitle()).toString());
            my_selection_args = new String[]{id};

            // Returns the number of contacts updated; only a positive count shows the success
            // dialog.
            int row_selected = context.getContentResolver().update(ContactsContract.Contacts.CONTENT_URI, values,
                    ContactsContract.Contacts._ID + " = ?", my_selection_args);
            if (row_selected > 0) {
                Log.e("ContentValues", "Ringtone_updated_successfully");
                show_diloggg_success("تم بنجاح", " تم تعيين نغمه مخصصه  ");
            } else {
                Log.e("ContentValues", "Failed to update ringtone");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void face_set_as_rington(int position) {

        // curm_index starts at 0, so this branch runs only if something makes it negative.
        if (curm_index < 0) {
            curm_index = curm_index+1;
            smart_fun( curm_index,2);
        }
        // Stored before the dialog opens because the copy task, the contact update and the
        // permission result read it later.
        pos_to_be_ringtone = position;
        show_options_dialog(position);

    }

    @Override
    public void face_add_fav_to_db(int positon) {
        Log.e("song_name=", ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(positon)).getTitle() + " id=:" + ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(positon)).getId());
        db_helper = new DatabaseHelper(this);

        // Deleting first keeps a repeated add from creating a second row for the same track.
        db_helper.remove_data("delete from " + db_helper.tbl_fav + " where id=" + ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(positon)).getId());
        ContentValues cv_map_to_db = new ContentValues();
        // song_name holds the item id, not its title; fromJson reads it back as a list index.
        cv_map_to_db.put("song_name", ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(positon)).getId());
        cv_map_to_db.put("id", ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(positon)).getId());
        db_helper.add_new_data(cv_map_to_db, db_helper.tbl_fav);
        show_diloggg_success(getString(R.string.favorit), getString(R.string.succss_add_to_fafvorit));
    }

    @Override
    public void face_remove_from_db(int postion) {
        db_helper = new DatabaseHelper(this);

        // Removes the row by item id and confirms with a dialog, even when no row matched.
        db_helper.remove_data("delete from " + db_helper.tbl_fav + " where id=" + ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(postion)).getId());
        show_diloggg_success(getString(R.string.favorit), getString(R.string.ok_remove_from_fafvorite));
    }

    /**
     * Has no body; calls to it have no effect.
     */
    private void smart_fun(int position, int players) {

    }
    @Override
    public int fic_set_previous_id_in_horizontal(int id) {
        return 0;
    }


    /**
     * Reads every favorite row as JSON and either marks favorites in the full list or, when
     * only_favorites is true, narrows the shown list to them.
     */
    void get_data_favlist(boolean only_favorites) {
        start_anim();
        db_helper = new DatabaseHelper(getBaseContext());
        String fav_json = db_helper.get_json_from_db("select * from " + db_helper.tbl_fav, "jsnnsn");

        // Text of three characters or fewer is treated as no rows, e.g. an empty array "[]" has
        // two.
        if (fav_json.trim().length() > 3) {
            JSONArray json_array = null;
            Log.e("jsn=", fav_json);

            try {
                json_array = new JSONArray(fav_json);
            } catch (JSONException e) {
                hide_anim();
                e.printStackTrace();
            }
            if (json_array.length() > 0) {
                this.fromJson(json_array, only_favorites);
            }

        } else {
            hide_anim();
            if (only_favorites)
                show_dilog_warning(getString(R.string.favorit), getString(R.string.no_favorite), false);
        }
        hide_anim();
    }

    /**
     * Warning whose confirm button asks for storage and contact permissions together.
     */
    void show_dilog_warning_contact(String title, String content) {
        SweetAlertDialog sDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sDialog.setTitleText(title).setContentText(content).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        checkAndRequestPermissions(true, true);
                    }
                })
                .show();
    }

    /**
     * Warning whose confirm button asks for storage permissions only when reauest_permmission is
     * true.
     */
    void show_dilog_warning(String title, String content, boolean reauest_permmission) {
        SweetAlertDialog sDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        sDialog.setTitleText(title).setContentText(content).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        if (reauest_permmission) {
                            checkAndRequestPermissions(reauest_permmission,false);
                        }
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Success dialog without a confirm listener; the library's default button closes it.
     */
    void show_diloggg_success(String title, String content) {

        SweetAlertDialog sDialog = new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE);
        sDialog.setTitleText(title).setContentText(content).show();
    }

    /**
     * Each JSON row's song_name is an index into lsit_data; that item is flagged favorite and
     * collected.
     */
    public void fromJson(JSONArray array, boolean only_favorites) {
        List<music_models.modual_Music_Item> fav_items = new ArrayList<>();
        try {
            for (int i = 0; i < (array.length()); ++i) {
                JSONObject json = array.getJSONObject(i);
                // An index past the end raises IndexOutOfBoundsException, which ends the loop
                // quietly and keeps the items found so far.
                pulic_setti.lsit_data.get(json.getInt("song_name")).setFav(true);
                fav_items.add(pulic_setti.lsit_data.get(json.getInt("song_name")));

            }

        } catch (IndexOutOfBoundsException e) {

        } catch (JSONException jsone) {
            jsone.printStackTrace();
        }

        // Favorites mode replaces both shared lists with only the favorite items and requests
        // native ads for the new, smaller list.
        if (fav_items.size() > 0 && only_favorites) {

            pulic_setti.lsit_data.clear();
            pulic_setti.lsit_data.addAll(fav_items);
            pulic_setti.objects_sList.clear();
            pulic_setti.objects_sList.addAll(pulic_setti.lsit_data);
            this.loadNativeAds();
            this.mediaAdapter.notifyDataSetChanged();
        } else if (!only_favorites)
            this.mediaAdapter.notifyDataSetChanged();

        // With favorites requested and none found, a warning is shown and the lists are left
        // unchanged.
        if (fav_items.size() == 0 && only_favorites)
            show_dilog_warning(getString(R.string.favorit), getString(R.string.no_favorite), false);


    }

    /**
     * Resets the shared click counter and re-enables ads in pulic_setti for the next activity
     * instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            pulic_setti.var_count_click = 0;
            pulic_setti.ads_active = true;
            show_the_ful_ads = true;

        } catch (NullPointerException | IllegalStateException ea) {

        }

    }


    /**
     * Plain dialog with a single confirm button that only dismisses it.
     */
    public void showTitleAndMessageDialog(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("موافق", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Asks for write storage permission with request code 1; the result arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermission() {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);


    }


    /**
     * Copies the asset into the cache "audios" folder with ".mp3" appended, e.g. "tone.mp3"
     * becomes "tone.mp3.mp3", and shares it through a chooser with read access granted on the
     * FileProvider URI.
     */
    private void shareAudio(String name) {

        try {

            File cacheLocation1 = new File(getCacheDir(), "audios");
            if (!cacheLocation1.exists())
                cacheLocation1.mkdirs();

            FileOutputStream outputStreamToLocalStorage = new FileOutputStream(new File(cacheLocation1, name + ".mp3"));
            InputStream assetSoundFileIs = getBaseContext().getAssets().open("media_file" + "/" + name);
            byte[] buffer = new byte[1024];
            int count;

            while ((count = assetSoundFileIs.read(buffer)) != -1) {
                outputStreamToLocalStorage.write(buffer, 0, count);
            }

            outputStreamToLocalStorage.close();
            assetSoundFileIs.close();

            File dirFileAfter = new File(cacheLocation1, name + ".mp3");


            // Same provider authority as getUriOfContactRingtone; the receiving app can read only
            // through this content URI.
            Uri fileUri = FileProvider.getUriForFile(getBaseContext(), getPackageName() + ".provider", dirFileAfter);

            if (fileUri == null) {
                return;
            }
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("audio/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "  " + "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName());
            // Lets the receiving app read the content URI without holding any storage permission.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(fileUri, getBaseContext().getContentResolver().getType(fileUri));
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            startActivity(Intent.createChooser(shareIntent, "Share...."));

        } catch (IOException e) {

            e.printStackTrace();
        }

    }

    /**
     * Default ringtone target folder and file; each options button replaces outputfile with a file
     * named after its track before the copy task runs.
     */
    File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), appFolderName);
    File outputfile = new File(file, "ringtone.mp3");

    /**
     * Holds one of the SET_AS codes between the button tap and the end of the copy task.
     */
    int setOption = 0;


    /**
     * Called once the asset copy is done; on API 23 and above it needs storage permission, plus
     * WRITE_SETTINGS unless sharing, and opens the settings screen or asks for permission when
     * either is missing.
     */
    void fun_call_rington_mamanger(int pos, boolean ringtone, boolean notification, boolean alarm, boolean share) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkAndRequestPermissions(false ,false)) {

                if (share) {
                    fun_to_set_rington(((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle(), ringtone, notification, alarm, share);
                } else if (Settings.System.canWrite(this)) {

                    fun_to_set_rington(((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle(), ringtone, notification, alarm, share);
                } else {

                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getBaseContext().getPackageName()));
                    startActivity(intent);
                }
            } else {
                checkAndRequestPermissions(true, false);
            }
        } else {
            fun_to_set_rington(((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle(), ringtone, notification, alarm, share);
        }
    }

    /**
     * Sends a raw path string as the stream; the chooser opens only when some activity can handle
     * audio sends.
     */
    private void share_file(String outputfile) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(outputfile));
        intent.setType("audio/*");
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "مشاركه الملف"));
        }
    }

    /**
     * Releases the shared player and closes every activity in this task, so playback does not
     * continue after leaving.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        pulic_setti.fun_to_clearMediaPlayer();
        this.finishAffinity();
        this.finish();

    }

    /**
     * Plays the row at pos: updates the title, maybe shows an interstitial, marks the row as
     * playing, replaces the player, loads the asset, starts it and then starts the progress
     * thread. The completion listener set here drives automatic advance.
     */
    @SuppressLint("AlarmClock")
    public void start_and_playSong(int pos) {
        // Title for the label strips every digit and the last extension, e.g. "07_rain.mp3"
        // becomes "_rain".
        namesong = ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle().replaceAll("[0-9]", "").replaceFirst("[.][^.]+$", "");
        this.call_to_chang_song_name();
        // Interstitials are tried only on even positions and only when show_the_ful_ads allows it.
        if (pos % 2 == 0) {
            if (this.show_the_ful_ads) {
                this.show_full_ads_screen();
            }
        }
        this.fun_update_data(pos, true);
        now_current_post = pos;
        boolean_to_know_beenPlaying = false;
        // The old player is cleared before a new one is made, so any older progress thread sees a
        // different pulic_setti.mediaPlayer and stops polling.
        pulic_setti.fun_to_clearMediaPlayer();
        if (pulic_setti.mediaPlayer == null)
            pulic_setti.mediaPlayer = new MediaPlayer();
        pulic_setti.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                try {
                    if (!feature_repeated_this_index) {
                        // Advances like the next button, wrapping to 0 and skipping one ad row;
                        // with repeat on, index_track is kept and the same track replays.
                        int next_pos = pulic_setti.index_track + 1 <= pulic_setti.objects_sList.size() - 1 ? pulic_setti.index_track + 1 : 0;

                        if (pulic_setti.objects_sList.get(next_pos) instanceof NativeAd) {
                            next_pos = pulic_setti.index_track + 2 <= pulic_setti.objects_sList.size() - 1 ? pulic_setti.index_track + 2 : 0;
                        }
                        pulic_setti.index_track = next_pos;
                    }
                    pulic_setti.music_obj = (music_models.modual_Music_Item) pulic_setti.objects_sList.get(pulic_setti.index_track);

                    // Automatic advance never shows an interstitial.
                    show_the_ful_ads = false;
                    start_and_playSong(pulic_setti.index_track);


                } catch (IndexOutOfBoundsException e) {
                    // If the index has gone out of range, playback restarts from row 0.
                    pulic_setti.index_track = 0;
                    pulic_setti.music_obj = (music_models.modual_Music_Item) pulic_setti.objects_sList.get(pulic_setti.index_track);
                    start_and_playSong(pulic_setti.index_track);
                } catch (Exception e1) {

                }

            }
        });
        AssetFileDescriptor afd = null;
        try {
            // Plays straight from the asset descriptor with offset and length, so no copy of the
            // file is made.
            afd = getAssets().openFd("media_file/" + ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pos)).getTitle());
            long start = afd.getStartOffset(), length = afd.getLength();
            try {
                if (pulic_setti.mediaPlayer == null)
                    pulic_setti.mediaPlayer = new MediaPlayer();

                pulic_setti.mediaPlayer.setAudioAttributes(
                        new AudioAttributes.Builder()
                                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                                .setUsage(AudioAttributes.USAGE_MEDIA)
                                .build());

                pulic_setti.mediaPlayer.setDataSource(afd.getFileDescriptor(), start, length);

                // prepare blocks until the asset is ready, so start can run right after it.
                pulic_setti.mediaPlayer.prepare();
                pulic_setti.mediaPlayer.start();
                audioSessionId = pulic_setti.mediaPlayer.getAudioSessionId();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Closed after setDataSource; a failure inside the inner try still reaches this close.
            afd.close();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // A new polling thread is started for each track; an earlier one ends because it polls a
        // player that is no longer current.
        new Thread(this).start();
        boolean_to_know_beenPlaying = true;
    }

    /**
     * Builds "day-month-year" from the current date; one is added to the month because Calendar
     * months count from 0.
     */
    String get_time_now() {
        int day, year, month;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        month = month + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        return (day + "-" + month + "-" + year);


    }

    /**
     * Click counts live in a SharedPreferences file named after today's date, so each day starts
     * at 0; once the count reaches pulic_setti.max_count_click, full-screen ads stop and the
     * banner is dropped.
     */
    void chek_is_user_thift() {
        SharedPreferences prefs = getSharedPreferences(get_time_now(), Context.MODE_APPEND);
        pulic_setti.var_count_click = prefs.getInt("is_thift", 0);
        if (pulic_setti.var_count_click >= pulic_setti.max_count_click) {
            show_the_ful_ads = false;
            load_banner(main_banner_top_main);
            set_this_user_is_thift();
        }
    }

    /**
     * Adds one click, saves it under today's file and then re-runs the limit check.
     */
    void incrment_shred_thift() {
        pulic_setti.var_count_click++;
        SharedPreferences prefs = getSharedPreferences(get_time_now(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("is_thift", pulic_setti.var_count_click);
        editor.commit();
        chek_is_user_thift();
    }

    /**
     * Saves the count again, turns off full-screen ads, and, only when the adapter exists,
     * refreshes the list and re-runs the banner logic, which then removes the banner.
     */
    void set_this_user_is_thift() {
        if (pulic_setti.var_count_click >= pulic_setti.max_count_click) {
            SharedPreferences prefs = getSharedPreferences(get_time_now(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("is_thift", pulic_setti.var_count_click);
            editor.commit();
            show_the_ful_ads = false;

            if (mediaAdapter != null) {
                mediaAdapter.notifyDataSetChanged();
                if (this.main_banner_top_main != null) {
                    this.load_banner(this.main_banner_top_main);
                }
            }
        }
    }

    /**
     * Marks as playing every music row whose title matches, ignoring case, the row at pos, and
     * clears the flag on all others; ad rows are skipped. It also re-runs the click limit check.
     */
    private void fun_update_data(int pos, boolean playing) {
        chek_is_user_thift();
        for (int k = 0; k < pulic_setti.objects_sList.size(); ++k) {
            if (!check_row_is_music(k)) {
                continue;
            }
            if (((music_models.modual_Music_Item) pulic_setti.objects_sList.get(k)).getTitle().equalsIgnoreCase(((music_models.modual_Music_Item) pulic_setti.objects_sList.get((pos))).getTitle())) {
                if (playing) {
                    ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(k)).setPlaynow(true);

                } else {
                    ((music_models.modual_Music_Item) pulic_setti.objects_sList.get((k))).setPlaynow(false);
                }
            } else {
                ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(k)).setPlaynow(false);
            }
        }
        mediaAdapter.notifyDataSetChanged();
    }

    /**
     * True for every row that is not a native ad.
     */
    boolean check_row_is_music(int position) {
        return !(pulic_setti.objects_sList.get(position) instanceof NativeAd);
    }


    /**
     * Background loop that mirrors one player's position on the seek bar and time label once a
     * second until that player stops, ends or is replaced. Errors end the loop and, through
     * restart_on_ui_thread, replay only if the same player is still current.
     */
    @Override
    public void run() {
        int currentPosition = 0;
        final int total;
        // the player whose progress this thread shows: a tone started later has a thread of its own
        final MediaPlayer polled = pulic_setti.mediaPlayer;
        try {
            // A player that is not yet playing, or was paused, makes the thread exit at once
            // without touching the UI.
            if (pulic_setti.mediaPlayer != null && pulic_setti.mediaPlayer.isPlaying()) {
                currentPosition = pulic_setti.mediaPlayer.getCurrentPosition();
                total = pulic_setti.mediaPlayer.getDuration();
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Max and labels are in whole seconds, e.g. 185400 ms gives 185.
                        myprogress.setMax(total / 1000);
                        txtDurationView.setText(DateUtils.formatElapsedTime(total / 1000));

                    }
                });


                // Stops when the player is replaced, released, paused or reaches its duration;
                // checking polled against the shared field is what keeps two threads from driving
                // the same views.
                while (polled == pulic_setti.mediaPlayer && polled != null && polled.isPlaying() && currentPosition < total) {
                    try {
                        // Sleeping before reading means the first update lands about one second
                        // after the start.
                        Thread.sleep(1000);
                        currentPosition = polled.getCurrentPosition();
                        final int finalCurrentPosition = currentPosition;
                        this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    myprogress.setProgress(finalCurrentPosition / 1000);
                                    txttime.setText("" + DateUtils.formatElapsedTime(finalCurrentPosition / 1000));
                                    // Restarts the current track only if the reported position is
                                    // below -10 ms.
                                    if (finalCurrentPosition < -10) {
                                        start_and_playSong(pulic_setti.index_track);
                                    }
                                } catch (NullPointerException ee) {
                                    Log.e("===", ee.toString());
                                    pulic_setti.fun_to_clearMediaPlayer();

                                } catch (Exception ee) {
                                    Log.e("===", ee.toString());
                                    pulic_setti.fun_to_clearMediaPlayer();
                                }

                            }
                        });
                    } catch (NullPointerException | IndexOutOfBoundsException er) {
                        pulic_setti.fun_to_clearMediaPlayer();
                    } catch (Exception ee) {
                        // Restarts from row 0 only when the polled player is still the current
                        // one.
                        restart_on_ui_thread(polled, 0);
                        Log.e("eeeerrror==", ee.getMessage());
                    }

                }

            }
        } catch (NullPointerException er) {

            restart_on_ui_thread(polled, 0);
        } catch (IllegalStateException ee) {
            // An IllegalStateException, e.g. from polling a released player, restarts the current
            // track rather than row 0, again only if that player is still current.
            restart_on_ui_thread(polled, pulic_setti.index_track);
            Log.e("illegal_errror==", ee.toString());
        } catch (Exception ee) {
            restart_on_ui_thread(polled, 0);
            Log.e("eeeerrrorlast==", ee.toString());
        }


    }

    // A progress thread's restart runs on the UI thread, and only while the player it polled is still the app's:
    // one that the user stopped or replaced meanwhile is not started again.
    void restart_on_ui_thread(final MediaPlayer polled, final int pos) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (polled != null && polled == pulic_setti.mediaPlayer) {
                    start_and_playSong(pos);
                }
            }
        });
    }

    /**
     * Returns 100 divided by the whole minutes of pulic_setti.music_obj, e.g. 185 s is 3 minutes,
     * giving 33; any duration under 60 s makes the divisor 0 and throws ArithmeticException.
     */
    public int getDuration() {

        return ((100 / (Integer.parseInt(String.valueOf(pulic_setti.music_obj.getDuration())) / 60)));

    }

    /**
     * Delays the banner request by five seconds on the main looper, so the listener set later in
     * onCreate is in place when the load finishes.
     */
    private void showBannerAd_real(AdView adView) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                load_banner(adView);
            }
        }, 5000);
    }

    /**
     * Null banners are ignored. A unit that check_ads rejects is destroyed and hidden, and so is
     * the main banner when ads are off or the click limit is reached; the fallback card appears in
     * those cases and the list refreshes. Otherwise a new request is loaded.
     */
    @SuppressLint("MissingPermission")
    void load_banner(AdView bannerAd) {
        if (bannerAd != null) {
            if (!pulic_setti.check_ads(bannerAd.getAdUnitId())) {
                bannerAd.destroy();
                bannerAd.setVisibility(View.GONE);
                if (mediaAdapter != null) {
                    mediaAdapter.notifyDataSetChanged();

                }
                bankcardId_after.setVisibility(View.VISIBLE);
                return;
            } else if (!pulic_setti.ads_active || pulic_setti.var_count_click >= pulic_setti.max_count_click) {
                // This branch always removes the main banner, whichever AdView was passed in.
                main_banner_top_main.destroy();
                main_banner_top_main.setVisibility(View.GONE);
                bankcardId_after.setVisibility(View.VISIBLE);
                if (mediaAdapter != null) {
                    mediaAdapter.notifyDataSetChanged();
                }
                return;
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();

                if (pulic_setti.check_ads(bannerAd.getAdUnitId())) {
                    bannerAd.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Counts one click when an interstitial was opened and the activity went through onStop before
     * coming back, then re-checks the daily limit.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (firest_open_app) {
            return;
        }
        app_resum = true;
        if (ful_opend && app_stooped) {
            incrment_shred_thift();
            app_resum = false;
            ful_opend = false;
            app_stooped = false;

        }
        chek_is_user_thift();
        app_stooped = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Read in onResume to tell whether the user left the app while an ad was open.
        app_stooped = true;
    }

    /**
     * Looks only at the first grant result; when granted on API 23 and above it either opens the
     * write-settings screen or, if that is already allowed, reopens the options sheet for
     * pos_to_be_ringtone.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            //resume tasks needing this permission
            Log.e("", "Permission: " + permissions[0] + "was " + grantResults[0]);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(this)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                    intent.setData(Uri.parse("package:" + getBaseContext().getPackageName()));
                    startActivity(intent);
                } else {
                    show_options_dialog(pos_to_be_ringtone);
                }
            }
        }

    }

    /**
     * Below API 23 the permission counts as granted at install; otherwise a missing grant shows a
     * dialog whose confirm asks for it, and false is returned at once without waiting for the
     * answer.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.e("", "Permission is granted");
                return true;
            } else {
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText(getString(R.string.allow_app))
                        .setContentText(getString(R.string.request_save_file_to_use_asringtone))
                        .setCancelText("لا")
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).setConfirmText("موافق")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                ActivityCompat.requestPermissions(yahia_main_art_root.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                            }
                        })
                        .show();
                return false;
            }
        } else {  //permission is automatically granted on sdk<23 upon installation
            return true;
        }

    }

    /**
     * Removes MediaStore rows whose data path equals this file's path, tries once more if the file
     * still exists, and returns whether the file is gone.
     */
    public static boolean fun_to_delete(final Context context, final File file) {
        final String where = MediaStore.MediaColumns.DATA + "=?";
        final String[] selectionArgs = new String[]{
                file.getAbsolutePath()
        };
        final ContentResolver contentResolver = context.getContentResolver();
        final Uri filesUri = MediaStore.Files.getContentUri("external");

        contentResolver.delete(filesUri, where, selectionArgs);

        if (file.exists()) {
            Log.e("yes_file_del=", file.getPath());
            contentResolver.delete(filesUri, where, selectionArgs);

        }
        return !file.exists();
    }


    /**
     * Applies a copied tone. On API 29 and above it hands over to SetAsRingtoneAndroid; below that
     * it inserts a MediaStore row for outputfile with the type flags and makes it the default for
     * that type. The share path instead returns after sending the file.
     */
    void fun_to_set_rington(String title, boolean ringtone, boolean notification, boolean alrm, boolean share) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Ringtone is checked first, then notification, else alarm; with exactly one flag set,
            // as onPostExecute passes, this gives the same type as the older path below.
            SetAsRingtoneAndroid(outputfile, ringtone
                    ? RingtoneManager.TYPE_RINGTONE
                    : notification
                    ? RingtoneManager.TYPE_NOTIFICATION
                    : RingtoneManager.TYPE_ALARM);
            return;
        }
        final ContentResolver resolver = getContentResolver();
        // The share branch recreates the download folder, removes media rows for the folder and
        // file, and sends the file path to share_file, returning before any MediaStore insert.
        if (share) {
            /*======================share====================*/

            final File myRing = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "/myRingtonFolder_akia" + "/Audio/");
            if (!myRing.exists())
                myRing.mkdirs();
            final File shareFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/myRingtonFolder_akia" + "/Audio/" + title);
            fun_to_delete(getBaseContext(), myRing);
            fun_to_delete(getBaseContext(), shareFile);
            String pathNameDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            String path = pathNameDirectory + "/" + "myRingtonFolder_akia" + "/Audio/";
            File new_file = new File(path, title);


            if (share) {
                share_file(path + title);
                return;
            }

            try {

                byte[] buffer = new byte[1024];
                int count;

                InputStream assetSoundFileIs = getBaseContext().getAssets().open("media_file" + "/" + title);
                OutputStream outputStreamToLocalStorage = new FileOutputStream(new_file);

                while ((count = assetSoundFileIs.read(buffer)) != -1) {


                    outputStreamToLocalStorage.write(buffer, 0, count);


                }

                outputStreamToLocalStorage.close();
                outputStreamToLocalStorage.flush();


            } catch (IOException e) {
                show_diloggg_success("err", e.toString());
            }
        }

        // Row describes outputfile as it sits on disk; its size is read now, so the copy must have
        // finished, which onPostExecute ensures.
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, this.outputfile.getAbsolutePath());
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.SIZE, this.outputfile.length());

        values.put(MediaStore.Audio.Media.IS_RINGTONE, ringtone);
        values.put(MediaStore.Audio.Media.IS_NOTIFICATION, notification);
        values.put(MediaStore.Audio.Media.IS_ALARM, alrm);
        values.put(MediaStore.Audio.Media.IS_MUSIC, false);
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));

        // A null URI means the insert was refused; a warning is shown and nothing is set.
        Uri newUri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(this.outputfile.getAbsolutePath()), values);
        if (newUri == null) {
            show_dilog_warning("خطأ", "تعذر تعيين النغمه", false);
            return;
        }

        int type = RingtoneManager.TYPE_RINGTONE;
        // Alarm wins over notification, which wins over ringtone, for both the settings key and
        // the RingtoneManager type.
        String setting = alrm ? Settings.System.ALARM_ALERT : notification ? Settings.System.NOTIFICATION_SOUND : Settings.System.RINGTONE;
        if (alrm)
            type = RingtoneManager.TYPE_ALARM;
        else if (notification)
            type = RingtoneManager.TYPE_NOTIFICATION;
        // Needs WRITE_SETTINGS, which fun_call_rington_mamanger checks before this runs on API 23
        // and above.
        RingtoneManager.setActualDefaultRingtoneUri(
                this, type, newUri);
        Settings.System.putString(resolver, setting, newUri.toString());
        show_diloggg_success("ok", getString(R.string.successful));

    }


    /**
     * MIME type from the file extension; unknown or missing extensions fall back to "audio/mp3".
     */
    public String getMIMEType(String url) {
        String type = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (type == null) {
            type = "audio/mp3"; // fallback type
        }
        return type;
    }

    /**
     * On API 29 and above, creates a new audio entry in shared storage, copies the file's bytes
     * into it and makes it the default for the given type; if the copy fails the entry is deleted
     * and a warning shown.
     */
    private void SetAsRingtoneAndroid(File newRingtoneFile, int type) {
        Log.e("mmmnew_pathhhh0=", newRingtoneFile.getAbsolutePath());

        Log.e("mmmnew_pathhhh2=", newRingtoneFile.getName());
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, newRingtoneFile.getName());

        values.put(MediaStore.MediaColumns.MIME_TYPE, this.getMIMEType(newRingtoneFile.getAbsolutePath()));
        values.put(MediaStore.MediaColumns.SIZE, newRingtoneFile.length());
        values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
        // Marked as a ringtone whatever type is set as the default.
        values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver contentResolver = this.getApplicationContext().getContentResolver();
            Uri newUri = contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            Log.e("mmmnewUri=", newUri + "");
            if (newUri == null) {
                show_dilog_warning("خطأ", "تعذر تعيين النغمه", false);
                return;
            }
            try (OutputStream outputStream = this.getApplicationContext().getContentResolver().openOutputStream(newUri)) {
                int size = (int) newRingtoneFile.length();
                // The whole file is read into one array sized from its length.
                byte[] bytes = new byte[size];
                try {
                    BufferedInputStream buf = new BufferedInputStream(new FileInputStream(newRingtoneFile));
                    buf.read(bytes, 0, bytes.length);
                    buf.close();
                    outputStream.write(bytes);
                    outputStream.close();
                    outputStream.flush();

                } catch (IOException e) {
                    Log.e("new_pathhhherr2=", e.toString());
                    throw e;
                }
            } catch (Exception e) {
                Log.e("new_pathhhherr3=", e.toString());
                // Removes the half-written entry so a failed copy leaves no empty item in the
                // media store.
                contentResolver.delete(newUri, null, null);
                show_dilog_warning("خطأ", "تعذر تعيين النغمه", false);
                return;
            }


            // The new entry becomes the system default for the ringtone, notification or alarm
            // type passed in.
            RingtoneManager.setActualDefaultRingtoneUri(this.getApplicationContext(), type, newUri);
            Log.e("new_iiiiiiid=", newUri.toString());
            this.show_diloggg_success("Ringtone set", getString(R.string.successful));
            Toast.makeText(getBaseContext(), "Ringtone set", Toast.LENGTH_SHORT).show();

        }
    }

    // Returns true when every needed permission is already granted; otherwise optionally asks for the missing ones
    public boolean checkAndRequestPermissions(boolean ask_now, boolean with_contacts) {
        // Every status is read up front, but only the ones relevant to this API level and to
        // with_contacts are added to the list.
        int permissionReadStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionReadAudio = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO);
        int permissionWriteStorage = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionReadContacts = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
        int permissionWriteContacts = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CONTACTS);
        List<String> listPermissionsNeeded = new ArrayList<>();
        // From API 33 only audio read access is checked; below that, read and write external
        // storage are both needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (permissionReadAudio != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_MEDIA_AUDIO);
            }
        } else {
            if (permissionReadStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (permissionWriteStorage != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        if (with_contacts) {
            if (permissionReadContacts != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.READ_CONTACTS);
            }
            if (permissionWriteContacts != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(Manifest.permission.WRITE_CONTACTS);
            }
        }
        // Requests go out with code 2; false is returned even though the user may grant them, so
        // callers act on the next tap or on onRequestPermissionsResult.
        if (!listPermissionsNeeded.isEmpty() && ask_now) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), 2);
            Log.e("hereeee", "6666");
            Log.e("index11=", listPermissionsNeeded.get(0));
            Log.e("hereeee", "6666=" + listPermissionsNeeded.size());
            return false;
        }
        if (!listPermissionsNeeded.isEmpty()) {
            Log.e("index11=", listPermissionsNeeded.get(0));
            Log.e("hereeee", "7777=" + listPermissionsNeeded.size());
            return false;
        }
        Log.e("hereeee", "8888");
        return true;
    }

    /**
     * Copies one asset, named by the single argument, into outputfile on a background thread, then
     * continues the tone setup on the UI thread.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;
            String aurl_one = aurl[0];
            // Recomputes the ringtones folder and creates it if needed; outputfile was already
            // pointed inside it by the button that started this task.
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), appFolderName);
            if (!file.exists())
                file.mkdirs();
            Log.e("mmm_outputfilename==", outputfile.getName());
            Log.e("mmm_outputfile_path==", outputfile.getAbsolutePath());
            try {
                byte[] buffer = new byte[1024];

                InputStream inputStream = getApplicationContext().getAssets().open("media_file/" + aurl_one);
                // Overwrites any existing file of the same name.
                OutputStream outputStream = new FileOutputStream(outputfile);


                while ((count = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, count);
                }

                outputStream.close();
                outputStream.flush();
                inputStream.close();


            } catch (IOException e) {
                Log.e("mmmerror_file=", e.toString());
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
        }

        @Override
        protected void onPostExecute(String unused) {
            // Runs on the UI thread; setOption becomes exactly one true flag, e.g. SET_AS_MSG
            // gives notification only, and share is always false here.
            fun_call_rington_mamanger(pos_to_be_ringtone, (setOption == SET_AS_RINGTONE), (setOption == SET_AS_MSG), (setOption == SET_AS_ALARM), false);
        }

    }

    /**
     * Builds a one-second fade-out from opaque to transparent and keeps it in outAnimation.
     */
    void hide_anim() {
        outAnimation = new AlphaAnimation(1F, 0F);
        outAnimation.setDuration(1000);

    }

    /**
     * Any exception from showing the interstitial is swallowed so that playback continues.
     */
    public void show_full_ads_screen() {
        try {
            show_full_ads();
        } catch (Exception e) {

        }
    }

    /**
     * Can be run from any thread; label changes are posted to the UI thread when called elsewhere,
     * because views may only be touched on the main thread.
     */
    Runnable runnable_change_song_name = new Runnable() {

        @Override
        public void run() {

            if (Looper.myLooper() != Looper.getMainLooper()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        change_label();
                    }
                });
            } else {
                change_label();
            }
        }
    };

    /**
     * Shows the current title and switches the play button to its pause icon.
     */
    private void change_label() {
        txt_song_name.setText(namesong);

        media_stop_all.setImageResource(R.drawable.for_eygept_pause_icon);

    }

    /**
     * Starts a short thread whose only job is to post change_label to the UI thread.
     */
    public void call_to_chang_song_name() {
        try {
            Thread thread = new Thread(this.runnable_change_song_name);
            thread.start();
        } catch (Exception e) {

        }
    }

    /**
     * Shows a loaded interstitial when ads are allowed for the unit and show_the_ful_ads is set,
     * then clears that flag; when no ad is loaded, a load is started for next time.
     */
    private void show_full_ads() {

        if (pulic_setti.check_ads(getString(R.string.ful_music))) {
            if (mInterstitialAd != null) {

                if (show_the_ful_ads) {
                    mInterstitialAd.show(yahia_main_art_root.this);
                    ful_opend = true;
                    show_the_ful_ads = false;
                }
                return;
            }
        }
        if (mInterstitialAd == null) {
            this.load_ads();
        }
        return;

    }

    /*====================================   native ads =======================================================================*/

    private void loadNativeAds() {


        // Skipped while ads are inactive or is_rong is set; each run clears earlier native ads
        // first.
        if (pulic_setti.ads_active) {
            if (!is_rong) {
                try {
                    this.mNativeAds.clear();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The loader is built and started on the UI thread; each loaded ad is
                            // added to mNativeAds.
                            AdLoader.Builder adBuilderNativeAd = new AdLoader.Builder(getBaseContext(), getString(R.string.native_ads));
                            adLoader = adBuilderNativeAd.forNativeAd(

                                    new NativeAd.OnNativeAdLoadedListener() {
                                        @Override
                                        public void onNativeAdLoaded(NativeAd nativeAd) {
                                            mNativeAds.add(nativeAd);
                                            // Inserts only once the loader reports no load in
                                            // progress, i.e. after the last ad of this batch
                                            // arrives.
                                            if (!adLoader.isLoading()) {
                                                insertAdsInMenuItems();
                                            }
                                        }

                                    }).build();
                            AdRequest request = new AdRequest.Builder().build();

                            // Asks for one ad per five tracks plus one, at most NUMBER_OF_ADS,
                            // e.g. 12 tracks gives 12/5 = 2, so 3 ads; 30 tracks gives 6, which is
                            // not below 5, so 5.
                            adLoader.loadAds(request, (pulic_setti.lsit_data.size() / NUMBER_OF_ADS) < NUMBER_OF_ADS ? (1 + (pulic_setti.lsit_data.size() / NUMBER_OF_ADS)) : NUMBER_OF_ADS);
                        }
                    });

                } catch (Exception e) {

                }
            }

        }
    }

    /**
     * Places ads into objects_sList at 4, 14, 24 and so on; each insertion shifts later rows,
     * leaving nine rows between ads.
     */
    private void insertAdsInMenuItems() {
        try {
            if (mNativeAds.size() <= 0) {
                return;
            }
            int index = 4;
            for (NativeAd nativeAd : mNativeAds) {
                // An ad whose index is past the end is skipped and the index does not move, so
                // every later ad is skipped too, e.g. 20 tracks with 3 ads fill 4 and 14, and 24
                // is beyond the 22 rows.
                if (index < pulic_setti.objects_sList.size()) {
                    pulic_setti.objects_sList.add(index, nativeAd);
                    index += 10;
                }

                Log.e("ads_inserted", "index=" + index + " ");
            }

            mediaAdapter.notifyDataSetChanged();

        } catch (Exception e) {

        }
    }

}
