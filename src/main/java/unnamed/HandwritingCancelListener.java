/*
 * Cancellation listener for a handwriting gesture: when the CancellationSignal fires, it forwards
 * the stored target to one of two static helpers of HandwritingGestureApi34. Kind 0 requires the
 * target to be a TransformedTextFieldState, and any other kind a TextFieldSelectionManager. The
 * cast is done in onCancel, so a mismatch surfaces only when cancellation happens.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34;
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class HandwritingCancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public HandwritingCancelListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.os.CancellationSignal.OnCancelListener
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                HandwritingGestureApi34.b((TransformedTextFieldState) obj);
                return;
            default:
                HandwritingGestureApi34.a((TextFieldSelectionManager) obj);
                return;
        }
    }
}
