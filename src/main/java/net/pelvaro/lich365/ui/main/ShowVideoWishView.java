/*
 * Shows a dismissible overlay that plays a greeting video chosen from a list of dated solar or
 * lunar events fetched over Retrofit. Creating the view inflates its layout and immediately calls
 * loadVideo, which picks the nearest upcoming event within a year, builds a screen-ratio-specific
 * file name and feeds the URL through an HttpProxyCacheServer into the video view. openView fades
 * the overlay in from GONE and starts playback, while closeView fades it out, rewinds, pauses and
 * hides it. Callers poll isLoaded, isError and isToday, which the asynchronous loading path sets.
 */
package net.pelvaro.lich365.ui.main;

import android.animation.Animator;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.danikula.videocache.HttpProxyCacheServer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.api.IRequestDataListener;
import net.pelvaro.lich365.base.animation.AlphaAnimator;
import net.pelvaro.lich365.base.models.RootWishVideoEventModel;
import net.pelvaro.lich365.base.models.WishVideoEventModel;
import net.pelvaro.lich365.base.utils.HTTPProxyFactory;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.ConvertLunarCalendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowVideoWishView extends RelativeLayout implements View.OnClickListener {
    public final static int defaultCode = 0;
    private static final String TAG = ShowVideoWishView.class.getName();
    /**
     * Holds the URL picked by the last successful response; it stays empty before any response and
     * is overwritten on each loadVideo.
     */
    public String videoLink = "";
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);

    private ImageView imv_show_video_wish_view__close_video;
    private ProgressBar pg_show_video_wish_view__close_video;
    private TextView txv_show_video_wish_view__time_close_video;
    private TextureVideoView tvv_fragment_home__model_welcom;

    /**
     * isLoaded turns true only when the player reports prepared, and isError when the request, the
     * list or the link lookup fails; loadVideo resets both to false.
     */
    private boolean isLoaded = false;
    private boolean isError = false;
    private boolean isToday = false;
    /**
     * Kept as a field so a new countdown cancels any timer still running from an earlier one.
     */
    private Timer timer;
    private Context mContext;


    public ShowVideoWishView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public ShowVideoWishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }


    @Override
    public void onClick(View v) {
        if (v == this.imv_show_video_wish_view__close_video) {
            closeView();
        }
    }

    public void closeView() {
        // Rewinding and pausing happen after the fade ends, so the next openView plays the video
        // from the start.
        AlphaAnimator.goneAnimation(this, 400, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                tvv_fragment_home__model_welcom.seekTo(0);
                tvv_fragment_home__model_welcom.pause();
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public boolean isError() {
        return isError;
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    public boolean isOpening() {
        return getVisibility() == VISIBLE;
    }

    public boolean isToday() {
        return isToday;
    }

    /**
     * The work is asynchronous: this returns at once and the flags change later on the Retrofit
     * callback.
     */
    public void loadVideo() {
        isLoaded = false;
        isError = false;

        IRequestDataListener.Factory.getInstance(mContext).requestVideoWelcomeData().enqueue(new Callback<RootWishVideoEventModel>() {
            @Override
            public void onResponse(Call<RootWishVideoEventModel> call, Response<RootWishVideoEventModel> response) {
                // A null response, an empty body or a non-2xx status all count as an error without
                // touching the video view.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    tvv_fragment_home__model_welcom.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Starting and then pausing right away leaves the player prepared but
                            // not playing, so openView can later start it; only then is the video
                            // counted as loaded.
                            mp.setLooping(false);
                            mp.start();
                            mp.pause();
                            isLoaded = true;
                        }
                    });

                    // A null result (no event list) or an empty one (no event within a year, or a
                    // parse failure) both lead to the error branch below.
                    videoLink = getLinkVideo(response.body().getVideos(), ratioScreen());

                    if (videoLink != null && !videoLink.equals("")) {
                        final HttpProxyCacheServer proxy = HTTPProxyFactory.getProxy(mContext);
                        // If the proxy already holds the file, the proxy URL is set at once;
                        // otherwise the path is set only after caching completes, so isLoaded
                        // stays false until then.
                        if (HTTPProxyFactory.checkVideoAvailable(mContext, videoLink)) {
                            tvv_fragment_home__model_welcom.setVideoPath(proxy.getProxyUrl(videoLink));
                        } else {
                            // Freezes the link of this response for the callback, so a later
                            // loadVideo that rewrites videoLink cannot change which file is set
                            // here.
                            final String tempLink = videoLink;
                            HTTPProxyFactory.cacheVideo(mContext, videoLink, new HTTPProxyFactory.ProxyFactoryListener() {
                                @Override
                                public void OnVideoCached() {
                                    tvv_fragment_home__model_welcom.setVideoPath(proxy.getProxyUrl(tempLink));
                                }
                            });
                        }
                    } else {
                        isError = true;
                    }
                } else {
                    isError = true;
                }
            }

            @Override
            public void onFailure(Call<RootWishVideoEventModel> call, Throwable t) {
                if (defaultCode != 0) {

                }
                t.toString();
                // Any network failure marks the load as an error.
                isError = true;
            }
        });
    }

    public void openView() {
        // Only a fully hidden view is opened, so repeated calls while visible or mid-fade do
        // nothing.
        if (getVisibility() != GONE) return;
        AlphaAnimator.visibleAnimation(this, 400, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The close icon is shown at once and the countdown text and progress bar are
                // hidden, so the user can dismiss immediately.
                txv_show_video_wish_view__time_close_video.setVisibility(GONE);
                pg_show_video_wish_view__close_video.setVisibility(GONE);
                imv_show_video_wish_view__close_video.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startVideoWish();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public void pauseVideoWelcome() {
        if(tvv_fragment_home__model_welcom!=null && tvv_fragment_home__model_welcom.isPlaying()) tvv_fragment_home__model_welcom.pause();
    }

    public void startVideoWish() {
        if(tvv_fragment_home__model_welcom!=null && !tvv_fragment_home__model_welcom.isPlaying()) tvv_fragment_home__model_welcom.start();
    }

    public void startVideoWishAndCount() {
        if(tvv_fragment_home__model_welcom!=null && !tvv_fragment_home__model_welcom.isPlaying()) tvv_fragment_home__model_welcom.start();
    }

    /**
     * Counts down from 5 once per second: the text shows 4, 3, 2, 1 and on the fifth tick the
     * timer is cancelled, the text and progress bar fade out and the close icon fades in.
     */
    private void countDownCloseVideo() {
        final int[] counter = {5};

        // Timer ticks run on a background thread, so each tick is posted to this Handler, bound to
        // the thread that calls this method, before touching views.
        final Handler handler = new Handler();
        final Runnable counterRunnable = new Runnable() {
            @Override
            public void run() {
                counter[0]--;
                if (counter[0] == 0) {
                    timer.cancel();
                    AlphaAnimator.goneAnimation(txv_show_video_wish_view__time_close_video, 200);
                    AlphaAnimator.goneAnimation(pg_show_video_wish_view__close_video, 200);
                    AlphaAnimator.visibleAnimation(imv_show_video_wish_view__close_video, 200);
                } else {
                    txv_show_video_wish_view__time_close_video.setText(counter[0] + "");
                }
            }
        };
        if (timer != null) timer.cancel();
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(counterRunnable);
            }
        }, 1000, 1000);
    }


    /**
     * Finds the event whose next occurrence is nearest from today's local midnight, within at most
     * 365 days, and returns its link plus the ratio suffix and extension.
     */
    private String getLinkVideo(List<WishVideoEventModel> it, String ratioScreen) {
        String linkVideo = "";
        String dateWish = "";
        try {
            Calendar todayCalendar = Calendar.getInstance();
            Date todayDate = todayCalendar.getTime();
            long today = getTime0Hour(todayDate.getTime());
            // Starts at 365 days in milliseconds, so events farther away are never picked and,
            // when none qualifies, isToday stays false.
            long distanceTime = 365l * 24 * 60 * 60 * 1000;
            WishVideoEventModel wishVideoEventModel = null;

            if (it != null) {
                for (WishVideoEventModel wishVideoEventModelTemp : it) {
                    dateWish = getDay(wishVideoEventModelTemp);
                    // Strings such as "5/3/2024" without zero padding still parse under
                    // dd/MM/yyyy, since numeric fields accept fewer digits.
                    long dateWishInMillis = dateFormat.parse(dateWish).getTime();
                    long distance = dateWishInMillis - today;
                    // A solar date already past this year is moved one year ahead, a passed lunar
                    // date is converted again for the next lunar year, so every event is measured
                    // as its next occurrence.
                    if (distance < 0 && wishVideoEventModelTemp.isLunar()) {
                        int[] next = ConvertLunarCalendar.Lunar2Solar(wishVideoEventModelTemp.getDay(), wishVideoEventModelTemp.getMonth(), todayCalendar.get(Calendar.YEAR) + 1, 0);
                        distance = dateFormat.parse(next[0] + "/" + next[1] + "/" + next[2]).getTime() - today;
                    } else if(distance<0){
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(dateWishInMillis);
                        calendar.add(Calendar.YEAR, 1);
                        distance = calendar.getTimeInMillis() - today;

                    }
                    // Using <= means an event at the same distance as the current best replaces
                    // it, so among ties the last in the list wins.
                    if (distance >= 0 && distance <= distanceTime) {
                        distanceTime = distance;
                        wishVideoEventModel = wishVideoEventModelTemp;
                    }
                }
                // True only when the chosen event falls on today, because distances are measured
                // from local midnight and a distance of zero is today's date.
                isToday = distanceTime == 0;
                // For example a link "a/wish", ratio "_1920" and extension "mp4" give
                // "a/wish_1920.mp4".
                if (wishVideoEventModel != null)
                    linkVideo = wishVideoEventModel.getLink() + ratioScreen + "."
                            + wishVideoEventModel.getEt();
            } else {
                // A null list yields null rather than an empty string; the caller treats both as
                // an error.
                linkVideo = null;
            }
        } catch (Exception e) {
            // Any parse or conversion error drops the result to an empty string.
            linkVideo = "";
        }
        return linkVideo;
    }

    /**
     * Returns the event date in the current year as "d/M/yyyy"; solar events keep their day and
     * month, lunar ones are converted to a solar date first.
     */
    private String getDay(WishVideoEventModel wishVideoEventModel) {
        final Calendar todayCalendar = Calendar.getInstance();
        int day = wishVideoEventModel.getDay();
        int month = wishVideoEventModel.getMonth();
        int year = todayCalendar.get(Calendar.YEAR);
        int[] dateSolar = new int[3];
        if (wishVideoEventModel.isLunar()) {
            dateSolar = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
            Calendar calendarTemp = Calendar.getInstance();
            calendarTemp.set(Calendar.DAY_OF_MONTH, dateSolar[0]);
            calendarTemp.set(Calendar.MONTH, dateSolar[1]-1);
            calendarTemp.set(Calendar.YEAR, dateSolar[2]);
            // Whole days between the converted date and now; the calendar keeps the current time
            // of day, so the difference is close to an exact day count.
            long milliseconds = (calendarTemp.getTimeInMillis()-Calendar.getInstance().getTimeInMillis()) / (24L * 60 * 60 * 1000);
            // If the converted date lands more than a year ahead (366 days when the year is
            // divisible by 4, else 365), the previous lunar year is converted instead.
            if(year%4==0){
                if(milliseconds>366){
                    year--;
                    dateSolar = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            }else{
                if(milliseconds>365){
                    year--;
                    dateSolar = ConvertLunarCalendar.Lunar2Solar(day, month, year, 0);
                }
            }



            day = dateSolar[0];
            month = dateSolar[1];
            year = dateSolar[2];
        }
        return day + "/" + month + "/" + year;
    }

    private long getTime0Hour(long dateInMillis) {
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getOffset(dateInMillis);
        // Shifts to local time, drops the part of the day, then shifts back; with an offset of 7
        // hours (25,200,000 ms) an instant at 02:00 UTC maps to 17:00 UTC the previous day, which
        // is local midnight.
        long today = (dateInMillis + offset) / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24) - offset;
        return today;
    }

    private void initView(final Context context, AttributeSet attrs) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.show_video_wish_view, this);
        imv_show_video_wish_view__close_video = view.findViewById(R.id.imv_show_video_wish_view__close_video);
        pg_show_video_wish_view__close_video = view.findViewById(R.id.pg_show_video_wish_view__close_video);
        txv_show_video_wish_view__time_close_video = view.findViewById(R.id.txv_show_video_wish_view__time_close_video);
        tvv_fragment_home__model_welcom = view.findViewById(R.id.tvv_fragment_home__model_welcom);

        imv_show_video_wish_view__close_video.setOnClickListener(this);

        tvv_fragment_home__model_welcom.setShouldRequestAudioFocus(false);
        tvv_fragment_home__model_welcom.setScaleX(1.00001f);
        tvv_fragment_home__model_welcom.setScaleY(1.00001f);
        tvv_fragment_home__model_welcom.setMediaController(null);
        // Loading starts during construction, so the network request is already in flight before
        // openView is ever called.
        loadVideo();
    }

    /**
     * Chooses the file suffix from the screen size, testing the narrowest ratio first and
     * defaulting to "_1920".
     */
    private String ratioScreen() {
        // With 1080 and 2400 the ratio is 0.45 and the second value reaches 2400, giving "_2400";
        // 1080 and 2340 give about 0.4615, passing the second test for "_2338"; 1080 and 1920 give
        // 0.5625 and fall to the default.
        if (((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[0] / (float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] <= 0.45f) && ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] >= 2400) {
            return "_2400";
        } else if (((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[0] / (float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] <= 0.46193328f) && ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] >= 2338) {
            return "_2338";
        } else {
            return "_1920"; //default
        }
    }

}
