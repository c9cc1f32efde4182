/*
 * Provides small static helpers for view inspection and rendering: two register background-tint
 * properties with a layout-inspector property mapper, and one opts a view out of automatic
 * force-dark.
 */
package unnamed;

import android.view.View;
import android.view.inspector.PropertyMapper;

public abstract class ViewAttributeHelper {

    public static int mapBackgroundTint(PropertyMapper propertyMapper, int id) {
        // Registers "backgroundTint" under the given attribute id and returns the mapper's
        // property id for reading it later.
        return propertyMapper.mapObject("backgroundTint", id);
    }

    public static void disableForceDark(View view) {
        // Keeps the system from automatically darkening this view when force-dark is active.
        view.setForceDarkAllowed(false);
    }

    public static int mapBackgroundTintMode(PropertyMapper propertyMapper, int id) {
        return propertyMapper.mapObject("backgroundTintMode", id);
    }
}
