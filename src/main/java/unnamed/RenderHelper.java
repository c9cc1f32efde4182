package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.concurrent.Executor;

/**
 * Gathers static wrappers around newer Android graphics, text, window, layout-attribute and
 * service-binding calls so callers reach each one through a single method. Most helpers configure
 * a RenderNode that the caller creates and then draws. The rest fix one or more arguments to a
 * constant, such as origin coordinates, a zero style value or a cursor option, so the caller only
 * passes what varies.
 */
public abstract class RenderHelper {

    public static void disableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(false);
    }

    public static void setAlpha(RenderNode renderNode, float alpha) {
        renderNode.setAlpha(alpha);
    }

    public static RenderNode createOverscrollEffectNode() {
        // The string is only the node's debug name; it does not change how the node draws.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static void setPositionAtOrigin(RenderNode renderNode, int right, int bottom) {
        // Places the node at the origin, so `right` and `bottom` act as width and height; for
        // example, (100, 40) gives a 100×40 node.
        renderNode.setPosition(0, 0, right, bottom);
    }

    public static void enableCompositingLayer(
            RenderNode renderNode,
            Paint outlinePaint) {
        // Forces an offscreen compositing layer and applies `outlinePaint` when the layer is drawn
        // back, for example for alpha or blend effects.
        renderNode.setUseCompositingLayer(true, outlinePaint);
    }

    public static void disableStatusBarContrastEnforcement(Window window) {
        // Stops the system from adding its own contrast scrim behind the status bar, so the app's
        // colour shows unchanged.
        window.setStatusBarContrastEnforced(false);
    }

    public static int findTextRunCursor(TextPaint paint, CharSequence text, int end, int cp) {
        // Looks at text from 0 to `end` as left-to-right and asks for the cursor position after
        // `cp` (option 0); in plain ASCII "abc" with cp 1 this gives 2.
        return (int) paint.getTextRunCursor(text, 0, end, false, cp, 0);
    }

    public static void enableOverlappingRendering(RenderNode layerRenderNode) {
        layerRenderNode.setHasOverlappingRendering(true);
    }

    public static void saveStyleableAttributesSecond(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray array,
            int defStyleRes) {
        // Uses `defStyleRes` as the style resource with the style attribute fixed at 0, which is
        // the mirror image of `saveStyleableAttributesFirst`.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet,
                array, 0, defStyleRes);
    }

    public static void setScaleY(RenderNode renderNode, float scaleY) {
        renderNode.setScaleY(scaleY);
    }

    public static void saveStyleableAttributesFirst(
            CoordinatorLayout coordinatorLayout,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray array,
            int defStyleAttr) {
        // Passes the style attribute and fixes the style resource to 0.
        coordinatorLayout.saveAttributeDataForStyleable(context, attrs, attributeSet,
                array, defStyleAttr, 0);
    }

    public static void disableCompositingLayer(
            RenderNode renderNode,
            Paint outlinePaint) {
        // Clears the forced compositing layer set by `enableCompositingLayer`; the paint is still
        // passed because the platform call takes it.
        renderNode.setUseCompositingLayer(false, outlinePaint);
    }

    public static void setPosition(
            RenderNode renderNode,
            int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void drawColorWithBlend(Canvas canvas, BlendMode blendMode) {
        // Colour 0 is fully transparent, so the result depends only on the blend mode; with CLEAR,
        // for example, it erases the canvas.
        canvas.drawColor(0, blendMode);
    }

    public static boolean bindServiceCompat(
            Context context,
            Intent intent,
            ServiceConnection connection, int flags,
            Executor executor) {
        // The platform overload expects flags and executor before the connection, so the arguments
        // are reordered from this helper's parameter order; the connection callbacks run on
        // `executor`.
        return context.bindService(
                intent, flags, executor, connection);
    }

    public static int findTextRunCursorWithFlag(
            TextPaint paint,
            CharSequence text, int end, int cp) {
        // Same as `findTextRunCursor` but with option 2, the position before `cp`; in "abc" with
        // cp 1 this gives 0.
        return (int) paint.getTextRunCursor(text, 0, end, false, cp, 2);
    }
}
