/*
 * Runs theme downloads as a started service. Each start intent carries a serialized
 * DownloadInfoEntity under THEME_DOWNLOAD, which is queued on a ThinDownloadManager and tracked in
 * mDownloadFileList under the request id that add() returns. One shared listener receives
 * progress, completion and failure callbacks for all requests; it finds the entry by id in that
 * list, updates its state, and redraws or cancels the per-request progress notification. On
 * completion the saved path goes to the media scanner, whose callback hands the zip to
 * FileUtils.extractFileZip; failures are posted on the default EventBus. onCreate must run before
 * any start command, since it creates both the list and the manager.
 */
package net.pelvaro.lich365.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryPolicy;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.util.ArrayList;

import net.pelvaro.lich365.base.models.DownloadInfoEntity;
import net.pelvaro.lich365.base.models.EventBusEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FileUtils;

import org.greenrobot.eventbus.EventBus;

import unnamed.FilePathSuffixer;

public class DownloadService extends Service {
    /**
     * Created in setUpDownload with a pool of 20 download threads; its add() returns the request
     * id that keys both notifications and list entries.
     */
    private ThinDownloadManager mDownloadManager;

    /**
     * Assigned on each showNotification call; closeNotification cancels through whichever manager
     * the last such call stored here.
     */
    private NotificationManager mNotificationManager;
    /**
     * One listener serves every request, so each callback tells downloads apart only by the
     * request id.
     */
    private DownloadStatusListener mDownloadStatusListener;
    private RetryPolicy mRetryPolicy;
    /**
     * Intent extra key under which callers put a serializable DownloadInfoEntity; onStartCommand
     * reads it back.
     */
    public static final String THEME_DOWNLOAD = "theme_download";
    private static final String TAG = "Download Theme Service";

    /**
     * State codes written to entries with setState: DOWNLOADING on progress, DOWNLOAD_COMPLETED
     * before the media scan, DOWNLOAD_FAILED when the request fails.
     */
    private static final int DOWNLOADING = 100;
    private static final int DOWNLOAD_COMPLETED = 200;
    private static final int DOWNLOAD_FAILED = 404;

    /**
     * Entries for downloads that were started but not yet closed; each holds the manager's request
     * id, and closeNotification removes them.
     */
    public ArrayList<DownloadInfoEntity> mDownloadFileList;

    /**
     * Cancels the notification whose id is the request id and drops the entry with that id; an
     * exception from either step is printed for that entry and the loop goes on.
     */
    private void closeNotification(final int downloadRequestId) {
        for (int i = 0; i < mDownloadFileList.size(); i++) {
            try {
                mNotificationManager.cancel(downloadRequestId);
                if (mDownloadFileList.get(i).getId() == downloadRequestId)
                    mDownloadFileList.remove(i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Lấy thông tin ThinDownloadManager như mRetryPolicy, Listener khi bắt đầu tải file
     */
    private void setUpDownload() {
        //Khai báo trạng thái download , số luồng tải tối đa
        mDownloadManager = new ThinDownloadManager(20);

        //Thời gian thử
        mRetryPolicy = new DefaultRetryPolicy();

        //Lắng nghe trạng thái tải file zip
        mDownloadStatusListener = new DownloadStatusListener();
    }

    /**
     * Tạo 1 notification hiển thị khi người dùng đang tải theme về, mỗi khi tiến trình tải thay đổi thì
     * notification này được cập nhật lại phần trăm
     *
     * @param context                 : Context
     * @param id                      : id của yêu cầu tải, dùng làm id của notification và của channel
     * @param downloadInforFileItem   : Lớp model chứa thông tin của theme đang download
     * @param downloadProgressPercent : Tỷ lệ download được (đơn vị %)
     */
    private void showNotification(Context context, final int id, final DownloadInfoEntity downloadInforFileItem, final int downloadProgressPercent) {
        // Any exception while building or posting is printed and that update is dropped, so a
        // notification error never stops the download itself.
        try {
            mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //Kiểm tra mNotificationManager có khác null ko!
            if (mNotificationManager != null) {
                NotificationCompat.Builder mBuilder;
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The request id as a string is the channel id, so each download gets its own
                    // low-importance channel labelled with the app name.
                    NotificationChannel channel = new NotificationChannel("" + id, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
                    mNotificationManager.createNotificationChannel(channel);
                    mBuilder = new NotificationCompat.Builder(context, "" + id)
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setSmallIcon(android.R.drawable.stat_sys_download)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), android.R.drawable.stat_sys_download))
                            .setContentTitle(downloadInforFileItem.getName())
                            .setContentText("Tải xuống " + downloadProgressPercent + "%")
                            .setProgress(100, downloadProgressPercent, false)
                            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                            .setPriority(Notification.PRIORITY_MIN)
                            .setOngoing(true)
                            .setAutoCancel(true);
                } else {
                    // Before Android O channels do not exist, so the id passed here is ignored;
                    // the rest of the builder matches the branch above.
                    mBuilder = new NotificationCompat.Builder(context, "" + id)
                            .setColor(context.getResources().getColor(R.color.colorPrimary))
                            .setSmallIcon(android.R.drawable.stat_sys_download)
                            .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), android.R.drawable.stat_sys_download))
                            .setContentTitle(downloadInforFileItem.getName())
                            .setContentText("Tải xuống " + downloadProgressPercent + "%")
                            .setProgress(100, downloadProgressPercent, false)
                            .setCategory(NotificationCompat.CATEGORY_PROGRESS)
                            .setPriority(Notification.PRIORITY_MIN)
                            .setOngoing(true)
                            .setAutoCancel(true);
                }
                // Posting under the request id replaces the previous notification for this
                // download, so every update redraws one entry: 0% at start, then 45% when
                // onProgress reports 45.
                mNotificationManager.notify(id, mBuilder.build());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Đây là hàm download 1 theme (file zip), trong hàm này sẽ cho phép người dùng có thể tải theme về
     *
     * @param downloadInfoEntity Chứa thông tin file theme như link, đường dẫn lưu file
     */
    private void startDownload(DownloadInfoEntity downloadInfoEntity) {
        // The save folder is created before the request is queued; mkdirs does nothing if the
        // folder already exists, and its result is not checked.
        if (mDownloadFileList != null) {
            File file = new File(downloadInfoEntity.getPathSave());
            file.mkdirs();
        }

        Uri downloadUri = Uri.parse(downloadInfoEntity.getLink());
        // The file lands at save path, slash, name, then ".zip": a save path "/x/themes" and name
        // "blue" give "/x/themes/blue.zip".
        Uri destinationUri = Uri.parse(downloadInfoEntity.getPathSave() + "/" + downloadInfoEntity.getName() + ".zip");

        try {
            // Every request shares the same retry policy, status listener and download context
            // string.
            DownloadRequest downloadRequest = new DownloadRequest(downloadUri)
                    .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.NORMAL)
                    .setRetryPolicy(mRetryPolicy).setDownloadContext("download1")
                    .setStatusListener(mDownloadStatusListener);

            // A probe id taken from the current time and cut to int; it only serves the query
            // below and is not the id the download ends up with.
            int downloadId = (int) System.currentTimeMillis();
            int downloadStatus = mDownloadManager.query(downloadId);
            // When the probe id is unknown, add() queues the request and its returned id is stored
            // on the entity; if the probe matched, the entity keeps whatever id it already
            // carried.
            if (downloadStatus == ThinDownloadManager.STATUS_NOT_FOUND) {
                int id = mDownloadManager.add(downloadRequest);
                downloadInfoEntity.setId(id);
            }
            // The entity is tracked even if it was not queued, and its first notification shows
            // 0%.
            mDownloadFileList.add(downloadInfoEntity);

            showNotification(DownloadService.this, downloadInfoEntity.getId(), downloadInfoEntity, 0);
        } catch (Exception e) {
            e.printStackTrace();

            // A failure to build or queue the request is posted as "on_download_theme_failed" with
            // the theme id and list position.
            EventBus.getDefault().post(new EventBusEntity("on_download_theme_failed", downloadInfoEntity.getThemeId(), downloadInfoEntity.getPosition()));
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is driven only through onStartCommand.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list must exist before any start command arrives, since startDownload and every
        // listener callback read it.
        mDownloadFileList = new ArrayList<>();
        setUpDownload();
    }

    @Override
    public void onDestroy() {
        // Releases the download manager first, then forgets all tracked entries.
        mDownloadManager.release();
        mDownloadFileList.clear();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // A null intent or a missing extra starts nothing; START_NOT_STICKY keeps the system from
        // recreating the service with a null intent after it is killed.
        if (intent != null) {
            DownloadInfoEntity downloadInfoEntity = (DownloadInfoEntity) intent.getSerializableExtra(THEME_DOWNLOAD);
            if (downloadInfoEntity != null) {
                startDownload(downloadInfoEntity);
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * Kiểm tra download trạng thái của download
     */
    public class DownloadStatusListener implements DownloadStatusListenerV1 {
        /**
         * Last percentage shown, shared by all downloads because there is only one listener; an
         * update equal to the last value from any download is skipped.
         */
        private int mProgress = 0;

        /**
         * Private constructor, so setUpDownload creates the only instance.
         */
        private DownloadStatusListener() {
        }

        @Override
        public void onDownloadComplete(DownloadRequest downloadRequest) {
            // The request id that add() returned in startDownload, used to find the tracked entry.
            final int id = downloadRequest.getDownloadId();

            for (int i = 0; i < mDownloadFileList.size(); i++) {
                if (id == mDownloadFileList.get(i).getId()) {
                    // Kept so the scan callback, which runs later on another thread, reads this
                    // entry even if an earlier one has left the list by then.
                    final DownloadInfoEntity entry = mDownloadFileList.get(i);
                    // The state is set before scanning; the entry stays in the list until
                    // closeNotification runs in the scan callback.
                    mDownloadFileList.get(i).setState(DOWNLOAD_COMPLETED);
                    try {
                        // Tell the media scanner about the new file so that it is immediately available to the user.
                        MediaScannerConnection.scanFile(DownloadService.this, new String[]{mDownloadFileList.get(i).getPathSave() + "/" + mDownloadFileList.get(i).getName()}, null,
                                new MediaScannerConnection.OnScanCompletedListener() {
                                    @Override
                                    public void onScanCompleted(String path, Uri uri) {
                                        // Hands the zip path, the target folder, the theme id and
                                        // the position to FileUtils.extractFileZip; a false result
                                        // shows a retry toast.
                                        boolean downloadComplete = FileUtils.extractFileZip(DownloadService.this,
                                                FilePathSuffixer.withSuffix(path, ".zip"), entry.getPathSave(),
                                                entry.getThemeId(), entry.getPosition());
                                        if (!downloadComplete) {
                                            Toast.makeText(DownloadService.this, "Tải xuống không thành công, vui lòng thử lại", Toast.LENGTH_LONG).show();
                                        }
                                        // Runs once the scan completes, removing the entry and
                                        // cancelling its notification whether or not extraction
                                        // worked.
                                        closeNotification(id);
                                    }
                                });
                    } catch (Exception e) {
                        // If scanFile throws, no scan callback will follow, so the entry is closed
                        // here instead.
                        closeNotification(id);
                        e.printStackTrace();
                    }
                    // Only the first entry with this id is handled.
                    break;
                }
            }
        }

        @Override
        public void onDownloadFailed(DownloadRequest downloadRequest, final int errorCode, final String errorMessage) {

            // errorCode and errorMessage are not read; only the request id decides which entry
            // fails.
            final int downloadId = downloadRequest.getDownloadId();
            for (int i = 0; i < mDownloadFileList.size(); i++) {
                if (mDownloadFileList.get(i).getId() == downloadId) {
                    mDownloadFileList.get(i).setState(DOWNLOAD_FAILED);
                    // Same event name and payload as a failed start in startDownload.
                    EventBus.getDefault().post(new EventBusEntity("on_download_theme_failed", mDownloadFileList.get(i).getThemeId(), mDownloadFileList.get(i).getPosition()));
                    // Closing removes the entry from the list being iterated, so the loop stops
                    // right after it.
                    closeNotification(downloadId);
                    break;
                }
            }
        }

        @Override
        public void onProgress(DownloadRequest downloadRequest, final long totalBytes, final long downloadedBytes, final int progress) {
            // Skips rebuilding the notification when the percent has not changed since the last
            // call.
            if (mProgress == progress) {
                return;
            }
            mProgress = progress;

            int downloadId = downloadRequest.getDownloadId();
            for (int i = 0; i < mDownloadFileList.size(); i++) {
                if (mDownloadFileList.get(i).getId() == downloadId) {
                    // The matched entry is marked DOWNLOADING and its notification redrawn with
                    // the new percent; 45 fills 45 of the 100-step bar.
                    mDownloadFileList.get(i).setState(DOWNLOADING);
                    showNotification(DownloadService.this, downloadId, mDownloadFileList.get(i), progress);
                    break;
                }
            }
        }
    }
}
