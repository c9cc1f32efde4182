/*
 * One object serving three listener roles for MainActivity: activity results, the notification
 * dialog's enable click and the thank-you view's finish. For activity results, kind picks the
 * handler and also how the result is cast. Kind 1 expects a Map of permission results, while kinds
 * 2 and 3 and the default expect an ActivityResult. onEnable and onFinish ignore kind.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import net.pelvaro.lich365.ui.custom_view.ThankYouView;
import net.pelvaro.lich365.ui.dialog.TurnOnNotificationDialog;
import net.pelvaro.lich365.ui.main.MainActivity;

public final class MainActivityCallbacks implements ThankYouView.ThankYouListener, ActivityResultCallback, TurnOnNotificationDialog.IOnClickListener {
    public final int kind;
    public final MainActivity activity;

    public MainActivityCallbacks(MainActivity mainActivity, int i) {
        this.kind = i;
        this.activity = mainActivity;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        MainActivity mainActivity = this.activity;
        switch (i) {
            // There is no case 0, so kind 0 falls through to the default handler.
            case 1:
                MainActivity.onPermissionsResult(mainActivity, (Map) obj);
                return;
            case 2:
                MainActivity.onSettingsResult(mainActivity, (ActivityResult) obj);
                return;
            case 3:
                MainActivity.onBillingResult(mainActivity, (ActivityResult) obj);
                return;
            // Reached by kind 0 and by any value other than 1 to 3.
            default:
                MainActivity.onActivityResultReceived(mainActivity, (ActivityResult) obj);
                return;
        }
    }

    @Override // net.pelvaro.lich365.ui.dialog.TurnOnNotificationDialog.IOnClickListener
    public final void onEnable() {
        MainActivity.onEnableNotificationClicked(this.activity);
    }

    @Override // net.pelvaro.lich365.ui.custom_view.ThankYouView.ThankYouListener
    public final void onFinish() {
        // finishAffinity closes this activity and the activities below it in the same task that
        // share its affinity.
        this.activity.finishAffinity();
    }
}
