package net.pelvaro.lich365.start;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's media scanner, for the start and every test (robolectric.properties shadows=): as on a
 * device, each file handed to MediaScannerConnection.scanFile is reported back to the caller's
 * listener (Robolectric's own shadow only records it). The downloaded theme is unpacked there
 * (service/DownloadService).
 */
@Implements(MediaScannerConnection.class)
public class MediaScanner {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback != null) {
            for (String path : paths) {
                callback.onScanCompleted(path, null);
            }
        }
    }
}
