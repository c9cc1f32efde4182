/*
 * Small app-wide helpers: loading the shared typefaces, the screen size, a key-metric log line and
 * plain intents for mail, Messenger, the Facebook page and the store listing. The intents are
 * started with FLAG_ACTIVITY_NEW_TASK, so any Context will do; a missing handler is only logged.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;

public class Utils {

    private static final String TAG = "Utils";

    /**
     * Loads the two Roboto typefaces from assets into Globals.
     */
    public static void initVariable(Context context) {
        Globals.typefaceRobotoBold = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_bold.ttf");
        Globals.typefaceRobotoMedium = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_medium.ttf");
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Records a screen visit (tab, screen) as a log line.
     */
    public static void onKeyMetric(String key, String value) {
        Log.d(TAG, "onKeyMetric: " + key + " - " + value);
    }

    public static void email(Context context, String to, String subject, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + to));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        start(context, intent);
    }

    public static void openMessengerPage(Context context, String pageId) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/" + pageId)));
    }

    public static void openPageFacebookPage(Context context, String pageId) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + pageId)));
    }

    /**
     * Opens the store listing of packageName, or of this app when it is null.
     */
    public static void launchMarket(Context context, String packageName) {
        String id = packageName != null ? packageName : context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            start(context, new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }

    private static void start(Context context, Intent intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "No activity for " + intent.getData(), e);
        }
    }
}
