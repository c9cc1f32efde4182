package app.ads2

import app.network.DebugLog
import com.google.android.gms.ads.VideoController

/**
 * Logs the end of a native ad's video.
 */
class VideoCallback : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        DebugLog.log("Video status: Video playback has ended.")
        super.onVideoEnd()
    }
}
