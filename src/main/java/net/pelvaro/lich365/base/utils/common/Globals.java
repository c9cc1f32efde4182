/*
 * Process-wide values filled by the splash screens: the two Roboto typefaces (Utils.initVariable)
 * and the screen size in pixels. They stay null / 0 until a splash screen has run.
 */
package net.pelvaro.lich365.base.utils.common;

import android.graphics.Typeface;

public class Globals {
    public static Typeface typefaceRobotoBold;
    public static Typeface typefaceRobotoMedium;
    public static int screenWidth;
    public static int screenHeight;
}
