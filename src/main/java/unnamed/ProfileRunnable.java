/*
 * Defers a call that passes an int mode and a payload to a target chosen by kind. Kind 0 casts the
 * target to DeviceProfileWriter and calls DeviceProfileWriter.a; any other kind casts it to
 * ProfileInstaller.DiagnosticsCallback and calls ProfileInstaller.a.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final int mode;
    public final Object payload;

    /**
     * The parameters come in the order mode, kind, target, payload, which differs from the field
     * order, so callers must supply the arguments in exactly this sequence.
     */
    public ProfileRunnable(int mode, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        int mode = this.mode;
        Object target = this.target;
        switch (kind) {
            default: {
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback)target, mode, payload);
                return;
            }
            case 0: 
        }
        DeviceProfileWriter.a((DeviceProfileWriter)target, mode, payload);
    }
}
