/*
 * Keeps one process-wide copy of the active theme in memory, loaded from saved preferences the
 * first time getInstance runs, plus a list of listeners to notify on change. On load, a saved
 * non-default theme whose download folder no longer exists is replaced by the default, both in
 * memory and in storage. setTheme saves the new theme and swaps the in-memory copy but notifies
 * nobody, so callers must follow it with updateTheme for registered listeners to react.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.ThemeActiveEntity;
import net.pelvaro.lich365.base.models.ThemeEntity;
import net.pelvaro.lich365.base.models.ThemeModel;

public class ThemeManager {
    /**
     * Built lazily by getInstance; only the first call runs initData, so the Context passed on
     * later calls is unused.
     */
    private static ThemeManager mThemeManager;

    public interface ChangeThemeListener {
        void OnThemeChanged();
        void OnUnregisterChangeThemeListener();
    }

    /**
     * Checked with contains, so registering the same listener twice keeps a single entry.
     */
    private ArrayList<ChangeThemeListener> mChangeThemeListeners = new ArrayList<>();
    private ThemeActiveEntity mTheme;

    private ThemeManager(Context context) {
        initData(context);
    }

    public static ThemeManager getInstance(Context context) {
        if (mThemeManager == null)
            mThemeManager = new ThemeManager(context);
        return mThemeManager;
    }

    private void initData(Context context) {
        mTheme = SharedPreferencesUtils.getActiveTheme(context);
        if (!isDefaultTheme()) {
            boolean isDownloaded = ThemeUtils.checkThemeDownloaded(context, mTheme.getId());
            if (!isDownloaded)
                resetThemeToDefault(context);
        }
    }

    public String getThemeId() { return mTheme.getId(); }
    public int getThemeLength() {
        // Counts the stored path array, not the theme's image number field.
        return mTheme.getImageListPath().length;
    }
    public String[] getThemeList() {
        return mTheme.getImageListPath();
    }
    public boolean isDefaultTheme() {
        return mTheme.getId().equals(ThemeUtils.THEME_DEFAULT_ID);
    }

    /**
     * Tells each listener to detach but leaves the list unchanged; entries leave it only through
     * unregisterThemeChangeListener.
     */
    public void unRegisterAllListener() {
        for (ChangeThemeListener listener : mChangeThemeListeners) {
            listener.OnUnregisterChangeThemeListener();
        }
    }

    public void registerThemeChangeListener(ChangeThemeListener listener) {
        if (!mChangeThemeListeners.contains(listener)) {
            mChangeThemeListeners.add(listener);
        }
    }

    public void unregisterThemeChangeListener(ChangeThemeListener listener) {
        if (mChangeThemeListeners.contains(listener)) {
            mChangeThemeListeners.remove(listener);
        }
    }

    /**
     * Send notification to all `ChangeThemeListener`
     */
    public void updateTheme() {
        // Iterate over the listeners and notify them so they can update
        for (ChangeThemeListener listener : mChangeThemeListeners) {
            // Listeners must not register or unregister from inside this callback: changing the
            // ArrayList during the for-each loop makes its iterator throw
            // ConcurrentModificationException.
            listener.OnThemeChanged();
        }
    }

    public void setTheme(Context context, ThemeEntity theme) {
        ThemeActiveEntity themeLocal = new ThemeActiveEntity();
        themeLocal.setId(theme.getId());
        themeLocal.setImageNumber(theme.getImageNumber());
        // This overload takes the count from getImageNumber and builds .jpg paths; the ThemeModel
        // overload counts getImagePreview entries and builds .png paths.
        String[] list = ThemeUtils.getThemeSet(theme);
        themeLocal.setImageListPath(list);
        // Saved before mTheme is swapped, so a ThemeManager built later loads this same theme.
        SharedPreferencesUtils.setActiveTheme(context, themeLocal);
        mTheme = themeLocal;
    }

    public void setTheme(Context context, ThemeModel theme) {
        ThemeActiveEntity themeLocal = new ThemeActiveEntity();
        themeLocal.setId(theme.getId());
        themeLocal.setImageNumber(theme.getImagePreview().size());
        String[] list = ThemeUtils.getThemeSet(theme);
        themeLocal.setImageListPath(list);
        SharedPreferencesUtils.setActiveTheme(context, themeLocal);
        mTheme = themeLocal;
    }

    public void resetThemeToDefault(Context context) {
        SharedPreferencesUtils.setActiveTheme(context, null);
        // Reads back through getActiveTheme so mTheme holds the same rebuilt default that later
        // loads return.
        mTheme = SharedPreferencesUtils.getActiveTheme(context);
    }


}
