/*
 * Static wrappers around Android APIs available from API level 29. Several write byte counts as
 * named system trace counters, two build video codec performance points, and one sets an audio
 * capture policy.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.os.Trace;

public abstract class PerfTraceUtils {
    public static void traceUploadAssetBytes(long bytes) {
        // Trace.setCounter records the value under this name in the system trace, so each call
        // replaces the counter's shown value rather than adding to it.
        Trace.setCounter("Clarity_UploadAssetBytes", bytes);
    }

    public static void traceUploadWebAssetBytes(long bytes) {
        Trace.setCounter("Clarity_UploadWebAssetBytes", bytes);
    }

    public static void traceUploadSessionSegmentBytes(long bytes) {
        Trace.setCounter("Clarity_UploadSessionSegmentBytes", bytes);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
        // Width 1280, height 720 and 60 frames per second.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
    }

    /**
     * Arguments are width, height and frame rate, in that order.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int i, int i2, int i3) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(i, i2, i3);
    }

    public static void placeholder() {
    }

    public static void traceCheckAssetBytes(long bytes) {
        // Same counter mechanism as the other trace helpers, under its own name, so its values
        // stay separate from the upload counters.
        Trace.setCounter("Clarity_CheckAssetBytes", bytes);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void traceTagBytes(long bytes) {
        Trace.setCounter("Clarity_TagBytes", bytes);
    }
}
