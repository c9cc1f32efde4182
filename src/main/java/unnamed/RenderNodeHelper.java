/*
 * Gathers static wrappers that set transform, clipping, shadow and outline properties on a
 * RenderNode, plus two layout-inspector property mappings. The RenderNode setters change the
 * passed node in place and take effect the next time the node is drawn. The mapping methods return
 * the ids the inspector later uses to read the matching property values.
 */
package unnamed;

import android.graphics.Outline;
import android.graphics.RenderNode;
import android.view.inspector.PropertyMapper;

public abstract class RenderNodeHelper {

    public static void setPivotX(RenderNode renderNode, float px) {
        renderNode.setPivotX(px);
    }

    public static void setPivotY(RenderNode renderNode, float py) {
        renderNode.setPivotY(py);
    }

    public static void setRotationY(RenderNode renderNode, float r) {
        renderNode.setRotationY(r);
    }

    public static void setRotationX(RenderNode renderNode, float pos) {
        renderNode.setRotationX(pos);
    }

    public static int mapBaselineAligned(PropertyMapper propertyMapper) {
        // Registers a boolean property under the platform's baselineAligned attribute and returns
        // the id to use when reading it.
        return propertyMapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static RenderNode createGraphicsLayer() {
        // The name only labels the node for debugging.
        return new RenderNode("graphicsLayer");
    }

    /**
     * Unconditional form of `setClipToBounds` with false, so content may draw outside the node's
     * bounds.
     */
    public static void disableClipToBounds(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }

    public static void setRotationZ(RenderNode renderNode, float r) {
        renderNode.setRotationZ(r);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    public static void setOutline(RenderNode renderNode, Outline outline) {
        renderNode.setOutline(outline);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper propertyMapper) {
        // Registers the child index as an int property under the matching platform attribute.
        return propertyMapper.mapInt(
                "baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static void setElevation(RenderNode renderNode, float elevation) {
        renderNode.setElevation(elevation);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }

    public static void setClipToOutline(RenderNode renderNode, boolean clipToOutline) {
        renderNode.setClipToOutline(clipToOutline);
    }

    public static void resetPivot(RenderNode renderNode) {
        // Clears any explicit pivot, so rotations and scales again pivot around the centre of the
        // node's bounds.
        renderNode.resetPivot();
    }

    public static void setTranslationX(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }

    public static void setCameraDistance(RenderNode renderNode, float cameraDistance) {
        // Affects how strong the perspective looks for the X and Y rotations set above; a larger
        // distance flattens the effect.
        renderNode.setCameraDistance(cameraDistance);
    }

    public static void setScaleX(RenderNode renderNode, float scaleX) {
        renderNode.setScaleX(scaleX);
    }

    public static void setTranslationY(RenderNode renderNode, float translationY) {
        renderNode.setTranslationY(translationY);
    }
}
