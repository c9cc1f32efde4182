/*
 * Looks up resource ids by name and type in the app's own package through getIdentifier, which
 * returns 0 when no resource with that name exists.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;

public class ResourceUtils {

    /**
     * The name is the bare resource name, without a file extension.
     */
    public static int getRawResource(Context context, String resourceName) {
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(resourceName, "raw", packageName);
    }

    public static int getDrawableResourceId(Context context, String imageName) {
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    public static int getStringResource(Context context, String resourceName) {
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(resourceName, "string", packageName);
    }

    /**
     * Looks up a view id (type "id"), not a layout.
     */
    public static int getIdLayout(Context context, String resourceName) {
        String packageName = context.getPackageName();
        return context.getResources().getIdentifier(resourceName, "id", packageName);
    }
}
