/*
 * Holds the app's single active theme, loaded from shared preferences, and lets screens subscribe
 * to theme changes. getInstance builds the one instance, whose constructor reads the stored theme
 * and falls back to the default when a non-default theme is not downloaded. setTheme saves a new
 * theme to preferences and memory, but listeners hear of it only when updateTheme is called
 * afterwards. The active theme's image path array backs getThemeList and getThemeLength.
 */
package net.pelvaro.lich365.Extension;

import android.content.Context;

import java.util.ArrayList;

import net.pelvaro.lich365.Models.ThemeActiveEntity;
import net.pelvaro.lich365.Models.ThemeEntity;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.ThemeUtils;

public class ThemeManager {

    /**
     * Created lazily on the first getInstance call; only that call's context is used to load data,
     * and later calls ignore their context argument.
     */
    private static ThemeManager mThemeManager;
    private ThemeActiveEntity mTheme;
    private ArrayList<ThemeManager.ChangeThemeListener> mChangeThemeListeners = new ArrayList<>();

    private ThemeManager(Context context) {
        initData(context);
    }

    public static ThemeManager getInstance(Context context) {
        if (mThemeManager == null) {
            mThemeManager = new ThemeManager(context);
        }

        return mThemeManager;
    }

    private void initData(Context context) {
        mTheme = SharedPreferencesUtils.getActiveTheme(context);
        //Check theme has been downloaded
        if (!isDefaultTheme() && !ThemeUtils.checkThemeDownloaded(context, mTheme.getId())) {
            // Clears the stored theme and reads it back, so mTheme always holds whatever the
            // preferences now report.
            resetThemeToDefault(context);
        }

        // Checked again after the possible reset so the tracked user property reflects the theme
        // actually loaded.
        if (isDefaultTheme()) {
            FireBaseTracking.getInstance(context).setUserProperty("theme_used", "default");
        }
    }

    public String getThemeId() {
        return mTheme.getId();
    }

    public int getThemeLength() {
        return mTheme.getImageListPath().length;
    }

    public String[] getThemeList() {
        return mTheme.getImageListPath();
    }

    /**
     * The id "0000" marks the default theme; a null id from the stored theme would throw here.
     */
    public boolean isDefaultTheme() {
        return mTheme.getId().equals("0000");
    }

    public void registerThemeChangeListener(ChangeThemeListener listener) {
        // Duplicates are skipped by equals, so each listener is notified at most once per
        // updateTheme call.
        if (!mChangeThemeListeners.contains(listener)) {
            mChangeThemeListeners.add(listener);
        }
    }

    public void resetThemeToDefault(Context context) {
        SharedPreferencesUtils.setActiveTheme(context, null);
        mTheme = SharedPreferencesUtils.getActiveTheme(context);
    }

    /**
     * Persists the new record before swapping the in-memory one; no listener is notified here.
     */
    public void setTheme(Context context, ThemeEntity themeEntity) {
        ThemeActiveEntity themeActive = new ThemeActiveEntity();

        themeActive.setId(themeEntity.getId());
        themeActive.setImageNumber(themeEntity.getImageNumber());
        themeActive.setImageListPath(ThemeUtils.getThemeSet(themeEntity));
        SharedPreferencesUtils.setActiveTheme(context, themeActive);
        mTheme = themeActive;
    }

    public void unRegisterAllListener() {
        // Only sends the unregister callback; entries stay in the list until
        // unregisterThemeChangeListener removes them.
        for (ThemeManager.ChangeThemeListener listener : mChangeThemeListeners) {
            listener.OnUnregisterChangeThemeListener();
        }
    }

    public void unregisterThemeChangeListener(ChangeThemeListener listener) {
        mChangeThemeListeners.remove(listener);
    }

    public void updateTheme() {
        // Listeners are called in registration order.
        for (ThemeManager.ChangeThemeListener listener : mChangeThemeListeners) {
            listener.OnThemeChanged();
        }
    }

    public interface ChangeThemeListener {
        void OnThemeChanged();

        void OnUnregisterChangeThemeListener();
    }
}
