/*
 * Manages the app's folder under the app-specific external files directory and unpacks downloaded
 * theme archives into it. createFolder must run first: it fixes PARENT_FOLDER_PATH and
 * themeFolderPath at once, then a little later creates the folder, a .nomedia marker and the Theme
 * subfolder. extractFileZip writes each archive entry under a target folder and passes every
 * written file to the media scanner. It then removes the archive and announces completion through
 * a sticky EventBus event; the archive is removed on failure as well.
 */
package net.pelvaro.lich365.base.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import net.pelvaro.lich365.base.models.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

import unnamed.StringUtils;

public class FileUtils {
    private static final String TAG = FileUtils.class.getName();
    /**
     * Unset until createFolder runs; it ends with a slash, so file names are appended directly.
     */
    private static String PARENT_FOLDER_PATH;
    private static final String NOMEDIA_FILE_NAME = ".nomedia";
    public static final String PARENT_FOLDER_NAME = "Lich365";
    public static final String THEME_FOLDER_NAME = "Theme";
    /**
     * Built at class load while the parent path is still unset; createFolder rebuilds it, so read
     * it only after that call.
     */
    public static String themeFolderPath = StringUtils.buildPath(new StringBuilder(),PARENT_FOLDER_PATH, THEME_FOLDER_NAME);

    public static String getParentFolderPath() {
        return PARENT_FOLDER_PATH;
    }

    public static boolean checkFileExists(String path) {
        File file = new File(path);
        return file.exists();
    }

    /**
     * The Handler binds to the calling thread's Looper, so this must be called on a thread that
     * has one. The folder work runs 400 ms later on that same thread, while the path fields are
     * set right away.
     */
    public static void createFolder(final Context context) {
        PARENT_FOLDER_PATH = context.getExternalFilesDir(null) + "/" + PARENT_FOLDER_NAME + "/";
        themeFolderPath = StringUtils.buildPath(new StringBuilder(),PARENT_FOLDER_PATH, THEME_FOLDER_NAME);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The same folder PARENT_FOLDER_PATH points to, without the trailing slash.
                File mediaFile = new File(context.getExternalFilesDir(null) + "/", PARENT_FOLDER_NAME);
                // If the folder already exists, only the .nomedia marker is ensured; the Theme
                // subfolder is created only in the branch below, where the parent was just made.
                if (mediaFile.exists()) {
                    try {
                        File nomediaFile = new File(getParentFolderPath() + NOMEDIA_FILE_NAME);
                        if (!nomediaFile.exists()) nomediaFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    if (mediaFile.mkdirs()) {
                        try {
                            File nomediaFile = new File(getParentFolderPath() + NOMEDIA_FILE_NAME);
                            if (!nomediaFile.exists()) nomediaFile.createNewFile();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        File subFolder = new File(themeFolderPath);
                        if (!subFolder.exists()) subFolder.mkdirs();
                    }
                }
            }
        }, 400); // 400 is the delay time in milliseconds.
    }

    /**
     * Depth-first, so children are removed before their directory, since a non-empty directory
     * cannot be deleted; delete results are not checked.
     */
    public static void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    /**
     * Returns true once every entry has been processed and false on any exception, and in both
     * cases deletes the zip at pathZipFile. On failure, files already extracted stay in
     * folderExtract. themeName and themeId are used only in the completion and failure events.
     */
    public static boolean extractFileZip(Context context, String pathZipFile, String folderExtract, String themeName, int themeId) {
        File file = new File(pathZipFile);

        File folderToFile = new File(folderExtract);
        // The mkdirs result is not checked; a missing folder shows up later as an exception from
        // the entry checks.
        folderToFile.mkdirs();

        ZipInputStream inputStream = null;
        try {
            inputStream = new ZipInputStream(
                    new BufferedInputStream(new FileInputStream(file)));
            ZipEntry zipEntry;
            int count;
            byte[] buffer = new byte[8192];
            while ((zipEntry = inputStream.getNextEntry()) != null) {
                File fileOut = new File(folderToFile, zipEntry.getName());
                // reject entries that would be written outside the target folder
                if (!fileOut.getCanonicalPath().startsWith(folderToFile.getCanonicalPath() + File.separator))
                    throw new IOException("Entry is outside of the target folder: " + zipEntry.getName());
                // For a file entry the parent directory is ensured, so archives that list files
                // without separate directory entries still extract.
                File dir = zipEntry.isDirectory() ? fileOut : fileOut.getParentFile();
                if (!dir.isDirectory() && !dir.mkdirs())
                    throw new FileNotFoundException("Failed to ensure directory: " +
                            dir.getAbsolutePath());
                if (zipEntry.isDirectory())
                    continue;
                // An existing file with the same name is overwritten.
                FileOutputStream outputStream = new FileOutputStream(fileOut);
                try {
                    // A read or write failure is printed and rethrown, so extraction stops and
                    // this file may be partial.
                    while ((count = inputStream.read(buffer)) != -1)
                        outputStream.write(buffer, 0, count);
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                } finally {
                    outputStream.close();
                }
                //scan file
                scanFile(context, fileOut.getPath());
            }

            inputStream.close();
            //delete zipfile
            deleteRecursive(new File(pathZipFile));
            // Posted as sticky, so a subscriber that registers after this call still receives the
            // latest completion event.
            EventBus.getDefault().postSticky(new EventBusEntity("on_download_theme_completed", themeName, themeId));
            return true;
        } catch (Exception e) {
            // Cleanup only; the exception is printed and the result becomes false.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
            deleteRecursive(new File(pathZipFile));
            e.printStackTrace();
            // Told like a failed download, so a screen waiting for the theme stops waiting.
            EventBus.getDefault().post(new EventBusEntity("on_download_theme_failed", themeName, themeId));
            return false;
        }
    }

    /**
     * The scan runs asynchronously with an empty completion callback, so nothing waits for it.
     */
    public static void scanFile(Context context, String filePath) {
        try {
            MediaScannerConnection.scanFile(context,
                    new String[]{filePath}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, Uri uri) {
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
