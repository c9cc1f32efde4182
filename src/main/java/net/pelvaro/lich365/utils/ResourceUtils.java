/*
 * Looks up resource ids at runtime by name within the app's own package, one method per resource
 * type: id, string, raw and drawable. Each returns 0 when no resource of that name and type
 * exists, so a 0 result means no match.
 */
package net.pelvaro.lich365.Utils;

import android.content.Context;

public class ResourceUtils {
    public static int getIdLayout(Context context, String id) {
        return context.getResources().getIdentifier(id,
                "id", context.getPackageName());
    }

    public static int getStringResource(Context context, String id) {
        return context.getResources().getIdentifier(id,
                "string", context.getPackageName());
    }

    public static int getRawResource(Context context, String id) {
        return context.getResources().getIdentifier(id,
                "raw", context.getPackageName());
    }

    public static int getDrawableResourceId(Context context, String resourceName) {
        return context.getResources().getIdentifier(resourceName, "drawable", context.getPackageName());
    }
}
