/*
 * Runs one of two static RoomTrackingLiveData routines on the stored live data: kind 0 selects
 * RoomTrackingLiveData.g and any other kind selects RoomTrackingLiveData.h. The target is fixed at
 * construction, so each run acts on the same instance.
 */
package unnamed;

import androidx.room.RoomTrackingLiveData;

public final class RoomTrackingRunnable implements Runnable {

    public final int kind;
    public final RoomTrackingLiveData liveData;

    public RoomTrackingRunnable(RoomTrackingLiveData roomTrackingLiveData, int kind) {
        this.kind = kind;
        this.liveData = roomTrackingLiveData;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        RoomTrackingLiveData roomTrackingLiveData = this.liveData;
        switch (kind) {
            default: {
                RoomTrackingLiveData.h(roomTrackingLiveData);
                return;
            }
            case 0: 
        }
        RoomTrackingLiveData.g(roomTrackingLiveData);
    }
}
