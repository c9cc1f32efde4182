/*
 * Shows a non-cancelable dialog whose progress bar advances one step every 9 ms. A java.util.Timer
 * fires on its own thread and posts a Runnable to a Handler, so the ProgressBar is updated on the
 * Handler's thread. The counter stops at 1000, about 9 seconds after the start. onStop cancels the
 * timer, and onStart, when no timer exists, starts a new one with the count back at zero.
 */
package net.pelvaro.lich365.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;

public class ProgressXinXamDialog extends Dialog {
    private LottieAnimationView lav_dialog_progress_xin_xam__anim;
    private ProgressBar pg_dialog_progress_xin_xam__progress;
    private Context mContext;
    private Timer timer;

    public ProgressXinXamDialog(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    private void initView() {
        lav_dialog_progress_xin_xam__anim = findViewById(R.id.lav_dialog_progress_xin_xam__anim);
        pg_dialog_progress_xin_xam__progress = findViewById(R.id.pg_dialog_progress_xin_xam__progress);
    }

    private void initData() {

        // Bound to the looper of the thread running initData, which is called from onCreate or
        // onStart. This keeps view updates off the timer thread.
        final Handler handler = new Handler();

        // A one-element array lets the anonymous Runnable change the count. A fresh array on each
        // call restarts the bar from zero.
        int[] counter = {0};

        final Runnable Counter = new Runnable() {

            public void run() {
                if (counter[0] < 1000){
                    counter[0]++;
                    pg_dialog_progress_xin_xam__progress.setProgress(counter[0]);
                }
            }

        };

        // Cancels any running timer so that two timers never drive the bar at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                handler.post(Counter);
            }

        }, 0, 9);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress_xin_xam);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        getWindow().setAttributes(wlp);
        setCancelable(false);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onCreate has already started a timer, so this only restarts one after onStop has cleared
        // it.
        if (timer == null) {
            initData();
        }
    }

    @Override
    protected void onStop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onStop();
    }
}
