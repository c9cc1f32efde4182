/*
 * Same shared loading spinner as ProgressDialogUtils but with no Activity check or exception
 * handling, so any error from creating or showing the dialog reaches the caller.
 */
package net.pelvaro.lich365.Utils;

import android.app.ProgressDialog;
import android.content.Context;

public class ProgressUtils {
    private static ProgressDialog progress;

    public static void showProgressBar(Context context) {
        if (progress != null && progress.isShowing()) {
            return;
        }
        progress = new ProgressDialog(context);
        progress.setMessage("Loading...");
        progress.setIndeterminate(false);
        progress.setCancelable(false);
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.show();
    }

    public static void hideProgressBar() {
        // Does nothing when no dialog was created yet or it is already hidden.
        if (progress != null && progress.isShowing()) {
            progress.dismiss();
        }
    }

}
