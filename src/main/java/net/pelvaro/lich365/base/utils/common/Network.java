/*
 * Connectivity check plus the dialog shown when a feature needs the network and there is none.
 * showErrorDialog needs an Activity context.
 */
package net.pelvaro.lich365.base.utils.common;

import android.app.AlertDialog;
import android.content.Context;

import net.pelvaro.lich365.base.utils.NetworkUtils;

public class Network {

    public static boolean isNetworkAvailable(Context context) {
        return NetworkUtils.isNetworkAvailable(context);
    }

    public static void showErrorDialog(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("Không có kết nối mạng")
                .setMessage("Vui lòng kiểm tra kết nối Internet và thử lại.")
                .setPositiveButton("Đóng", (dialog, which) -> dialog.dismiss())
                .show();
    }
}
