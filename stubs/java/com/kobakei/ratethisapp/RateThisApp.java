// Replacement for the RateThisApp library (com.kobakei.ratethisapp), which is not served here: asks the user to
// rate the app once it has been installed for some days or launched some times.
package com.kobakei.ratethisapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RateThisApp {
    private static final String PREFS = "rate_this_app";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String OPT_OUT = "opt_out";
    private static Config config;
    private static Callback callback;

    public static class Config {
        final int installDays;
        final int launchTimes;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void setCallback(Callback callback) {
        RateThisApp.callback = callback;
    }

    // Records the install time on the first launch and counts every launch.
    public static void onCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(INSTALL_DATE, 0) == 0) {
            editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1).apply();
    }

    public static boolean showRateDialogIfNeeded(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long days = (System.currentTimeMillis() - prefs.getLong(INSTALL_DATE, System.currentTimeMillis())) / 86_400_000L;
        if (prefs.getBoolean(OPT_OUT, false)
                || (prefs.getInt(LAUNCH_TIMES, 0) < config.launchTimes && days < config.installDays)) {
            return false;
        }
        // The title, message and button texts here are fixed Arabic strings, unlike the library,
        // which takes them from its string resources.
        new AlertDialog.Builder(context)
                .setTitle("قيّم التطبيق")
                .setMessage("إذا أعجبك التطبيق فامنحه تقييمك، لن يستغرق ذلك أكثر من دقيقة")
                .setPositiveButton("قيّم الآن", (dialog, which) -> {
                    String pkg = context.getPackageName();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                    }
                    prefs.edit().putBoolean(OPT_OUT, true).apply();
                    if (callback != null) callback.onYesClicked();
                })
                .setNegativeButton("لا، شكراً", (dialog, which) -> {
                    prefs.edit().putBoolean(OPT_OUT, true).apply();
                    if (callback != null) callback.onNoClicked();
                })
                .setNeutralButton("لاحقاً", (dialog, which) -> {
                    // the criteria start anew from now
                    prefs.edit().putLong(INSTALL_DATE, System.currentTimeMillis()).putInt(LAUNCH_TIMES, 0).apply();
                    if (callback != null) callback.onCancelClicked();
                })
                .show();
        return true;
    }
}
