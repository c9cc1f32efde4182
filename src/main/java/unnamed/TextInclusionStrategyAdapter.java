/*
 * Wraps a Kotlin two-argument function as the platform Layout.TextInclusionStrategy, sending each
 * bounds pair with the function to AndroidLayoutApi34.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class TextInclusionStrategyAdapter implements Layout.TextInclusionStrategy {

    public final Function2 function;

    public TextInclusionStrategyAdapter(Function2 function) {
        this.function = function;
    }

    @Override
    public boolean isSegmentInside(RectF lineBounds, RectF segmentBounds) {
        // Line bounds are passed before segment bounds.
        return AndroidLayoutApi34.a(function, lineBounds, segmentBounds);
    }
}
