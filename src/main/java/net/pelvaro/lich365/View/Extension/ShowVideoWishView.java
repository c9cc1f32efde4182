/*
 * Overlay that plays a greeting video chosen by date. Construction inflates the layout and starts
 * loadVideo, which fetches the event list asynchronously. getLinkVideo then picks the event whose
 * next occurrence is nearest, using getDay and getTime0Hour, and appends the screen-size suffix
 * from ratioScreen. The caching proxy serves the resulting link, and the player is prepared and
 * left paused. openView fades the view in and starts playback when the fade ends; closeView fades
 * it out and rewinds. Callers poll isLoaded, isError and isToday, which loadVideo resets and its
 * callbacks set.
 */
package net.pelvaro.lich365.View.Extension;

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
import net.pelvaro.lich365.Utils.HTTPProxyFactory;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.common.ConvertLunarCalendar;
import net.pelvaro.lich365.View.Extension.ViewGroup.TextureVideoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowVideoWishView extends RelativeLayout
        implements View.OnClickListener {

    private static final String TAG = ShowVideoWishView.class.getName();
    private Context mContext;
    /**
     * Set true only after the media player has prepared the chosen video; each loadVideo call
     * resets it to false.
     */
    private boolean isLoaded = false;
    /**
     * Set when the request fails, the response is unsuccessful or empty, or no link could be
     * chosen.
     */
    private boolean isError = false;
    /**
     * True when the chosen event falls on today's local date, as decided at the end of
     * getLinkVideo.
     */
    private boolean isToday = false;

    private TextureVideoView tvv_fragment_home__model_welcom;
    private ProgressBar pg_show_video_wish_view__close_video;
    private TextView txv_show_video_wish_view__time_close_video;
    private ImageView imv_show_video_wish_view__close_video;
    private Timer timer;
    /**
     * Parses the unpadded strings built by getDay and getLinkVideo; numeric fields also accept a
     * single digit, so a day written as 5 parses the same as 05.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    /**
     * Link last chosen by loadVideo; it stays empty, or becomes null, when no event could be used.
     */
    public String videoLink = "";

    public ShowVideoWishView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public ShowVideoWishView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Counts down from 5 once per second. The Timer thread posts each tick to a Handler bound to
     * the calling thread's looper, so the views are touched on that thread, which needs a Looper.
     * Ticks 4 to 1 show the number; the fifth tick cancels the timer and swaps the number and
     * progress bar for the close icon. An earlier timer is cancelled first, so a second call
     * restarts the countdown instead of running two at once.
     */
    private void countDownCloseVideo() {
        Handler handler = new Handler();
        // A one-element array lets the anonymous Runnable change the counter, because captured
        // locals must be effectively final.
        final int[] i = {5};

        final Runnable updater = new Runnable() {
            public void run() {
                i[0]--;
                if (i[0] != 0) {
                    txv_show_video_wish_view__time_close_video.setText(i[0] + "");
                } else {
                    timer.cancel();
                    AlphaAnimator.goneAnimation(txv_show_video_wish_view__time_close_video, 200);
                    AlphaAnimator.goneAnimation(pg_show_video_wish_view__close_video, 200);
                    AlphaAnimator.visibleAnimation(imv_show_video_wish_view__close_video, 200);
                }
            }
        };

        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(updater);
            }
        }, 1000, 1000);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as the root attaches the layout's children directly to this
        // layout.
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
        // The request starts as soon as the view is built, so isLoaded and isError describe this
        // first load without any call from the owner.
        loadVideo();
    }

    /**
     * Starts only when not already playing, so repeated calls do not restart the video.
     */
    public void startVideoWishAndCount() {
        if (tvv_fragment_home__model_welcom != null && !tvv_fragment_home__model_welcom.isPlaying()) {
            tvv_fragment_home__model_welcom.start();
        }
    }

    /**
     * openView calls this when its fade-in ends; the guard against playing twice is the same as
     * above.
     */
    public void startVideoWish() {
        if (tvv_fragment_home__model_welcom != null && !tvv_fragment_home__model_welcom.isPlaying()) {
            tvv_fragment_home__model_welcom.start();
        }
    }

    /**
     * Keeps the current position, unlike closeView, which also rewinds to the start.
     */
    public void pauseVideoWelcome() {
        if (tvv_fragment_home__model_welcom != null && tvv_fragment_home__model_welcom.isPlaying()) {
            tvv_fragment_home__model_welcom.pause();
        }
    }


    public boolean isToday() {
        return isToday;
    }

    /**
     * Returns local midnight of the given instant in epoch ms. It shifts by the default zone's
     * offset, floors to whole 86,400,000 ms days, then shifts back. Example with a +7 h offset
     * (25,200,000): 90,000,000 becomes 115,200,000 local, floors to 86,400,000, and 61,200,000 is
     * returned, which is 00:00 local time.
     */
    private long getTime0Hour(long date) {
        TimeZone tz = TimeZone.getDefault();
        long gmtOffset = tz.getOffset(date);
        long localTime = (date + gmtOffset);
        return (localTime / (1000 * 60 * 60 * 24)) * (1000 * 60 * 60 * 24) - gmtOffset;
    }

    /**
     * Builds the event's solar date as day/month/year in the current year. A solar event keeps its
     * day and month. A lunar event is converted for the current lunar year. If that solar date
     * lies more than a year ahead (366 days when the year is divisible by 4, else 365), the
     * previous lunar year's conversion is used instead.
     */
    private String getDay(WishVideoEventModel scheduleModel) {
        int ngay = scheduleModel.getDay();
        int thang = scheduleModel.getMonth();
        int nam = Calendar.getInstance().get(Calendar.YEAR);
        if (scheduleModel.isLunar()) {
            int[] duongLich = ConvertLunarCalendar.Lunar2Solar(ngay, thang, nam, 0);
            Calendar calendar = Calendar.getInstance();
            calendar.set(Calendar.DAY_OF_MONTH, duongLich[0]);
            // The converted month is 1-based, while Calendar months are 0-based.
            calendar.set(Calendar.MONTH, duongLich[1] - 1);
            calendar.set(Calendar.YEAR, duongLich[2]);
            // Both calendars carry the current time of day, so the difference divides into whole
            // days; a date already past gives a negative count and keeps the current-year
            // conversion.
            long date = (calendar.getTimeInMillis() - Calendar.getInstance().getTimeInMillis()) / (1000L * 60 * 60 * 24);
            if (nam % 4 == 0) {
                if (date > 366L) {
                    duongLich = ConvertLunarCalendar.Lunar2Solar(ngay, thang, nam - 1, 0);
                }
            } else {
                if (date > 365L) {
                    duongLich = ConvertLunarCalendar.Lunar2Solar(ngay, thang, nam - 1, 0);
                }
            }
            ngay = duongLich[0];
            thang = duongLich[1];
            nam = duongLich[2];
        }
        return ngay + "/" + thang + "/" + nam;
    }

    /**
     * Returns link + scale + "." + extension for the chosen event, e.g. "_1920" inserted before
     * the extension. It returns null when models is null, and an empty string when no event
     * qualifies or a date fails to parse.
     */
    private String getLinkVideo(List<WishVideoEventModel> models, String scale) {
        try {
            long mHomeFirst = getTime0Hour(Calendar.getInstance().getTime().getTime());
            if (models != null) {
                // pick the nearest upcoming event within one year
                long mDate = 1000L * 60 * 60 * 24 * 365;
                WishVideoEventModel model = null;
                for (int i = 0; i < models.size(); i++) {
                    WishVideoEventModel mE = models.get(i);


                    long date1 = dateFormat.parse(getDay(mE)).getTime();
                    // Both values are local midnights, so an event today gives 0 and a later day
                    // gives a positive multiple of 86,400,000.
                    long date = date1 - mHomeFirst;

                    // A solar date already past this year is moved forward one calendar year, a
                    // passed lunar date to the next lunar year, so every event is compared by its
                    // next occurrence.
                    if (date < 0 && mE.isLunar()) {
                        int[] next = ConvertLunarCalendar.Lunar2Solar(mE.getDay(), mE.getMonth(), Calendar.getInstance().get(Calendar.YEAR) + 1, 0);
                        date = dateFormat.parse(next[0] + "/" + next[1] + "/" + next[2]).getTime() - mHomeFirst;
                    } else if (date < 0) {
                        Calendar cal = Calendar.getInstance();
                        cal.setTimeInMillis(date1);
                        cal.add(Calendar.YEAR, 1);
                        date = cal.getTimeInMillis() - mHomeFirst;
                    }
                    if (date >= 0) {
                        // The 365-day starting limit excludes anything further away; using >=
                        // still admits an event exactly 365 days away, and lets a later entry with
                        // an equal distance replace an earlier one.
                        if (mDate >= date) {
                            mDate = date;
                            model = mE;
                        }
                    }

                }
                // With no match, mDate keeps its 365-day start, so isToday becomes false; if a
                // parse threw inside the loop, this line is skipped and isToday keeps its old
                // value.
                this.isToday = mDate == 0;
                if (model != null) {
                    return model.getLink() + scale + "." + model.getEt();
                }
            } else {
                // loadVideo treats null the same as empty and marks an error.
                return null;
            }
        } catch (Exception e) {
            // an unparsable event date yields an empty link
        }
        return "";
    }

    @Override
    public void onClick(View v) {
        // initView registers this listener only on the close icon.
        if (v == imv_show_video_wish_view__close_video) {
            closeView();
        }
    }

    /**
     * Acts only from GONE, so a call while VISIBLE or INVISIBLE does nothing. The close icon
     * appears at once, the countdown views are hidden, and playback starts only when the fade
     * finishes.
     */
    public void openView() {
        if (getVisibility() == GONE) {
            AlphaAnimator.visibleAnimation(this, 400, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    txv_show_video_wish_view__time_close_video.setVisibility(View.GONE);
                    pg_show_video_wish_view__close_video.setVisibility(View.GONE);
                    imv_show_video_wish_view__close_video.setVisibility(View.VISIBLE);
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
    }

    /**
     * Picks the video size suffix from ScreenUtils' first value divided by its second, together
     * with the second value. A ratio of at most 0.45 with a second value of at least 2400 gives
     * "_2400". A ratio of at most 0.46193328 with at least 2338 gives "_2338". Anything else gives
     * "_1920". Examples: 1080 and 2400 give 0.45, so "_2400"; 1080 and 2340 give about 0.4615, so
     * "_2338"; 1080 and 1920 give 0.5625, so "_1920".
     */
    private String ratioScreen() {
        float ratioSmall = 0.45f;
        float ratioBig = 0.46193328f;
        String mRatio = "_1920";
        if ((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[0] / (float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] <= ratioSmall && ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] >= 2400) {
            mRatio = "_2400";
        } else if ((float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[0] / (float) ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] <= ratioBig && ScreenUtils.getScreenSizeInlcudingTopBottomBar(mContext)[1] >= 2338) {
            mRatio = "_2338";
        } else {
            mRatio = "_1920";
        }
        return mRatio;
    }

    /**
     * Fades out, then rewinds to 0 and pauses so the next openView starts from the beginning;
     * setting GONE last is what lets openView run again.
     */
    public void closeView() {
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

    /**
     * Flags are reset before the call so the getters report this load only. On Android, Retrofit
     * delivers callbacks on the main thread, which lets them touch the video view directly.
     */
    public void loadVideo() {
        isLoaded = false;
        isError = false;
        IRequestDataListener.Factory.getInstance(mContext).requestVideoWelcomeData().enqueue(new Callback<RootWishVideoEventModel>() {
            @Override
            public void onResponse(Call<RootWishVideoEventModel> call, Response<RootWishVideoEventModel> response) {
                if (response != null && response.body() != null && response.isSuccessful()) {
                    // The listener is set before any video path, so it is in place when
                    // preparation completes. The player is started and immediately paused, and the
                    // video is marked loaded; real playback waits for startVideoWish.
                    tvv_fragment_home__model_welcom.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            mp.setLooping(false);
                            mp.start();
                            mp.pause();
                            isLoaded = true;
                        }
                    });

                    RootWishVideoEventModel root = response.body();

                    videoLink = getLinkVideo(root.getVideos(), ratioScreen());
                    if (videoLink == null || videoLink.equals("")) {
                        isError = true;
                        return;
                    }
                    final HttpProxyCacheServer proxy = HTTPProxyFactory.getProxy(mContext);
                    // A cached video gets its proxy path at once. Otherwise the path is set only
                    // after cacheVideo reports completion, so isLoaded stays false until then.
                    if (HTTPProxyFactory.checkVideoAvailable(mContext, videoLink)) {
                        tvv_fragment_home__model_welcom.setVideoPath(proxy.getProxyUrl(videoLink));
                    } else {
                        // The link is copied now, so the callback uses this link even if the
                        // public videoLink changes before caching ends.
                        final String cachedUrl = videoLink;
                        HTTPProxyFactory.cacheVideo(mContext, videoLink, new HTTPProxyFactory.ProxyFactoryListener() {
                            @Override
                            public void OnVideoCached() {
                                tvv_fragment_home__model_welcom.setVideoPath(proxy.getProxyUrl(cachedUrl));
                            }
                        });
                    }
                } else {
                    isError = true;
                }
            }

            @Override
            public void onFailure(Call<RootWishVideoEventModel> call, Throwable t) {
                isError = true;
            }
        });

    }

    public boolean isLoaded() {
        return isLoaded;
    }

    /**
     * Only VISIBLE counts, so INVISIBLE and GONE both report closed; openView sets VISIBLE as soon
     * as its fade starts.
     */
    public boolean isOpening() {
        return getVisibility() == VISIBLE;
    }

    public boolean isError() {
        return isError;
    }
}
