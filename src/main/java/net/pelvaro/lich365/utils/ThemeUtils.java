/*
 * Handles theme image sets on disk: it starts a background download through DownloadService,
 * deletes a theme's folder, checks whether a theme is present and builds the file paths of its
 * images. A theme's images are addressed as numbered .jpg files in a folder named by the theme id
 * under FileUtils.themeFolderPath.
 */
package net.pelvaro.lich365.Utils;

import android.content.Context;
import android.content.Intent;

import java.io.File;

import net.pelvaro.lich365.Models.DownloadInfoEntity;
import net.pelvaro.lich365.Models.ThemeEntity;
import net.pelvaro.lich365.Service.DownloadService;

import unnamed.StringAppender;
import unnamed.PathJoiner;

public class ThemeUtils {
    /**
     * Id of the built-in theme; SharedPreferencesUtils compares against it to return its
     * hard-coded default theme.
     */
    public static final String THEME_DEFAULT_ID = "0000";

    public static void downloadTheme(Context context, ThemeEntity themeEntity, int progressBar) {
        // FileUtils.themeFolderPath is passed to the download, the same root that deleteTheme and
        // getImageThemeFilePath use.
        DownloadInfoEntity downloadInfoEntity = new DownloadInfoEntity(themeEntity.getId(), progressBar, themeEntity.getDownloadUrl(), themeEntity.getTitle(), 100, FileUtils.themeFolderPath);
        Intent intent = new Intent(context, DownloadService.class);
        intent.putExtra("theme_download", downloadInfoEntity);
        context.startService(intent);
    }

    public static void deleteTheme(String themeId) {
        File folder = new File(PathJoiner.join(new StringBuilder(), FileUtils.themeFolderPath, "/", themeId));
        FileUtils.deleteRecursive(folder);
    }

    public static boolean checkThemeDownloaded(Context context, String themeId) {
        // Builds its path from the app's external files directory rather than from
        // FileUtils.themeFolderPath, so the two must name the same place for this check to match
        // downloaded themes.
        String path = context.getExternalFilesDir(null) + "/Lich365/Theme/" + themeId;
        return FileUtils.checkFileExists(path);
    }

    public static String getImageThemeFilePath(String folderImage, String imageName) {
        StringBuilder imagePath = new StringBuilder();
        StringAppender.append(imagePath, FileUtils.themeFolderPath, "/", folderImage, "/");
        imagePath.append(imageName);
        return imagePath.toString();
    }

    public static String[] getThemeSet(ThemeEntity themeEntity) {
        // The array length comes from getImageNumber: 3 images give file names 0.jpg, 1.jpg and
        // 2.jpg in the theme's folder, and 0 gives an empty array.
        String[] imageThemeSet = new String[themeEntity.getImageNumber()];
        for (int i = 0; i < themeEntity.getImageNumber(); i++) {
            imageThemeSet[i] = ThemeUtils.getImageThemeFilePath(themeEntity.getId(), i + ".jpg");
        }
        return imageThemeSet;
    }
}
