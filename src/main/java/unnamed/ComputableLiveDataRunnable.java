/*
 * Runs one of two static ComputableLiveData routines on the stored instance, with kind 0 selecting
 * ComputableLiveData.a and anything else selecting ComputableLiveData.b. The instance is fixed at
 * construction, so each run acts on the same live data.
 */
package unnamed;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {

    public final int kind;
    public final ComputableLiveData liveData;

    public ComputableLiveDataRunnable(ComputableLiveData computableLiveData, int kind) {
        this.kind = kind;
        this.liveData = computableLiveData;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        ComputableLiveData computableLiveData = this.liveData;
        switch (kind) {
            default: {
                ComputableLiveData.b(computableLiveData);
                return;
            }
            case 0: 
        }
        ComputableLiveData.a(computableLiveData);
    }
}
