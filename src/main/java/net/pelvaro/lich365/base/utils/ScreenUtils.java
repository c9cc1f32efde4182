/*
 * Screen size helpers and the status-bar offsets of toolbars. checkRatioScreen sorts the screen
 * into the layout/background sets by width/height of the full display (bars included), with the
 * same bounds the video suffix code uses: up to 1080/2640 gives 2640, up to 1080/2400 (0.45)
 * gives 2400, up to 1080/2338 gives 2338, and anything wider (16:9, 18:9, tablets) gives 1920.
 */
package net.pelvaro.lich365.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

public class ScreenUtils {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Sets the view's top padding to the status bar height, so calling it twice pads once.
     */
    public static void setPaddingStatusBar(Context context, View view) {
        view.setPadding(view.getPaddingLeft(), getStatusBarHeight(context), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static int getScreenWidth(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Full display size in pixels, status and navigation bars included: {width, height}.
     */
    public static int[] getScreenSizeInlcudingTopBottomBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getRealSize(size);
        return new int[]{size.x, size.y};
    }

    public static int checkRatioScreen(Context context) {
        int[] size = getScreenSizeInlcudingTopBottomBar(context);
        float ratio = (float) Math.min(size[0], size[1]) / (float) Math.max(size[0], size[1]);
        if (ratio <= 1080f / 2640f) return 2640;
        if (ratio <= 1080f / 2400f) return 2400;
        if (ratio <= 1080f / 2338f) return 2338;
        return 1920;
    }

    /**
     * Sets the view's size and margins (pixels); the status bar height is added to the top margin.
     */
    public static void setMarginStatusBar(Context context, View view, int width, int height, int left, int top, int right, int bottom) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        params.height = height;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).setMargins(left, top + getStatusBarHeight(context), right, bottom);
        }
        view.setLayoutParams(params);
    }

    /**
     * Sets the view's top margin to the status bar height.
     */
    public static void setMarginStatusBar(Context context, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = getStatusBarHeight(context);
            view.setLayoutParams(params);
        }
    }

    public static void setMarginStatusBarRelativeLayout(Context context, View view) {
        setMarginStatusBar(context, view);
    }
}
