/*
 * Manages the app's storage folder under the external files directory and unpacks downloaded theme
 * archives into it. createFolder must run first: it fills the shared static paths that
 * getParentFolderPath and themeFolderPath expose, then 400 ms later creates the folder, its
 * .nomedia marker and the theme folder on the calling thread's looper. extractFileZip streams a
 * zip into a target folder and refuses entries that resolve outside it. It passes each written
 * file to the media scanner, deletes the archive and posts a completion event on EventBus.
 */
package net.pelvaro.lich365.Utils;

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

import net.pelvaro.lich365.Models.EventBusEntity;

import org.greenrobot.eventbus.EventBus;

public class FileUtils {
    private static final String TAG = FileUtils.class.getName();
    public static final String PARENT_FOLDER_NAME = "Lich365";
    /**
     * Null until createFolder assigns it, so getParentFolderPath returns null before then.
     */
    private static        String PARENT_FOLDER_PATH;

    public static final String THEME_FOLDER_NAME = "Theme";
    /**
     * Computed at class load from the still-null parent path, so it holds a usable path only after
     * createFolder reassigns it.
     */
    public static        String themeFolderPath  = PARENT_FOLDER_PATH + THEME_FOLDER_NAME;

    /**
     * A file with this name tells the Android media scanner to skip the folder that contains it.
     */
    private static final String NOMEDIA_FILE_NAME = ".nomedia";

    public static String getParentFolderPath() {
        return PARENT_FOLDER_PATH;
    }

    /**
     * Kiểm tra đường dẫn file tồn tại hay không
     *
     * @param dir
     * @return
     */
    public static boolean checkFileExists(String dir) {
        File folder = new File(dir);
        return folder.exists();
    }

    /**
     * Tạo thư mục lưu trữ
     *
     * @param context
     */
    public static void createFolder(final Context context) {
        // Ends with "/" so that file names such as .nomedia can be appended directly.
        PARENT_FOLDER_PATH = context.getExternalFilesDir(null) + "/" + PARENT_FOLDER_NAME + "/";

        themeFolderPath = PARENT_FOLDER_PATH + THEME_FOLDER_NAME;
        // The no-argument Handler posts to the calling thread's Looper, so this must be called on
        // a thread that has one. The folders exist only after the 400 ms delay has run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                File parentFolder = new File(context.getExternalFilesDir(null) + "/", PARENT_FOLDER_NAME);

                // When the parent already exists, only the .nomedia marker is ensured; the theme
                // folder is created only in the branch below, where the parent was just made.
                if (parentFolder.exists()) {
                    try {
                        File nomediaFile = new File(getParentFolderPath() + NOMEDIA_FILE_NAME);
                        if (!nomediaFile.exists()) {
                            nomediaFile.createNewFile();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    boolean isCreated = parentFolder.mkdirs();

                    if (isCreated) {
                        try {
                            File nomediaFile = new File(getParentFolderPath() + NOMEDIA_FILE_NAME);
                            if (!nomediaFile.exists()) {
                                nomediaFile.createNewFile();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        File themeDirFolder = new File(themeFolderPath);
                        if (!themeDirFolder.exists()) {
                            themeDirFolder.mkdirs();
                        }
                    }
                }
            }
        }, 400);
    }

    /**
     * Xóa file
     *
     * @param fileOrDirectory
     */
    public static void deleteRecursive(File fileOrDirectory) {
        // Children are deleted first because File.delete fails on a non-empty directory.
        if (fileOrDirectory.isDirectory()) {
            File[] filesAndFolders = fileOrDirectory.listFiles();
            for (File fileInDir : filesAndFolders) {
                FileUtils.deleteRecursive(fileInDir);
            }
        }
        fileOrDirectory.delete();
    }

    /**
     * Returns true after every entry is written and false on any exception. The zip file is
     * deleted in both cases, and folderName and id are only passed on in the completion event.
     */
    public static boolean extractFileZip(Context context, String zipFile, String location, String folderName, int id) {
        File file = new File(zipFile);
        File assetDir = new File(location);
        assetDir.mkdirs();

        ZipInputStream zipInputStream = null;
        try {
            zipInputStream = new ZipInputStream(new BufferedInputStream(new FileInputStream(file)));
            byte[] buffer = new byte[8192];
            while (true) {
                ZipEntry file2 = zipInputStream.getNextEntry();
                if (file2 == null) {
                    break;
                }

                File file3 = new File(assetDir, file2.getName());
                // reject entries that would be written outside the target folder
                String targetPath = assetDir.getCanonicalPath();
                String entryPath = file3.getCanonicalPath();
                if (!entryPath.equals(targetPath) && !entryPath.startsWith(targetPath + File.separator)) {
                    throw new IOException("Zip entry outside target folder: " + file2.getName());
                }
                // A directory entry needs the entry itself as a folder, and a file entry needs its
                // parent, since a zip need not list a folder before the files inside it.
                File parent = file2.isDirectory() ? file3 : file3.getParentFile();
                if (!parent.isDirectory() && !parent.mkdirs()) {
                    throw new FileNotFoundException("Failed to ensure directory: " + parent.getAbsolutePath());
                } else if (!file2.isDirectory()) {
                    // read on the ZipInputStream returns -1 at the end of the current entry, so
                    // each output file receives only its own entry's bytes.
                    FileOutputStream fileOutputStream = new FileOutputStream(file3);
                    try {
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw e;
                    } finally {
                        fileOutputStream.close();
                    }
                    //scan file with the media scanner
                    scanFile(context, file3.getPath());
                }
            }
            // Closed before the archive is deleted so it is no longer held open.
            zipInputStream.close();
            //remove zip file
            FileUtils.deleteRecursive(new File(zipFile));

            // Posted only on success, after all entries are extracted.
            EventBus.getDefault().post(new EventBusEntity("on_download_theme_completed", folderName, id));

        } catch (Exception e) {
            // Files already written before the failure stay in place; only the stream and the
            // archive are cleaned up.
            if (zipInputStream != null) {
                try {
                    zipInputStream.close();
                } catch (IOException ignored) {
                }
            }
            //remove zip file
            FileUtils.deleteRecursive(new File(zipFile));
            e.printStackTrace();
            return false;
        }
        return true;
    }


    public static void scanFile(Context ctx, String path) {
        try {
            // Passing null MIME types lets the scanner infer each type from the file extension;
            // the empty callback means completion is not observed.
            MediaScannerConnection.scanFile(ctx, new String[]{path},
                    null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        @Override
                        public void onScanCompleted(String path, Uri uri) {

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
