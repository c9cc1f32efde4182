/*
 * Builds image paths for a theme, checks for and deletes a theme's downloaded folder, and starts
 * DownloadService to fetch a theme. Image paths come from FileUtils.themeFolderPath plus the theme
 * id, while the existence check and deletion build their folder path from the app's external files
 * directory plus /Lich365/Theme/ and the id.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import net.pelvaro.lich365.base.models.DownloadInfoEntity;
import net.pelvaro.lich365.base.models.ThemeEntity;
import net.pelvaro.lich365.base.models.ThemeModel;
import net.pelvaro.lich365.service.DownloadService;

public class ThemeUtils {
    /**
     * The only id ThemeManager.initData skips the download check for, and the id
     * SharedPreferencesUtils gives the rebuilt default theme.
     */
    public static final String THEME_DEFAULT_ID = "0000";

    public static boolean checkThemeDownloaded(Context context, String themeId) {
        String path = context.getExternalFilesDir(null) + "/Lich365/Theme/" + themeId;
        return FileUtils.checkFileExists(path);
    }

    public static String[] getThemeSet(ThemeModel theme) {
        String[] themeStrings = new String[theme.getImagePreview().size()];
        for (int i = 0; i < theme.getImagePreview().size(); i++) {
            // Files are named by index: a theme with id abc and three preview images yields
            // abc/0.png, abc/1.png and abc/2.png under themeFolderPath.
            themeStrings[i] = getImageThemeFilePath(theme.getId(), i + ".png");
        }
        return themeStrings;
    }

    public static String[] getThemeSet(ThemeEntity theme) {
        String[] themeStrings = new String[theme.getImageNumber()];
        for (int i = 0; i < theme.getImageNumber(); i++) {
            // Same naming with .jpg: an image number of 2 gives 0.jpg and 1.jpg; an image number
            // of 0 gives an empty array.
            themeStrings[i] = getImageThemeFilePath(theme.getId(), i + ".jpg");
        }
        return themeStrings;
    }

    public static String getImageThemeFilePath(String idTheme, String fileName) {
        StringBuilder builder = new StringBuilder();
        builder.append(FileUtils.themeFolderPath).append("/").append(idTheme).append("/");
        builder.append(fileName);
        return builder.toString();
    }

    public static void deleteTheme(Context context, String themeId) {
        String path = context.getExternalFilesDir(null) + "/Lich365/Theme/" + themeId;
        File file = new File(path);
        file.toString();
        // Removes the folder and everything in it; the theme id stays saved in preferences, so a
        // ThemeManager created afterwards finds no folder and resets to the default.
        FileUtils.deleteRecursive(file);
    }

    public static void downloadTheme(Context context, ThemeModel theme, int position) {
        DownloadInfoEntity info = new DownloadInfoEntity(theme.getId(), position, theme.getDownloadUrl(), theme.getId(), 100, FileUtils.themeFolderPath);
        Intent intent = new Intent(context, DownloadService.class);
        // The whole DownloadInfoEntity travels as one extra under the key theme_download; the
        // ThemeModel overload passes the theme id where this ThemeEntity overload passes getTitle.
        intent.putExtra("theme_download", info);
        context.startService(intent);
    }

    public static void downloadTheme(Context context, ThemeEntity theme, int position) {
        DownloadInfoEntity info = new DownloadInfoEntity(theme.getId(), position, theme.getDownloadUrl(), theme.getTitle(), 100, FileUtils.themeFolderPath);
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("theme_download", info);
        context.startService(intent);
    }
}
