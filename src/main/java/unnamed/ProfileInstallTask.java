/*
 * Runs one of two profile-installer steps for a stored Context when the task runs, with the
 * selector fixed at construction.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallTask implements Runnable {
    public final int _switching_field;
    public final Context context;

    public ProfileInstallTask(Context context, int i) {
        this._switching_field = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this._switching_field;
        Context context = this.context;
        switch (i) {
            case 0:
                ProfileInstallerInitializer.b(context);
                break;
            // Any selector other than 0 runs the second step.
            default:
                ProfileInstallerInitializer.c(context);
                break;
        }
    }
}
