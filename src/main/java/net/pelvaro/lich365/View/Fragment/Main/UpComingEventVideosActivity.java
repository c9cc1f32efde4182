/*
 * Shows a full-screen video for the upcoming event closest to today and lets the user close it.
 * loadVideo asks the API for the event list, getLinkVideo picks the nearest event through getDay
 * and getTime0Hour, and ratioScreen picks the URL suffix. The chosen URL is played through the
 * HTTP proxy cache, right away when already cached or after caching finishes. The isLoaded,
 * isError and isToday flags are set from the request callbacks and exposed by getters. Any request
 * or selection failure ends in a non-cancelable dialog that sends the user back with
 * RESULT_CANCELED.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.app.AlertDialog;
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

import net.pelvaro.lich365.API.IRequestDataListener;
import net.pelvaro.lich365.Extension.Animation.AlphaAnimator;
import net.pelvaro.lich365.Models.RootWishVideoEventModel;
import net.pelvaro.lich365.Models.WishVideoEventModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.HTTPProxyFactory;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Extension.ViewGroup.TextureVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpComingEventVideosActivity extends BaseActivity {
    private TextureVideoView textureVideoViewEvent;//tvv_fragment_home__model_welcom

    private ImageView imvCloseVideo;
    private ProgressBar progressBarLoadVideo;
    private TextView tvTitleVideo;
    private Timer timer;

    /**
     * URL picked by the last response, or "" before one arrives; the callback treats null and ""
     * the same as "nothing to play".
     */
    public String linkVideo = "";
    /**
     * Both are reset by loadVideo; isLoaded turns true only in onPrepared, and isError is set on
     * every failure branch of the request.
     */
    private boolean isLoaded = false,isError = false;
    /**
     * Written only by getLinkVideo, which sets it when the chosen event falls on today's date.
     */
    private boolean isToday = false;
    /**
     * Uses the default time zone, so parsed dates are local midnights, matching getTime0Hour;
     * numeric parsing also accepts the unpadded day and month that getDay builds.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    @Override

    public void onPostInit() {

    }

    @Override
    public void setupFirstFragment() {
        // loadVideo only enqueues the request, so the video path is set later from its callback,
        // not before startVideoWish runs.
        loadVideo();
        startVideoWish();
    }

    @Override
    public void onSetupComplete() {

    }

    public boolean isError() {

        return isError;
    }

    public boolean isLoaded() {

        return isLoaded;
    }
    public boolean isToday() {

        return isToday;
    }
    @Override
    public void initViews() {
        imvCloseVideo = findViewById(R.id.imv_show_video_wish_view__close_video);
        progressBarLoadVideo = (ProgressBar) findViewById(R.id.pg_show_video_wish_view__close_video);
        tvTitleVideo = (TextView) findViewById(R.id.txv_show_video_wish_view__time_close_video);
        textureVideoViewEvent = (TextureVideoView) findViewById(R.id.tvv_fragment_home__model_welcom);

        imvCloseVideo.setOnClickListener(this);
        textureVideoViewEvent.setShouldRequestAudioFocus(false);
        textureVideoViewEvent.setScaleX(1.00001f);
        textureVideoViewEvent.setScaleY(1.00001f);
        textureVideoViewEvent.setMediaController(null);
    }

    public void loadVideo() {
        // Cleared before each request so callers polling the getters don't see a previous
        // attempt's result.
        isLoaded = false;
        isError = false;
        IRequestDataListener requestDataListener = IRequestDataListener.Factory.getInstance(this);
        Call<RootWishVideoEventModel> call = requestDataListener.requestVideoWelcomeData();
        call.enqueue(new Callback<RootWishVideoEventModel>() {
            @Override
            public void onResponse(Call<RootWishVideoEventModel> call, Response<RootWishVideoEventModel> response) {
                // On any failed or empty response, the dialog is shown (on a screen still open) and
                // isError is set, with no retry.
                if (response == null || response.body() == null || !response.isSuccessful()) {
                    showErrorDialog();
                    isError = true;

                    return;
                }

                // Registered before any setVideoPath call below, so it is in place when
                // preparation completes.
                textureVideoViewEvent.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        // Starting and then pausing leaves the player prepared and halted; looping
                        // is off, so the video plays once when started.
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                        mediaPlayer.pause();
                        isLoaded = true;
                    }
                });
                RootWishVideoEventModel rootWishVideoModel = response.body();
                // Result is null for a missing list and "" when no event lies within a year or a
                // date fails to parse; both reach the error branch below.
                linkVideo = getLinkVideo(rootWishVideoModel.getVideos(), ratioScreen());

                if (linkVideo != null && !linkVideo.equals("")) {
                    // link video exists
                    HttpProxyCacheServer proxy = HTTPProxyFactory.getProxy(UpComingEventVideosActivity.this);
                    // A cached video is played from the proxy URL right away; otherwise the path
                    // is set only once caching reports completion.
                    if (HTTPProxyFactory.checkVideoAvailable(UpComingEventVideosActivity.this, linkVideo)) {
                        // cached
                        textureVideoViewEvent.setVideoPath(proxy.getProxyUrl(linkVideo));
                    } else {
                        // not cached
                        final String videoLink = linkVideo;
                        HTTPProxyFactory.cacheVideo(UpComingEventVideosActivity.this, linkVideo, new HTTPProxyFactory.ProxyFactoryListener() {
                            @Override
                            public void OnVideoCached() {
                                textureVideoViewEvent.setVideoPath(proxy.getProxyUrl(videoLink));
                            }
                        });
                    }
                } else {
                    showErrorDialog();
                    isError = true;
                    return;
                }
            }

            @Override
            public void onFailure(Call<RootWishVideoEventModel> call, Throwable t) {
                showErrorDialog();
                isError = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == imvCloseVideo) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        FireBaseTracking.getInstance(this).logEvent("lich_ngay_sukiensaptoi_close");
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Rewinding before pausing makes a later return to the screen replay from the start.
        textureVideoViewEvent.seekTo(0);
        textureVideoViewEvent.pause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Pairs with onStop, so playback resumes from the rewound position when the activity comes
        // back.
        startVideoWish();
    }
    public void pauseVideoWelcome() {
        if (textureVideoViewEvent != null && textureVideoViewEvent.isPlaying()) {
            textureVideoViewEvent.pause();
        }
    }

    public void startVideoWish() {
        if (textureVideoViewEvent != null && !textureVideoViewEvent.isPlaying()) {
            textureVideoViewEvent.start();
        }
    }



    /**
     * Same checks as startVideoWish: starts only when the view exists and is not already playing.
     */
    public void startVideoWishAndCount() {
        if (textureVideoViewEvent != null && !textureVideoViewEvent.isPlaying()) {
            textureVideoViewEvent.start();
        }
    }

    private void countDownCloseVideo() {
        // One-element array so the runnable can decrement the counter; starting at 5, it shows 4,
        // 3, 2, 1 a second apart, and on reaching 0 it stops the timer, fades out the text and
        // progress bar and fades in the close button.
        final int[] countTime = {5};
        final Handler handler = new Handler();
        final Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        countTime[0]--;
                        if (countTime[0] != 0) {
                            tvTitleVideo.setText(countTime[0] + "");
                        } else {
                            timer.cancel();
                            AlphaAnimator.goneAnimation(tvTitleVideo, 200);
                            AlphaAnimator.goneAnimation(progressBarLoadVideo, 200);
                            AlphaAnimator.visibleAnimation(imvCloseVideo, 200);
                        }
                    }
                };

        // Cancels any earlier countdown so only one timer drives the text.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on the timer's own thread, so view changes are posted through
                // the handler to the thread that created it.
                handler.post(runnable);
            }
        }, 1000, 1000);

    }
    private long getTime0Hour(long time){
        long m_time = time;
        long zone = (long) TimeZone.getDefault().getOffset(time);
        // Rounds down to local midnight: with time 100000000 and offset 25200000, (125200000 /
        // 86400000) * 86400000 = 86400000, minus 25200000 gives 61200000.
        return ((m_time+zone)/86400000)*86400000-zone;
    }

    private String getDay(WishVideoEventModel videoModel) {
        int day = videoModel.getDay();
        int month = videoModel.getMonth();

        // Solar events always use the current year; lunar ones start from it and may move back one
        // year below.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int[] aDate;
        String dateString = "";

        if (videoModel.isLunar()) {
            // The returned array is read as day, month, year, with the month 1-based, hence the
            // minus one for Calendar.
            aDate = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
            Calendar date = Calendar.getInstance();
            date.set(Calendar.DAY_OF_MONTH, aDate[0]);
            date.set(Calendar.MONTH, aDate[1] - 1);
            date.set(Calendar.YEAR, aDate[2]);
            // Whole days from now to the converted date, truncated toward zero; the fields set
            // above keep the current time of day.
            long distance = (date.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / (24L * 60 * 60 * 1000);
            // If the converted date lies more than this many days from now, it is recomputed from
            // the previous lunar year.
            if(year%4 ==0) {
                if(distance >366){
                    //Phải trừ 1 năm
                    year--;
                    //lúc này year sẽ được -1 và phải lấy lại ngày mới ở xa nhất(đang tính âm)
                    aDate = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            }else{
                if(distance >365){
                    //Phải trừ 1 năm
                    year--;
                    //lúc này year sẽ được -1 và phải lấy lại ngày mới ở xa nhất(đang tính âm)
                    aDate = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            }
            // Built without zero padding, for example 5/3 plus the year; dateFormat still parses
            // this.
            day = aDate[0];
            month = aDate[1];
            year = aDate[2];
            dateString = day + "/" + month + "/" + year;
        } else {
            dateString = day + "/" + month + "/" + year;
        }

        return dateString;
    }

    private String getLinkVideo(List<WishVideoEventModel> allVideos, String ratio) {
        // Upper bound and running best distance in one: only events within 365 days qualify, and
        // each smaller or equal distance replaces the current pick, so on a tie the later list
        // entry wins.
        long nearTime = 24 * 60 * 60 * 1000 * 365L;// 1 year
        String linkMinTime = "";

        try {
            long currentTime = Calendar.getInstance().getTime().getTime();
            // Distances are measured from today's local midnight, so an event dated today gives
            // exactly 0.
            long currentTimeS = getTime0Hour(currentTime);
            WishVideoEventModel videoApear = null;
            boolean isToday = false;
            if (allVideos != null) {
                for (WishVideoEventModel vide : allVideos) {
                    String dateStr = getDay(vide);
                    long time = dateFormat.parse(dateStr).getTime();
                    long disTance = time - currentTimeS;
                    // A solar date already past this year is moved one year forward, a passed
                    // lunar date to the next lunar year, so every event yields a distance from today.
                    if (disTance < 0 && vide.isLunar()) {
                        // Converts the same lunar day and month for next year, not the year used
                        // inside getDay.
                        int[] next = ConvertLunarCalendar.Lunar2Solar(vide.getDay(), vide.getMonth(), Calendar.getInstance().get(Calendar.YEAR) + 1, 0);
                        disTance = dateFormat.parse(next[0] + "/" + next[1] + "/" + next[2]).getTime() - currentTimeS;
                    } else if (disTance < 0) {
                        Calendar c = Calendar.getInstance();
                        c.setTimeInMillis(time);
                        c.add(Calendar.YEAR, 1);
                        disTance = c.getTimeInMillis() - currentTimeS;
                    }
                    // Keeps the nearest non-negative distance seen so far.
                    if (disTance >= 0 && disTance <= nearTime) {
                        videoApear = vide;
                        nearTime = disTance;
                    }
                }

                // nearTime can only be 0 if some event was picked at distance 0, since it starts
                // at one year.
                if (nearTime == 0){
                    isToday = true;
                }
                this.isToday = isToday;
                if (videoApear != null){
                    // Joins link, ratio suffix, a dot and getEt(): link L, ratio _1920 and et E
                    // give L_1920.E.
                    linkMinTime = videoApear.getLink() + ratio + "." + videoApear.getEt();
                }
                return linkMinTime;
            }

            // Reached only for a null list; isToday is then left unchanged.
            return null;
        } catch (Exception e) {
            // Any parse or conversion error drops the whole selection to "", which the caller
            // handles as an error.
            return "";
        }
    }
    /**
     * For 1080x2400, 0.45 is within the first bound and the height qualifies, giving _2400; for
     * 1080x2340, 0.4615 fails the first test but passes the second with height 2340, giving _2338;
     * all else gets _1920.
     */
    private String ratioScreen() {
        // Device's screen dimensions
        if((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[0] / ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] <= 0.45f
                && ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] >= 2400){
            return "_2400";
        }else if((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[0] / ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] <= 0.46193328f
                && ScreenUtils.getScreenSizeInlcudingTopBottomBar(this)[1] >= 2338){
            return "_2338";
        }
        return "_1920";
    }

    private void showErrorDialog() {
        // A screen already closing or gone shows no dialog.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Sự Kiện Sắp Tới");

        // Without a network connection the message asks the user to turn it on; otherwise it
        // reports a generic loading error.
        if (!NetworkUtils.checkInternetConnecting(this)) {
            builder.setMessage("Hãy bật kết nối mạng để bắt đầu sử dụng tính năng này");
        } else {
            builder.setMessage("Xảy ra lỗi khi tải dữ liệu, vui lòng thử lại sau");
        }
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Marks the result as cancelled before leaving, so a caller waiting on a result
                // sees this screen as not completed.
                setResult(RESULT_CANCELED, getIntent());
                onBackPressed();
            }
        });

        AlertDialog dialog = builder.create();
        // Back presses and outside taps don't dismiss it, so OK is the only way out.
        dialog.setCancelable(false);
        dialog.show();


    }

    /**
     * Every ratio variant returns the same layout, so screen size only affects the chosen video
     * URL, not the views.
     */
    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_up_coming_event_videos;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_up_coming_event_videos;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_up_coming_event_videos;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_up_coming_event_videos;
    }




}
