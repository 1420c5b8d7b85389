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
        // each test has its own cache folder, which FileProvider would otherwise keep from the first
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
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

    static int icon(View row, int id) {
        return shadowOf(((android.widget.ImageButton) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static String favourites(yahia_main_art_root activity) {
        return new com.belvefen.trebtickal.moadls.crtv_DatabaseHelper(activity).shadow_get_json_from_db("select song_name from tbl_fav", "");
    }

    static cn.pedant.SweetAlert.SweetAlertDialog latest_alert() {
        return (cn.pedant.SweetAlert.SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    static void tab(yahia_main_art_root activity, int id) {
        ((com.google.android.material.bottomnavigation.BottomNavigationView) activity.findViewById(R.id.control_navigation_song)).setSelectedItemId(id);
    }

    @Test
    public void favourites_are_added_listed_and_removed() {
        yahia_main_art_root activity = open();
        row(activity, 1).findViewById(R.id.momtaz_ib_fav).performClick();
        assertEquals("[{\"song_name\":\"1\"}]", favourites(activity));
        assertEquals(activity.getString(R.string.succss_add_to_fafvorit), latest_alert().getContentText());
        assertEquals(R.drawable.for_caiol_fav, icon(row(activity, 1), R.id.momtaz_ib_fav));

        for (int twice = 0; twice < 2; twice++) {
            tab(activity, R.id.options_art_favorit_menu);
            assertEquals(1, crtv_pulic_setti.polivia_objects_sList.size());
            assertEquals("chime.mp3", text(row(activity, 0), R.id.label_title));
        }
        assertEquals(activity.getString(R.string.succss_add_to_fafvorit), latest_alert().getContentText());
        row(activity, 0).findViewById(R.id.momtaz_ib_fav).performClick();
        assertEquals("[]", favourites(activity));
        assertEquals(activity.getString(R.string.ok_remove_from_fafvorite), latest_alert().getContentText());
        row(activity, 0).findViewById(R.id.momtaz_ib_fav).performClick();
        assertEquals("[{\"song_name\":\"1\"}]", favourites(activity));

        tab(activity, R.id.ctrl_art_main_page);
        assertEquals(3, crtv_pulic_setti.polivia_objects_sList.size());
        assertEquals(R.drawable.un_fav, icon(row(activity, 0), R.id.momtaz_ib_fav));
        assertEquals(R.drawable.for_caiol_fav, icon(row(activity, 1), R.id.momtaz_ib_fav));

        row(activity, 1).findViewById(R.id.momtaz_ib_fav).performClick();
        tab(activity, R.id.options_art_favorit_menu);
        assertEquals(activity.getString(R.string.no_favorite), latest_alert().getContentText());
    }

    static void option(yahia_main_art_root activity, int row, int button) {
        row(activity, row).findViewById(R.id.option_ctrlimg_frind).performClick();
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    static void write_settings(yahia_main_art_root activity, int mode) {
        shadowOf(activity.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_WRITE_SETTINGS,
                android.os.Process.myUid(), activity.getPackageName(), mode);
    }

    @Test
    public void a_tone_becomes_the_ringtone_notification_or_alarm_tone() throws Exception {
        yahia_main_art_root activity = open();
        option(activity, 0, R.id.option_btn_set_call);
        assertEquals(Manifest.permission.READ_MEDIA_AUDIO, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        write_settings(activity, android.app.AppOpsManager.MODE_ERRORED);
        option(activity, 0, R.id.option_btn_set_call);
        assertEquals(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        write_settings(activity, android.app.AppOpsManager.MODE_ALLOWED);
        int[] buttons = {R.id.option_btn_set_call, R.id.option_btn_set_notify, R.id.options_btn_set_clock};
        String[] settings = {android.provider.Settings.System.RINGTONE, android.provider.Settings.System.NOTIFICATION_SOUND, android.provider.Settings.System.ALARM_ALERT};
        String[] tones = {"bell.mp3", "chime.mp3", "ring.mp3"};
        for (int i = 0; i < 3; i++) {
            option(activity, i, buttons[i]);
            java.io.File copy = new java.io.File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_RINGTONES), "thrington/" + tones[i]);
            assertEquals(activity.getAssets().open("media_file/" + tones[i]).available(), copy.length());
            java.util.List<org.robolectric.shadows.ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
            android.content.ContentValues values = inserts.get(inserts.size() - 1).getContentValues();
            assertEquals(tones[i], values.getAsString(android.provider.MediaStore.MediaColumns.TITLE));
            assertEquals(activity.getString(R.string.app_name), values.getAsString(android.provider.MediaStore.Audio.Media.ARTIST));
            assertEquals(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, inserts.get(inserts.size() - 1).getUri());
            String tone_uri = android.provider.Settings.System.getString(activity.getContentResolver(), settings[i]);
            assertTrue(tone_uri, tone_uri.startsWith(android.provider.MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.toString()));
        }
        assertEquals(activity.getString(R.string.successful), latest_alert().getContentText());
    }

    static Intent started(yahia_main_art_root activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static Intent shared(yahia_main_art_root activity) {
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void a_tone_becomes_a_contacts_ringtone() {
        yahia_main_art_root activity = open();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        option(activity, 0, R.id.option_btn_set_for_friend);
        assertEquals(activity.getString(R.string.set_for_friend), latest_alert().getContentText());
        assertEquals(java.util.List.of(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
                java.util.List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        option(activity, 0, R.id.option_btn_set_for_friend);
        Intent pick = started(activity);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.withAppendedPath(android.provider.ContactsContract.Contacts.CONTENT_URI, "7")));
        idle();
        java.util.List<org.robolectric.shadows.ShadowContentResolver.UpdateStatement> updates = shadowOf(activity.getContentResolver()).getUpdateStatements();
        org.robolectric.shadows.ShadowContentResolver.UpdateStatement update = updates.get(updates.size() - 1);
        assertEquals(android.provider.ContactsContract.Contacts.CONTENT_URI, update.getUri());
        assertEquals("content://com.belvefen.trebtickal.provider/audios/bell.mp3",
                update.getContentValues().getAsString(android.provider.ContactsContract.Contacts.CUSTOM_RINGTONE));
        assertEquals("7", update.getSelectionArgs()[0]);
    }

    @Test
    public void a_tone_is_shared_as_a_file() {
        yahia_main_art_root activity = open();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO);
        option(activity, 1, R.id.option_btn_share_file);
        Intent share = shared(activity);
        assertEquals(android.net.Uri.parse("content://com.belvefen.trebtickal.provider/audios/chime.mp3.mp3"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(new java.io.File(activity.getCacheDir(), "audios/chime.mp3.mp3").length() > 0);
    }

    static void menu_item(yahia_main_art_root activity, int index) {
        activity.findViewById(R.id.option_fab_menu).performClick();
        idle();
        android.widget.ListView list = (android.widget.ListView) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        list.performItemClick(null, index, index);
        idle();
    }

    @Test
    public void links_open_the_store_the_developer_page_and_the_policy() {
        yahia_main_art_root activity = open();
        String details = "https://play.google.com/store/apps/details?id=com.belvefen.trebtickal";
        activity.findViewById(R.id.option_fab_to_share_app).performClick();
        assertEquals(activity.getString(R.string.app_name) + "  " + details, shared(activity).getStringExtra(Intent.EXTRA_TEXT));
        activity.findViewById(R.id.option_btn_rate_appp).performClick();
        assertEquals(details, started(activity).getDataString());
        tab(activity, R.id.ctrl_opart_rate_menu);
        assertEquals(details, started(activity).getDataString());
        tab(activity, R.id.ctrl_opart_more_menu);
        assertEquals("market://developer?id=" + activity.getString(R.string.devlper_name), started(activity).getDataString());

        menu_item(activity, 0);
        assertEquals(activity.getString(R.string.policy_url), started(activity).getDataString());
        menu_item(activity, 1);
        assertEquals("market://details?id=com.belvefen.trebtickal", started(activity).getDataString());
        menu_item(activity, 2);
        assertEquals("market://developer?id=" + activity.getString(R.string.devlper_name), started(activity).getDataString());
    }

    @Test
    public void the_promo_card_shows_from_the_third_launch_and_a_tap_counts_one_launch_fewer() {
        assertEquals(View.GONE, open().findViewById(R.id.bankcardId_after).getVisibility());
        assertEquals(View.GONE, open().findViewById(R.id.bankcardId_after).getVisibility());
        yahia_main_art_root activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bankcardId_after).getVisibility());

        activity.findViewById(R.id.txt_my_ads).performClick();
        assertEquals("https://apps-promo.example/video-status", started(activity).getDataString());
        assertEquals(2, activity.getSharedPreferences("count_open_app", 0).getInt("count_open_app", 0));
    }

    @Test
    public void five_ad_clicks_today_stop_the_banner_and_show_the_promo_card() {
        String today = Robolectric.buildActivity(yahia_main_art_root.class).get().get_time_now();
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(today, 0).edit().putInt("is_thift", 5).commit();
        yahia_main_art_root activity = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(View.GONE, activity.findViewById(R.id.my_ads_top_firest_page).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bankcardId_after).getVisibility());
    }

    @Test
    public void check_ads_accepts_the_apps_own_and_the_test_unit_ids_only() {
        yahia_main_art_root activity = open();
        assertTrue(crtv_pulic_setti.check_ads("AD_UNIT_ID_PLACEHOLDER"));
        assertTrue(crtv_pulic_setti.check_ads(activity.getString(R.string.ful_music)));
        assertTrue(crtv_pulic_setti.check_ads(((com.google.android.gms.ads.AdView) activity.findViewById(R.id.my_ads_top_firest_page)).getAdUnitId()));
        assertFalse(crtv_pulic_setti.check_ads("ca-app-pub-1111111111111111/2222222222"));
    }

    @Test
    public void back_releases_the_player_and_closes_the_app() {
        yahia_main_art_root activity = open();
        row(activity, 0).findViewById(R.id.ctrol_ib_play_circle_menu).performClick();
        assertTrue(playing());
        activity.onBackPressed();
        assertNull(crtv_pulic_setti.polivia_mediaPlayer_random);
        assertTrue(activity.isFinishing());
    }

    static android.app.AlertDialog rate_prompt() {
        idle();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        org.robolectric.shadows.ShadowAlertDialog.reset();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void answer(android.app.AlertDialog prompt, int button, String event) {
        prompt.getButton(button).performClick();
        idle();
        assertEquals(event, org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void the_rate_prompt_asks_again_later_and_rating_opens_the_store() {
        open();
        assertNull(rate_prompt());
        yahia_main_art_root activity = open();
        answer(rate_prompt(), android.content.DialogInterface.BUTTON_NEUTRAL, "Cancel event");
        open();
        assertNull(rate_prompt());
        activity = open();
        answer(rate_prompt(), android.content.DialogInterface.BUTTON_POSITIVE, "Yes event");
        assertEquals("market://details?id=com.belvefen.trebtickal", started(activity).getDataString());
        open();
        open();
        assertNull(rate_prompt());
    }

    @Test
    public void no_to_the_rate_prompt_stops_it() {
        open();
        open();
        answer(rate_prompt(), android.content.DialogInterface.BUTTON_NEGATIVE, "No event");
        open();
        open();
        assertNull(rate_prompt());
    }
}
