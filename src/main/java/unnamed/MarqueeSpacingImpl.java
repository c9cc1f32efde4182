/*
 * Marquee spacing whose size comes from a stored float. The float, the density and the content and
 * container widths go to one of two static helpers: kind 0 uses BasicMarqueeKt.a and any other
 * kind uses Companion.a.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;

public final class MarqueeSpacingImpl implements MarqueeSpacing {

    public final int kind;
    public final float spacing;

    public MarqueeSpacingImpl(float spacing, int kind) {
        this.kind = kind;
        this.spacing = spacing;
    }

    @Override
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        int kind = this.kind;
        float spacing = this.spacing;
        switch (kind) {
            default: {
                // The helper's int result is returned unchanged.
                return Companion.a(spacing, density, contentWidth, containerWidth);
            }
            case 0: 
        }
        return BasicMarqueeKt.a(spacing, density, contentWidth, containerWidth);
    }
}
