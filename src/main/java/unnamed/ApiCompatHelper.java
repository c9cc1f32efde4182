/*
 * Groups thin static wrappers that construct or cast Android text-segmentation and ad-selection
 * platform types, passing each argument straight through; the two empty methods do nothing.
 */
package unnamed;

import android.adservices.adselection.AdSelectionConfig;
import android.adservices.adselection.ReportImpressionRequest;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public abstract class ApiCompatHelper {
    public static void noOp() {
    }

    public static GraphemeClusterSegmentFinder newGraphemeSegmentFinder(CharSequence charSequence, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(charSequence, textPaint);
    }

    /**
     * The cast is unchecked, so an object that is not a SegmentFinder throws ClassCastException
     * here.
     */
    public static SegmentFinder asSegmentFinder(Object object) {
        return (SegmentFinder)object;
    }

    public static AdSelectionConfig.Builder newConfigBuilder() {
        return new AdSelectionConfig.Builder();
    }

    /**
     * The long goes in as the first constructor argument, ahead of the selection config.
     */
    public static ReportImpressionRequest newReportImpressionRequest(long l, AdSelectionConfig adSelectionConfig) {
        return new ReportImpressionRequest(l, adSelectionConfig);
    }
    public static void noOpSecond() {
    }
}
