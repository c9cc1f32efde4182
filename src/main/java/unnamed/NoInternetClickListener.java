/*
 * Click listener for a NoInternetDialog. Kind 0 forwards to onConfirmClick and any other kind
 * forwards to onDismissClick, in both cases passing the dialog and the clicked view.
 */
package unnamed;

import android.view.View;

import net.pelvaro.lich365.ui.dialog.NoInternetDialog;

public final class NoInternetClickListener implements View.OnClickListener {

    public final int kind;
    public final NoInternetDialog dialog;

    public NoInternetClickListener(NoInternetDialog noInternetDialog, int kind) {
        this.kind = kind;
        this.dialog = noInternetDialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        NoInternetDialog noInternetDialog = this.dialog;
        switch (kind) {
            default: {
                NoInternetDialog.onDismissClick(noInternetDialog, view);
                return;
            }
            case 0: 
        }
        NoInternetDialog.onConfirmClick(noInternetDialog, view);
    }
}
