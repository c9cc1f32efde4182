/*
 * Keeps at most one blocking, non-cancelable spinner dialog in a static field, shown over an
 * Activity and dismissed by hideProgressBar.
 */
package net.pelvaro.lich365.base.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {
    private static ProgressDialog progress = null;

    public static void showProgressBar(Context ctx) {
        try {
            // A second show while one is already visible is ignored, so dialogs never stack.
            if ((progress != null && progress.isShowing())) return;

            // ctx must be an Activity; any other Context throws ClassCastException, which the
            // catch below swallows.
            if (((Activity) ctx).isDestroyed()) return;

            progress = new ProgressDialog(ctx);
            progress.setMessage("Loading...");
            progress.setIndeterminate(false);
            progress.setCancelable(false);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);

            progress.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void hideProgressBar() {
        try {
            // Only the most recently created dialog is tracked.
            if (progress != null && progress.isShowing()) progress.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
