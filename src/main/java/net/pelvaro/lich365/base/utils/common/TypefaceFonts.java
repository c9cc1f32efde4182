/*
 * The app's default font. TEN_FONT_MAC_DINH names a font file under assets/fonts/; overrideFont
 * puts a font asset in place of one of Typeface's default typefaces (SERIF, SANS_SERIF, MONOSPACE
 * or DEFAULT, by field name), so every text drawn with that default uses it. MyApplication sets it
 * for SERIF when the process starts.
 */
package net.pelvaro.lich365.base.utils.common;

import android.content.Context;
import android.graphics.Typeface;

import java.lang.reflect.Field;

public class TypefaceFonts {
    public static String TEN_FONT_MAC_DINH;

    /**
     * Asset path of the default font, e.g. "fonts/roboto_medium.ttf".
     */
    public static String layFont() {
        return "fonts/" + TEN_FONT_MAC_DINH;
    }

    /**
     * A missing asset or field name is only printed, and the default typeface stays as it was.
     */
    public static void overrideFont(Context context, String defaultTypefaceName, String fontAssetPath) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetPath);
            Field field = Typeface.class.getDeclaredField(defaultTypefaceName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
