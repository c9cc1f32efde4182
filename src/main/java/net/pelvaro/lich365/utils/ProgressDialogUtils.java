/*
 * Shows one shared, non-cancelable "Loading..." spinner and hides it later; a second show while it
 * is visible does nothing. The context must be an Activity, otherwise the cast throws, the
 * exception is printed and no dialog appears.
 */
package net.pelvaro.lich365.Utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class ProgressDialogUtils {
    private static ProgressDialog progress;

    public static void showProgressBar(Context context) {
        try {
            if (progress != null && progress.isShowing()) {
                return;
            }
            // A destroyed Activity can no longer host a window, so no dialog is created for it.
            if (((Activity) context).isDestroyed())
                return;
            progress = new ProgressDialog(context);
            progress.setMessage("Loading...");
            progress.setIndeterminate(false);
            progress.setCancelable(false);
            progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progress.show();
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public static void hideProgressBar() {
        try {
            if (progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
