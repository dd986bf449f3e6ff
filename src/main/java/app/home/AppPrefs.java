/*
 * Reads and writes keys in the private "myPref" SharedPreferences, and starts the store, share and
 * more-apps intents from an activity.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.developer.volumebooster.ads.MoreAppsActivity;
import com.loudspeaker.bassbooster.volumebooster.R;

/**
 * The "myPref" preferences, and the rate, share and more-apps actions.
 */
public class AppPrefs {
    /**
     * apply() writes to disk in the background and returns at once, but reads through the same
     * preferences see the new value right away.
     */
    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        context.getSharedPreferences("myPref", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * defaultValue is returned when the key is absent; a key stored under another type throws
     * ClassCastException.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences("myPref", Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Rate: opens this app's store page.
     */
    public static void rateApp(Activity activity) {
        // The market: scheme needs an installed app that handles it; if none does, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    /**
     * Share: sends the app name and its store link as text.
     */
    public static void shareApp(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so it points to whichever build is
        // installed.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name)
            + "\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser asks the user for the target app each time.
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }

    /**
     * More apps: opens the more-apps screen.
     */
    public static void openMoreApps(Activity activity) {
        activity.startActivity(new Intent(activity, MoreAppsActivity.class));
    }
}
