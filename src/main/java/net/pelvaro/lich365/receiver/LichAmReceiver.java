/*
 * Starts LichAmNotificationService when a broadcast with the everyday action arrives and the
 * stored preference for that notification is on; a null intent, a missing action or any other
 * action is ignored.
 */
package net.pelvaro.lich365.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import net.pelvaro.lich365.service.LichAmNotificationService;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;

public class LichAmReceiver extends BroadcastReceiver {

    /**
     * Action string matched exactly in onReceive; only intents carrying it can start the service.
     */
    public static final String EVERYDAY_RECEIVER = "net.pelvaro.lich365.EVERYDAY_RECEIVER";

    private static final String TAG = QuoteReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equals(EVERYDAY_RECEIVER) && SharedPreferencesUtils.getShowLichAmNotification(context)) {
                // From Android O the service is started in the foreground; if that call throws, a
                // plain startService is tried instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    try {
                        context.startForegroundService(new Intent(context, LichAmNotificationService.class));
                    } catch (Exception ex) {
                        context.startService(new Intent(context, LichAmNotificationService.class));
                    }
                } else {
                    // Below Android O a plain startService is used.
                    context.startService(new Intent(context, LichAmNotificationService.class));
                }
            }
        }
    }


}
