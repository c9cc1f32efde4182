/*
 * Fetches the list of event videos and picks the one whose event comes soonest. It adds a size
 * suffix chosen from the screen ratio and plays the video through a local caching proxy in a
 * texture view. loadVideo's callback calls getLinkVideo, which uses getDay and getTime0Hour to
 * measure each event's distance from today in whole days, and ratioScreen to choose the suffix.
 * The flags isLoaded, isError and isToday record the outcome, and the lifecycle methods rewind,
 * restart or stop the one shared player.
 */
package net.pelvaro.lich365.ui.up_coming_event;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.api.IRequestDataListener;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.animation.AlphaAnimator;
import net.pelvaro.lich365.base.models.RootWishVideoEventModel;
import net.pelvaro.lich365.base.models.WishVideoEventModel;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.HTTPProxyFactory;
import net.pelvaro.lich365.base.utils.NetworkUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.ui.main.TextureVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Plays the video for the nearest event within a year, chosen from a list fetched from the server.
 * Any load failure while the screen is open shows a blocking dialog that closes the screen.
 */
public class UpComingEventVideosActivity  extends BaseActivity {
    private ImageView imvCloseVideo;
    private ProgressBar progressBarLoadVideo;
    private TextView tvTitleVideo;
    private TextureVideoView textureVideoViewEvent;
    /**
     * Drives countDownCloseVideo's once-a-second ticks. A new countdown cancels the previous timer
     * first.
     */
    private Timer timer;

    /**
     * Empty before a response, and when no event qualifies or parsing throws. Null when the
     * response carries no list.
     */
    public String linkVideo ="";

    private boolean isLoaded = false;
    /**
     * Set after any failed request, bad response or empty link, even when the screen is closing
     * and no dialog appears.
     */
    private boolean isError = false;
    private boolean isToday = false;

    /**
     * All four ratio hooks return the same layout. The ratio only affects which video file
     * ratioScreen selects.
     */
    @Override
    public final int layoutRatio1920() {
        return R.layout.activity_up_coming_event_videos;
    }

    @Override
    public final int layoutRatio2240() {
        return R.layout.activity_up_coming_event_videos;
    }

    @Override
    public final int layoutRatio2400() {
        return R.layout.activity_up_coming_event_videos;
    }

    @Override
    public final int layoutRatio2640() {
        return R.layout.activity_up_coming_event_videos;
    }

    /**
     * Parses the d/M/yyyy strings built in getDay and getLinkVideo. Single-digit fields still
     * parse against this pattern, and with no time part each result is local midnight, matching
     * getTime0Hour.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Override
    public final void initData() {
        // loadVideo only enqueues the request and returns. startVideoWish then acts on whatever
        // the player holds at that moment.
        loadVideo();
        startVideoWish();
    }

    @Override
    public final void initListeners() {

    }

    @Override
    public final void initObserver() {
    }

    /**
     * Counts from 5 down to 0, one step per second, beginning one second after the call. The title
     * shows 4, 3, 2, 1. At 0 the timer is cancelled, the title and progress bar fade out over 200
     * ms, and the close icon fades in. Timer ticks run on a background thread, so each tick is
     * posted through a Handler bound to the calling thread's looper. The count lives in a
     * one-element array so the Runnable can change it.
     */
    private void countDownCloseVideo() {
        final int[] countdown = new int[]{5};
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
            public void run() {
                countdown[0]--;
                if (countdown[0] != 0) {
                    tvTitleVideo.setText(countdown[0] + "");
                } else {
                    timer.cancel();
                    AlphaAnimator.goneAnimation(tvTitleVideo, 200L);
                    AlphaAnimator.goneAnimation(progressBarLoadVideo, 200L);
                    AlphaAnimator.visibleAnimation(imvCloseVideo, 200L);
                }
            }
        };
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(runnable);
            }
        }, 1000, 1000);
    }

    @Override
    public final void initView() {

        imvCloseVideo = findViewById(R.id.imv_show_video_wish_view__close_video);
        progressBarLoadVideo = findViewById(R.id.pg_show_video_wish_view__close_video);
        tvTitleVideo = findViewById(R.id.txv_show_video_wish_view__time_close_video);
        textureVideoViewEvent = findViewById(R.id.tvv_fragment_home__model_welcom);
        imvCloseVideo.setOnClickListener(this);

        textureVideoViewEvent.setShouldRequestAudioFocus(false);
        textureVideoViewEvent.setScaleX(1.00001f);
        textureVideoViewEvent.setScaleY(1.00001f);
        textureVideoViewEvent.setMediaController(null);

    }

    public void startVideoWish() {
        if (textureVideoViewEvent != null) {
            if (!textureVideoViewEvent.isPlaying()) {
                textureVideoViewEvent.start();
            }
        }
    }

    public void startVideoWishAndCount() {
        if (textureVideoViewEvent != null) {
            if (!textureVideoViewEvent.isPlaying()) {
                textureVideoViewEvent.start();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == imvCloseVideo) {
            onBackPressed();
        }
    }

    public void pauseVideoWelcome(){
        if (textureVideoViewEvent != null) {
            if (textureVideoViewEvent.isPlaying()) {
                textureVideoViewEvent.pause();
            }
        }
    }

    /**
     * Rewinds to the start before pausing, so the hidden screen holds position zero.
     */
    @Override
    public final void onStop() {
        textureVideoViewEvent.seekTo(0);
        textureVideoViewEvent.pause();
        super.onStop();
    }

    /**
     * Back from the background, the video rewound in onStop plays again from the beginning; the
     * player is released only when the screen is left (onBackPressed, onDestroy).
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        startVideoWish();
    }

    @Override
    public final void onDestroy() {
        new FireBaseTracking().logEvent(getApplicationContext(), "lich_ngay_sukiensaptoi_close");
        textureVideoViewEvent.stopPlayback();
        super.onDestroy();
    }

    /**
     * Releases the player before the default back handling closes the screen. The error dialog's
     * OK button also ends up here.
     */
    @Override
    public void onBackPressed() {
        textureVideoViewEvent.stopPlayback();
        new FireBaseTracking().logEvent(getApplicationContext(), "lich_ngay_sukiensaptoi_close");
        super.onBackPressed();

    }


    /**
     * Rounds a timestamp down to local midnight: add the zone offset, truncate to whole days, then
     * subtract the offset again. Example at UTC+7 (offset 25,200,000 ms): 10:00 local is 03:00
     * UTC. Adding the offset gives 10:00, truncating gives 00:00, and subtracting gives 17:00 UTC
     * on the previous day, which is 00:00 local.
     */
    private long getTime0Hour(long time) {
        long offset = TimeZone.getDefault().getOffset(time);
        time += offset;
        time /= 1000 * 60 * 60 * 24;
        time *= 1000 * 60 * 60 * 24;
        time -= offset;
        return time;
    }


    /**
     * Keeps the event with the smallest distance between 0 and 365 days; a later event in the list
     * wins a tie. It then joins link, ratio, "." and extension, so base, "_1920" and "mp4" give
     * base_1920.mp4. Returns null for a null list and "" when nothing qualifies or anything
     * throws. isToday is only updated on the normal path.
     */
    private String getLinkVideo(List<WishVideoEventModel> models, String ratio) {
        String result = "";
        WishVideoEventModel video = null;
        // Serves as both the upper bound and the running minimum. The trailing L makes the last
        // multiplication long, because 31,536,000,000 ms overflows int.
        long diffDay = 1000 * 60 * 60 * 24 * 365L;
        try {
            Calendar c = Calendar.getInstance();
            long today = getTime0Hour(c.getTime().getTime());
            if (models != null) {
                for (WishVideoEventModel event : models) {
                    // Both sides are local midnights, so diff is a whole number of days in ms. A
                    // solar date already past this year is counted from the same date next year, a
                    // passed lunar date from its date in the next lunar year.
                    long diff = dateFormat.parse(getDay(event)).getTime() - today;
                    if (diff < 0 && event.isLunar()) {
                        int[] next = ConvertLunarCalendar.Lunar2Solar(event.getDay(), event.getMonth(), Calendar.getInstance().get(Calendar.YEAR) + 1, 0);
                        diff = dateFormat.parse(next[0] + "/" + next[1] + "/" + next[2]).getTime() - today;
                    } else if (diff < 0) {
                        Calendar nextYearDate = Calendar.getInstance();
                        nextYearDate.setTimeInMillis(dateFormat.parse(getDay(event)).getTime());
                        nextYearDate.add(Calendar.YEAR, 1);
                        diff = nextYearDate.getTimeInMillis() - today;
                    }
                    // Example: events 40 and 12 days away give 3,456,000,000 and 1,036,800,000 ms.
                    // The nearer one replaces the first, and each later event must be no farther
                    // than the current minimum to replace it.
                    if (diff >= 0 && diff <= diffDay) {
                        diffDay = diff;
                        video = event;
                    }
                }
                // Stays false when nothing qualified, because diffDay then still holds 365 days.
                isToday = (diffDay == 0);
                if (video != null)
                    result = video.getLink() + ratio + "." +video.getEt();

                return result;


            } else
                return null;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Builds the event's date in the current year as d/M/yyyy. A lunar day and month are converted
     * for the current year number. If that date lies more than a year ahead (over 366 days when
     * the year is divisible by 4, over 365 otherwise), the conversion for the previous year number
     * is used instead. Lunar2Solar's result is read as day, month, year.
     */
    private String getDay(WishVideoEventModel item) {
        int day = item.getDay();
        int month = item.getMonth();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        if (item.isLunar()) {
            int[] solar = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
            Calendar calendarEvent = Calendar.getInstance();
            calendarEvent.set(Calendar.DAY_OF_MONTH, solar[0]);
            calendarEvent.set(Calendar.MONTH, solar[1] - 1);
            calendarEvent.set(Calendar.YEAR, solar[2]);
            Calendar today = Calendar.getInstance();
            // Both calendars keep the current clock time, since only date fields were set. The
            // quotient therefore truncates to whole days: 366.5 days gives 366.
            long distance = (calendarEvent.getTimeInMillis() - today.getTimeInMillis()) / (24L * 60 * 60 * 1000);
            if (year % 4 == 0) {
                if (distance > 366) {
                    year = year - 1;
                    solar = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            } else {
                if (distance > 365) {
                    year = year - 1;
                    solar = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            }
            day = solar[0];
            month = solar[1];
            year = solar[2];
        }
        return day + "/" + month + "/" + year;
    }

    /**
     * Chooses the suffix from size[0]/size[1] and from size[1], testing in this order. 1080 by
     * 2400 gives exactly 0.45 with 2400, so _2400. 1080 by 2340 gives about 0.4615 with 2340, so
     * _2338. 1080 by 1920 gives 0.5625, so _1920.
     */
    private String ratioScreen() {
        String curent = "";
        if ((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[0] / (float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] <= 0.45f && ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] >= 2400) {
            curent = "_2400";
        } else
        if ((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[0] / (float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] <= 0.46193328f && ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] >= 2338) {
            curent = "_2338";
        } else
            curent = "_1920";
        return curent;
    }

    public boolean isError() {
        return isError;
    }
    public boolean isToday() {
        return isToday;
    }

    /**
     * Clears both flags, then enqueues the request. A failed call, an unsuccessful or empty
     * response, or an empty link each show the error dialog and set isError.
     */
    public void loadVideo() {
        isLoaded = false;
        isError = false;
        IRequestDataListener requestDataListener = IRequestDataListener.Factory.getInstance(this);
        requestDataListener.requestVideoWelcomeData().enqueue(new Callback<RootWishVideoEventModel>() {
            @Override
            public void onResponse(Call<RootWishVideoEventModel> call, Response<RootWishVideoEventModel> response) {
                if (response != null && response.body() != null && response.isSuccessful()) {
                    // The listener is set before any path, so it is already in place when
                    // preparation ends. It starts and at once pauses the player, then marks it
                    // loaded.
                    textureVideoViewEvent.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(false);
                            mp.start();
                            mp.pause();
                            isLoaded = true;
                        }
                    });
                    linkVideo = getLinkVideo(response.body().getVideos(), ratioScreen());

                    if (linkVideo != null && !linkVideo.equals("")) {
                        HttpProxyCacheServer proxyServer = HTTPProxyFactory.getProxy(UpComingEventVideosActivity.this);
                        // A video already in the proxy's cache plays from the proxy URL at once.
                        // Otherwise cacheVideo fetches it first, and the path is set in its
                        // callback.
                        if (HTTPProxyFactory.checkVideoAvailable(UpComingEventVideosActivity.this, linkVideo)) {
                            textureVideoViewEvent.setVideoPath(proxyServer.getProxyUrl(linkVideo));
                        } else {
                            // Copied into a local so the callback uses this URL even if the
                            // linkVideo field changes before caching finishes.
                            String videoUrl = linkVideo;
                            HTTPProxyFactory.cacheVideo(UpComingEventVideosActivity.this, videoUrl, new HTTPProxyFactory.ProxyFactoryListener() {
                                @Override
                                public void OnVideoCached() {
                                    textureVideoViewEvent.setVideoPath(proxyServer.getProxyUrl(videoUrl));
                                }
                            });
                        }
                    } else {
                        showErrorDialog();
                        isError = true;
                    }

                } else {
                    showErrorDialog();
                    isError = true;
                }
            }

            @Override
            public void onFailure(Call<RootWishVideoEventModel> call, Throwable t) {
                showErrorDialog();
                isError = true;
            }

        });
    }

    /**
     * The dialog cannot be cancelled, so OK is the only way out. Its message depends on whether a
     * network connection is present. A screen already closing or gone shows none.
     */
    private void showErrorDialog() {
        if (isFinishing() || isDestroyed()) return;

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sự Kiện Sắp Tới");
        if (!NetworkUtils.checkInternetConnecting(this)) {
            builder.setMessage("Hãy bật kết nối mạng để bắt đầu sử dụng tính năng này");
        } else {
            builder.setMessage("Xảy ra lỗi khi tải dữ liệu, vui lòng thử lại sau");
        }

        // add a button
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Returns RESULT_CANCELED with the launching intent, then closes through
                // onBackPressed, which also stops playback.
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
            }
        });

        Dialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


    public boolean isLoaded() {
        return isLoaded;
    }

}
