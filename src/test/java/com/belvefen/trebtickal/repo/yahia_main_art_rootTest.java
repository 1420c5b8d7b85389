/*
 * Drives the main activity under Robolectric and checks what a user sees and what the app changes:
 * the tone list, playback, favourites, ringtone setting, sharing, links, ads and the rate prompt.
 * Before each test, host resets the shared player fields in pulic_setti, registers the bundled
 * tones' lengths and makes AsyncTask work run at once; after each test the player is cleared. Each
 * test builds activities with open, acts through the static helpers, and reads results from
 * shadows: started-activity queues, content-resolver statements, dialogs and toasts. Activities
 * opened within one test share the application, its preferences and its database, and the
 * launch-counting tests depend on that.
 */
package com.belvefen.trebtickal.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.belvefen.trebtickal.Launcher;
import com.belvefen.trebtickal.R;
import com.belvefen.trebtickal.adapter.tracks_adapter;
import com.belvefen.trebtickal.moadls.music_models;
import com.belvefen.trebtickal.moadls.dialog_custom_song;
import com.belvefen.trebtickal.moadls.DatabaseHelper;
import com.belvefen.trebtickal.modules.pulic_setti;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class yahia_main_art_rootTest {
    /**
     * The store details link for the app's own package, which the share, rate and tab tests
     * expect.
     */
    static final String DETAILS = "https://play.google.com/store/apps/details?id=com.belvefen.trebtickal";

    @Before
    public void host() throws Exception {
        // These static fields can outlive one test, so each test starts with no player and the
        // first track.
        pulic_setti.mediaPlayer = null;
        pulic_setti.index_track = 0;
        Launcher.register_tones();
        // Background work then runs synchronously on the calling thread, so its results are ready
        // when the triggering call returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // each test has its own cache folder, which FileProvider would otherwise keep from the first
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection is needed to reach it.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stop_player() {
        // Runs after every test, whether it passed or failed.
        pulic_setti.fun_to_clearMediaPlayer();
    }

    static yahia_main_art_root open() {
        // setup runs create, start, postCreate, resume and visible, so the list and the bars are
        // ready to use.
        return Robolectric.buildActivity(yahia_main_art_root.class).setup().get();
    }

    static void idle() {
        // Runs only the main-looper tasks that are due now; the paused clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle_for(long millis) {
        // Moves the paused main-looper clock forward, running each task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    // waits for what the app's own threads post to the main thread
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls at most 300 times with 10 ms of real sleep between tries, about three seconds in
        // all, and idles the looper each round so posted work can run.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // A timeout fails the test here instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    static View row(yahia_main_art_root activity, int index) {
        // Lets pending posts and layout run first, so the child reflects the latest binding.
        idle_for(20);
        // The index counts attached child views.
        return ((RecyclerView) activity.findViewById(R.id.recycle_tracks)).getChildAt(index);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int icon(View row, int id) {
        // Gives the drawable resource the image was set from, for comparison with R.drawable ids.
        return shadowOf(((ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static boolean playing() {
        // Checks for null first, since the player is null after a stop or a back press.
        return pulic_setti.mediaPlayer != null && pulic_setti.mediaPlayer.isPlaying();
    }

    static String title() {
        // Reads the title of the entry that the shared index currently points at.
        return ((music_models.modual_Music_Item) pulic_setti.objects_sList.get(pulic_setti.index_track)).getTitle();
    }

    /**
     * Selecting the id fires the navigation listener as a tap would.
     */
    static void tab(yahia_main_art_root activity, int id) {
        ((BottomNavigationView) activity.findViewById(R.id.control_navigation_song)).setSelectedItemId(id);
    }

    static SweetAlertDialog latest_alert() {
        // Throws ClassCastException if the latest dialog is of another kind.
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Opens the row's options dialog through its ringtone button, clicks the given button in that
     * dialog, then runs what the click posted.
     */
    static void option(yahia_main_art_root activity, int row, int button) {
        row(activity, row).findViewById(R.id.option_ctrlimg_frind).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    static void grant(yahia_main_art_root activity, String... permissions) {
        shadowOf(activity.getApplication()).grantPermissions(permissions);
    }

    static void write_settings(yahia_main_art_root activity, int mode) {
        // Sets the mode for this app's uid and package. With MODE_ERRORED the app goes to the
        // write-settings screen, as the ringtone test shows.
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS,
                Process.myUid(), activity.getPackageName(), mode);
    }

    static Intent started(yahia_main_art_root activity) {
        // Each call removes one intent from the queue, so the calls must follow the order in which
        // activities were started.
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent shared(yahia_main_art_root activity) {
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Unwraps the intent that the chooser offers.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void open_lists_the_bundled_tones_with_their_lengths() {
        yahia_main_art_root activity = open();
        // The expected lengths are the ones register_tones counted from each file, formatted as
        // minutes and seconds.
        String[][] tones = {{"bell.mp3", "00:02"}, {"chime.mp3", "00:03"}, {"ring.mp3", "00:04"}};
        for (int i = 0; i < tones.length; i++) {
            assertEquals(tones[i][0], text(row(activity, i), R.id.label_title));
            assertEquals(tones[i][1], text(row(activity, i), R.id.label_and_txtib_play_circle));
        }
        // Exactly three entries means the main list holds no ad rows here.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.recycle_tracks)).getAdapter().getItemCount());
    }

    @Test
    public void a_row_plays_its_tone_and_then_stops_it() throws Exception {
        yahia_main_art_root activity = open();
        // a player that never started refuses pause() as a device's does; it is released all the same
        MediaPlayer never_started = new MediaPlayer() {
            @Override
            public void pause() {
                throw new IllegalStateException("pause() in the idle state");
            }
        };
        pulic_setti.mediaPlayer = never_started;
        // The click must release the old player even though its pause throws.
        row(activity, 1).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        // END is the state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(never_started).getState());
        assertTrue(playing());
        pulic_setti.mediaPlayer.pause();
        // The name label shows the title without its extension and is updated from the app's own
        // thread, hence await.
        await(() -> text(activity.getWindow().getDecorView(), R.id.track_name_label).equals("chime"));
        assertEquals("00:03", text(activity.getWindow().getDecorView(), R.id.label_txt_fun_duration));
        assertEquals(R.drawable.for_eygept_pause_icon, icon(row(activity, 1), R.id.ctrol_ib_play_circle_menu));

        // A second tap on the playing row stops playback and clears the shared player.
        row(activity, 1).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        assertNull(pulic_setti.mediaPlayer);
        assertEquals(R.drawable.for_eygept_play_icon, icon(row(activity, 1), R.id.ctrol_ib_play_circle_menu));
    }

    @Test
    public void the_player_bar_pauses_resumes_skips_seeks_and_repeats() {
        yahia_main_art_root activity = open();
        View stop = activity.findViewById(R.id.stop_all_option), next = activity.findViewById(R.id.next_option);
        row(activity, 0).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        // The stop button toggles: the first click pauses and the second resumes the same tone.
        stop.performClick();
        assertFalse(playing());
        stop.performClick();
        assertTrue(playing());
        assertEquals("bell.mp3", title());

        // Previous from the first tone wraps to the last one.
        activity.findViewById(R.id.previous_opion).performClick();
        assertEquals("ring.mp3", title());
        // Next from the last tone wraps to the first one.
        next.performClick();
        assertEquals("bell.mp3", title());
        next.performClick();
        assertEquals("chime.mp3", title());
        assertTrue(playing());

        SeekBar seek_bar = activity.findViewById(R.id.control_myseekBar);
        // A progress of 2 with fromUser true must seek to 2000 ms, so the seek bar counts seconds.
        shadowOf(seek_bar).getOnSeekBarChangeListener().onProgressChanged(seek_bar, 2, true);
        idle();
        int position = pulic_setti.mediaPlayer.getCurrentPosition();
        assertTrue(position >= 2000 && position < 2500);

        // chime lasts three seconds, so 1200 ms after the seek to 2000 it has ended and completion
        // moves on to ring.
        idle_for(1200);
        assertEquals("ring.mp3", title());
        assertTrue(playing());

        // With repeat on, ring, which is four seconds long, restarts after 4200 ms instead of
        // moving on.
        activity.findViewById(R.id.option_btn_repeat).performClick();
        idle_for(4200);
        assertEquals("ring.mp3", title());
        assertTrue(playing());
    }

    static String favourites(yahia_main_art_root activity) {
        // Returns the song_name column of tbl_fav as a JSON array; the stored name is the row's
        // list position.
        return new DatabaseHelper(activity).get_json_from_db("select song_name from tbl_fav", "");
    }

    @Test
    public void favourites_are_added_listed_and_removed() {
        yahia_main_art_root activity = open();
        row(activity, 1).findViewById(R.id.momtaz_ib_fav).performClick();
        assertEquals("[{\"song_name\":\"1\"}]", favourites(activity));
        assertEquals(activity.getString(R.string.succss_add_to_fafvorit), latest_alert().getContentText());
        assertEquals(R.drawable.for_caiol_fav, icon(row(activity, 1), R.id.momtaz_ib_fav));

        // Selecting the favourites tab twice must still list one entry, not two.
        for (int twice = 0; twice < 2; twice++) {
            tab(activity, R.id.options_art_favorit_menu);
            assertEquals(1, pulic_setti.objects_sList.size());
            assertEquals("chime.mp3", text(row(activity, 0), R.id.label_title));
        }
        // Opening the tab shows no new alert, so the latest one is still the add message.
        assertEquals(activity.getString(R.string.succss_add_to_fafvorit), latest_alert().getContentText());
        row(activity, 0).findViewById(R.id.momtaz_ib_fav).performClick();
        assertEquals("[]", favourites(activity));
        assertEquals(activity.getString(R.string.ok_remove_from_fafvorite), latest_alert().getContentText());
        row(activity, 0).findViewById(R.id.momtaz_ib_fav).performClick();
        // Re-adding from the favourites list stores "1" again, the tone's position in the full
        // list rather than in this list.
        assertEquals("[{\"song_name\":\"1\"}]", favourites(activity));

        tab(activity, R.id.ctrl_art_main_page);
        assertEquals(3, pulic_setti.objects_sList.size());
        // After returning to the main tab, the icons follow the database: row 0 is empty and row 1
        // is filled.
        assertEquals(R.drawable.un_fav, icon(row(activity, 0), R.id.momtaz_ib_fav));
        assertEquals(R.drawable.for_caiol_fav, icon(row(activity, 1), R.id.momtaz_ib_fav));

        row(activity, 1).findViewById(R.id.momtaz_ib_fav).performClick();
        tab(activity, R.id.options_art_favorit_menu);
        // Once the last favourite is removed, the favourites tab shows the empty-list alert.
        assertEquals(activity.getString(R.string.no_favorite), latest_alert().getContentText());
    }

    @Test
    public void a_tone_becomes_the_ringtone_notification_or_alarm_tone() throws Exception {
        yahia_main_art_root activity = open();
        option(activity, 0, R.id.option_btn_set_call);
        // Without READ_MEDIA_AUDIO the first attempt only asks for it.
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drops intents queued so far, so the next started call reads the one from the following
        // step.
        shadowOf(activity).clearNextStartedActivities();

        grant(activity, Manifest.permission.READ_MEDIA_AUDIO);
        write_settings(activity, AppOpsManager.MODE_ERRORED);
        option(activity, 0, R.id.option_btn_set_call);
        // The permission is granted but writing settings is refused, so the app opens the
        // write-settings screen.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(activity).getAction());

        write_settings(activity, AppOpsManager.MODE_ALLOWED);
        int[] buttons = {R.id.option_btn_set_call, R.id.option_btn_set_notify, R.id.options_btn_set_clock};
        String[] settings = {Settings.System.RINGTONE, Settings.System.NOTIFICATION_SOUND, Settings.System.ALARM_ALERT};
        String[] tones = {"bell.mp3", "chime.mp3", "ring.mp3"};
        // Row i is paired with button i, so each tone ends up in a different system setting.
        for (int i = 0; i < 3; i++) {
            option(activity, i, buttons[i]);
            File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), "thrington/" + tones[i]);
            // The copy in the public Ringtones folder must hold as many bytes as the asset stream
            // reports.
            assertEquals(activity.getAssets().open("media_file/" + tones[i]).available(), copy.length());
            List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            ShadowContentResolver.InsertStatement insert = inserts.get(inserts.size() - 1);
            ContentValues values = insert.getContentValues();
            assertEquals(tones[i], values.getAsString(MediaStore.MediaColumns.TITLE));
            assertEquals(activity.getString(R.string.app_name), values.getAsString(MediaStore.Audio.Media.ARTIST));
            assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, insert.getUri());
            String tone_uri = Settings.System.getString(activity.getContentResolver(), settings[i]);
            // The setting must point into external audio media.
            assertTrue(tone_uri, tone_uri.startsWith(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
        }
        assertEquals(activity.getString(R.string.successful), latest_alert().getContentText());

        // the media store refuses the entry, or the tone cannot be written into it: a failure shows, nothing is set
        String ringtone = Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE);
        // From here on the media store is this provider, whose insert returns whatever answer
        // holds.
        media_store store = new media_store();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, store);
        Uri entry = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "99");
        // Any write to the entry's stream throws.
        shadowOf(activity.getContentResolver()).registerOutputStream(entry, new OutputStream() {
            public void write(int b) throws IOException {
                throw new IOException("no space left on device");
            }
        });
        // First the insert is refused with null, then the insert succeeds but writing the tone
        // fails.
        for (Uri answer : new Uri[]{null, entry}) {
            store.answer = answer;
            option(activity, 0, R.id.option_btn_set_call);
            assertEquals("تعذر تعيين النغمه", latest_alert().getContentText());
            // Neither failure may change the ringtone saved before the loop.
            assertEquals(ringtone, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
        }
        List<ShadowContentResolver.DeleteStatement> deletes = shadowOf(activity.getContentResolver()).getDeleteStatements();
        // After the failed write, the entry created for it is deleted.
        assertEquals(entry, deletes.get(deletes.size() - 1).getUri());
    }

    // a media store that answers each insert with the entry it is given, null for a refusal
    static class media_store extends ContentProvider {
        Uri answer;
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) { return null; }
        public String getType(Uri uri) { return null; }
        /**
         * Returns answer unchanged, so null stands for a refused insert.
         */
        public Uri insert(Uri uri, ContentValues values) { return answer; }
        /**
         * Reports one removed row so a delete looks successful.
         */
        public int delete(Uri uri, String selection, String[] args) { return 1; }
        public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void granting_the_asked_permission_reopens_the_options_or_the_write_settings_screen() {
        yahia_main_art_root activity = open();
        String[] permissions = {Manifest.permission.READ_MEDIA_AUDIO};
        int[] granted = {PackageManager.PERMISSION_GRANTED};
        write_settings(activity, AppOpsManager.MODE_ERRORED);
        // Request code 2 with READ_MEDIA_AUDIO granted; the app checks write-settings access next.
        activity.onRequestPermissionsResult(2, permissions, granted);
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started(activity).getAction());

        write_settings(activity, AppOpsManager.MODE_ALLOWED);
        activity.onRequestPermissionsResult(2, permissions, granted);
        // With write access, the options dialog is shown again.
        assertTrue(ShadowDialog.getLatestDialog() instanceof dialog_custom_song);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void a_tone_becomes_a_contacts_ringtone() {
        yahia_main_art_root activity = open();
        grant(activity, Manifest.permission.READ_MEDIA_AUDIO);
        // Contacts access is missing, so the app explains with an alert and asks for read and then
        // write access, in that order.
        option(activity, 0, R.id.option_btn_set_for_friend);
        assertEquals(activity.getString(R.string.set_for_friend), latest_alert().getContentText());
        assertEquals(List.of(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(activity).clearNextStartedActivities();

        grant(activity, Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        option(activity, 0, R.id.option_btn_set_for_friend);
        Intent pick = started(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked contact comes back as a contacts URI ending in id 7.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        idle();
        List<ShadowContentResolver.UpdateStatement> updates = shadowOf(activity.getContentResolver()).getUpdateStatements();
        ShadowContentResolver.UpdateStatement update = updates.get(updates.size() - 1);
        assertEquals(ContactsContract.Contacts.CONTENT_URI, update.getUri());
        // The contact's ringtone is set to the app's FileProvider URI for the tone file.
        assertEquals("content://com.belvefen.trebtickal.provider/audios/bell.mp3",
                update.getContentValues().getAsString(ContactsContract.Contacts.CUSTOM_RINGTONE));
        // The selection argument is the picked contact's id.
        assertEquals("7", update.getSelectionArgs()[0]);
    }

    @Test
    public void a_tone_is_shared_as_a_file() {
        yahia_main_art_root activity = open();
        grant(activity, Manifest.permission.READ_MEDIA_AUDIO);
        option(activity, 1, R.id.option_btn_share_file);
        Intent share = shared(activity);
        // The cached copy is named after the title with .mp3 appended, so chime.mp3 becomes
        // chime.mp3.mp3.
        assertEquals(Uri.parse("content://com.belvefen.trebtickal.provider/audios/chime.mp3.mp3"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new File(activity.getCacheDir(), "audios/chime.mp3.mp3").length() > 0);
    }

    static void menu_item(yahia_main_art_root activity, int index) {
        activity.findViewById(R.id.option_fab_menu).performClick();
        idle();
        // The popup's content is a ListView, so its items can be clicked by position.
        ListView list = (ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, index, index);
        idle();
    }

    @Test
    public void links_open_the_store_the_developer_page_and_the_policy() {
        yahia_main_art_root activity = open();
        String developer = "market://developer?id=" + activity.getString(R.string.devlper_name);
        activity.findViewById(R.id.option_fab_to_share_app).performClick();
        // The shared text is the app name, two spaces, then the details link.
        assertEquals(activity.getString(R.string.app_name) + "  " + DETAILS, shared(activity).getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.option_btn_rate_appp).performClick();
        assertEquals(DETAILS, started(activity).getDataString());
        tab(activity, R.id.ctrl_opart_rate_menu);
        assertEquals(DETAILS, started(activity).getDataString());
        tab(activity, R.id.ctrl_opart_more_menu);
        assertEquals(developer, started(activity).getDataString());

        // Menu items 0, 1 and 2 open the policy, the store page and the developer page.
        menu_item(activity, 0);
        assertEquals(activity.getString(R.string.policy_url), started(activity).getDataString());
        menu_item(activity, 1);
        assertEquals("market://details?id=com.belvefen.trebtickal", started(activity).getDataString());
        menu_item(activity, 2);
        assertEquals(developer, started(activity).getDataString());
    }

    @Test
    public void the_promo_card_shows_from_the_third_launch_and_a_tap_counts_one_launch_fewer() {
        // Each open counts one launch; the card stays hidden on the first two.
        assertEquals(View.GONE, open().findViewById(R.id.bankcardId_after).getVisibility());
        assertEquals(View.GONE, open().findViewById(R.id.bankcardId_after).getVisibility());
        yahia_main_art_root activity = open();
        // The card appears only after a delay, so the clock is moved 6 s forward.
        idle_for(6000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bankcardId_after).getVisibility());

        activity.findViewById(R.id.txt_my_ads).performClick();
        assertEquals("https://apps-promo.example/video-status", started(activity).getDataString());
        // After three launches, the tap lowers the stored count to 2.
        assertEquals(2, activity.getSharedPreferences("count_open_app", 0).getInt("count_open_app", 0));
    }

    @Test
    public void five_ad_clicks_today_stop_the_banner_and_show_the_promo_card() {
        // The activity is only constructed, with no lifecycle run, so it can name today's
        // preferences file before any launch.
        String today = Robolectric.buildActivity(yahia_main_art_root.class).get().get_time_now();
        // Five recorded ad clicks today, committed before the activity opens.
        RuntimeEnvironment.getApplication().getSharedPreferences(today, 0).edit().putInt("is_thift", 5).commit();
        yahia_main_art_root activity = open();
        idle_for(6000);
        assertEquals(View.GONE, activity.findViewById(R.id.my_ads_top_firest_page).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bankcardId_after).getVisibility());
    }

    @Test
    public void check_ads_accepts_the_apps_own_and_the_test_unit_ids_only() {
        yahia_main_art_root activity = open();
        assertTrue(pulic_setti.check_ads("AD_UNIT_ID_PLACEHOLDER"));
        assertTrue(pulic_setti.check_ads(activity.getString(R.string.ful_music)));
        assertTrue(pulic_setti.check_ads(((AdView) activity.findViewById(R.id.my_ads_top_firest_page)).getAdUnitId()));
        // An id from another publisher is rejected.
        assertFalse(pulic_setti.check_ads("ca-app-pub-1111111111111111/2222222222"));
    }

    @Test
    public void a_native_ad_row_shows_the_ads_headline_body_and_action() {
        yahia_main_art_root activity = open();
        NativeAd ad = new NativeAd() {
            public String getHeadline() { return "headline"; }
            public String getBody() { return "body"; }
            public String getCallToAction() { return "install"; }
        };
        // An ad first, then the first tone, so both view types are built and bound.
        ArrayList<Object> list = new ArrayList<>(List.of(ad, pulic_setti.lsit_data.get(0)));
        // The activity serves as both the context and the track_actions callback.
        tracks_adapter adapter = new tracks_adapter(list, activity, activity);
        RecyclerView.ViewHolder[] holders = new RecyclerView.ViewHolder[2];
        for (int i = 0; i < 2; i++) {
            // A plain FrameLayout supplies layout params for inflating each row.
            holders[i] = adapter.onCreateViewHolder(new FrameLayout(activity), adapter.getItemViewType(i));
            adapter.onBindViewHolder(holders[i], i);
        }
        assertEquals("headline", text(holders[0].itemView, R.id.title_ad_headline));
        assertEquals("body", text(holders[0].itemView, R.id.aklm_ad_body));
        assertEquals("install", text(holders[0].itemView, R.id.smart_ad_call_to_action));
        assertEquals("bell.mp3", text(holders[1].itemView, R.id.label_title));
    }

    @Test
    public void back_releases_the_player_and_closes_the_app() {
        yahia_main_art_root activity = open();
        row(activity, 0).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        assertTrue(playing());
        // Back must release the player and finish the activity.
        activity.onBackPressed();
        assertNull(pulic_setti.mediaPlayer);
        assertTrue(activity.isFinishing());
    }

    static AlertDialog rate_prompt() {
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Resets the record so a later call cannot see this same dialog again.
        ShadowAlertDialog.reset();
        // A dialog that was dismissed counts as no prompt.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void answer(AlertDialog prompt, int button, String event) {
        prompt.getButton(button).performClick();
        idle();
        // Each button reports its choice in a toast.
        assertEquals(event, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void the_rate_prompt_asks_again_later_and_rating_opens_the_store() {
        open();
        // The first launch shows no prompt, and the second does.
        assertNull(rate_prompt());
        open();
        // Neutral postpones the prompt: none on the third launch, then one on the fourth.
        answer(rate_prompt(), DialogInterface.BUTTON_NEUTRAL, "Cancel event");
        open();
        assertNull(rate_prompt());
        yahia_main_art_root activity = open();
        // Yes opens the store page, and launches after that show no prompt.
        answer(rate_prompt(), DialogInterface.BUTTON_POSITIVE, "Yes event");
        assertEquals("market://details?id=com.belvefen.trebtickal", started(activity).getDataString());
        open();
        open();
        assertNull(rate_prompt());
    }

    @Test
    public void no_to_the_rate_prompt_stops_it() {
        open();
        open();
        // No on the second launch ends the prompts; none show on later launches.
        answer(rate_prompt(), DialogInterface.BUTTON_NEGATIVE, "No event");
        open();
        open();
        assertNull(rate_prompt());
    }
}
