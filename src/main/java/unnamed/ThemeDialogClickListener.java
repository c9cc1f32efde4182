/*
 * Routes dialog button clicks to one of three static handlers on the theme screens. The selector
 * decides whether the stored activity is treated as a ThemeStoreActivity for permission accept or
 * decline, or as a ThemePreviewActivity for the error dialog's OK button.
 */
package unnamed;

import android.content.DialogInterface;

import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.theme_store.ThemePreviewActivity;
import net.pelvaro.lich365.ui.theme_store.ThemeStoreActivity;

public final class ThemeDialogClickListener implements DialogInterface.OnClickListener {
    public final int _switching_field;
    public final BaseActivity activity;

    public ThemeDialogClickListener(BaseActivity baseActivity, int i) {
        this._switching_field = i;
        this.activity = baseActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Copied into a local because the `i` parameter already holds the clicked button's id,
        // which is passed through to the handler.
        int i2 = this._switching_field;
        BaseActivity baseActivity = this.activity;
        switch (i2) {
            case 0:
                ThemeStoreActivity.onPermissionDialogAccept((ThemeStoreActivity) baseActivity, dialogInterface, i);
                return;
            case 1:
                ThemeStoreActivity.onPermissionDialogDecline((ThemeStoreActivity) baseActivity, dialogInterface, i);
                return;
            // Any selector other than 0 or 1 lands here, so the stored activity must then be a
            // ThemePreviewActivity or the cast fails on click.
            default:
                ThemePreviewActivity.onErrorDialogOk((ThemePreviewActivity) baseActivity, dialogInterface, i);
                return;
        }
    }
}
