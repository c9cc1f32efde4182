/*
 * Progress view for the coin-casting screen that plays a Lottie animation and fills a progress bar
 * over time. loadingProgressBar starts a java.util.Timer whose task runs on a background thread
 * and posts each increment to a Handler, so the ProgressBar is only touched on the Handler's
 * thread. The active timer is kept in a field so that a new run, or detaching the view, cancels
 * it.
 */
package net.pelvaro.lich365.ui.main.tab.cast_coin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseView;

public class ProgressCastCoinView extends BaseView {
    private Context mContext;

    private LottieAnimationView layoutAnimation;
    private ProgressBar progressBarCastCoin;

    private Timer timer;

    public ProgressCastCoinView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public ProgressCastCoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_progress_cast_coin, this);

        layoutAnimation = (LottieAnimationView) view.findViewById(R.id.lav_dialog_progress_xin_xam__anim);
        progressBarCastCoin = (ProgressBar) view.findViewById(R.id.pg_dialog_progress_xin_xam__progress);

        // Starts empty until loadingProgressBar begins counting.
        progressBarCastCoin.setProgress(0); // Main Progress
    }

    public void loadingProgressBar() {
        layoutAnimation.playAnimation();

        // The Handler binds to the calling thread's Looper, so this method must be called on the
        // main thread for the posted updates to reach the UI.
        final Handler handler = new Handler();

        // A one-element array lets the anonymous Runnable and TimerTask share and change the
        // count.
        final int[] progress = {0};

        final Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                if (progress[0] < 1000) {
                    progress[0] += 1;
                    progressBarCastCoin.setProgress(progress[0]);
                }
            }
        };

        // Cancels a previous run, so two timers never race to update the same bar.
        if (timer != null) {
            timer.cancel();
        }

        // This local shadows the field, so the task cancels its own timer even if a later call has
        // already replaced the field.
        final Timer timer = new Timer();
        this.timer = timer;

        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // At 1000 increments, one per tick, the bar fills in roughly 9 seconds if each
                // posted update runs promptly.
                if (progress[0] >= 1000) {
                    cancel();
                    timer.cancel();
                    return;
                }
                // Since we are using a Handler, we can even update UI elements..
                handler.post(progressRunnable);
            }
        };
        // Starts at once with a 9 ms period. The timer stops once the count reaches 1000.
        timer.schedule(timerTask, 0, 9);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the background thread when the view leaves the window, so it no longer posts
        // updates to a detached view.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    public void onActivityPaused(Activity activity) {

    }

    public void onActivityResumed(Activity activity) {

    }

    /**
     * Static accessor that returns the private bar of the given instance.
     */
    public static ProgressBar getProgressBarCastCoin(ProgressCastCoinView progressCastCoinView) {
        return progressCastCoinView.progressBarCastCoin;
    }
}
