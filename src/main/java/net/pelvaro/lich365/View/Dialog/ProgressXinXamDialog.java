/*
 * Shows a non-cancelable, untitled, transparent dialog with an animation view and a progress bar
 * that fills in steps. A java.util.Timer fires every 9 ms on its own thread and posts each tick to
 * a Handler, so setProgress runs on the Handler's thread, not the timer's. onCreate starts the
 * timer, onStop cancels and clears it, and onStart restarts it only when it was cleared. A dialog
 * shown again therefore counts from zero again.
 */
package net.pelvaro.lich365.View.Dialog;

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
    private Context mContext;
    private LottieAnimationView lav_dialog_progress_xin_xam__anim;
    private ProgressBar pg_dialog_progress_xin_xam__progress;
    /**
     * Non-null while ticks are scheduled; set to null in onStop, which is what lets onStart start
     * it again.
     */
    private Timer timer;
    public ProgressXinXamDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }
    private void initData(){
        // A Handler built without a Looper binds to the calling thread, which is the thread
        // running onCreate or onStart.
        final Handler handler = new Handler();
        // A one-element array lets the anonymous Runnable change the count while the local
        // reference stays final.
        final int[] progressCounter = {0};
        final Runnable progressRunnable = new Runnable() {
            @Override
            public void run() {
                // Progress stops at 1000. With 9 ms ticks that takes at least 9000 ms, and later
                // ticks still get posted but change nothing.
                if (progressCounter[0] < 1000){
                    progressCounter[0] += 1;
                    getProgressBar().setProgress(progressCounter[0]);
                }
            }
        };
        // Cancels any earlier timer so two timers never advance the same bar at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(progressRunnable);
            }
        }, 0, 9);
    }
    private void initView(){
        lav_dialog_progress_xin_xam__anim = findViewById(R.id.lav_dialog_progress_xin_xam__anim);
        pg_dialog_progress_xin_xam__progress = findViewById(R.id.pg_dialog_progress_xin_xam__progress);
    }
    private ProgressBar getProgressBar(){
        return pg_dialog_progress_xin_xam__progress;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // When a dialog is shown, onCreate runs before onStart, so on first show the timer already
        // exists and this branch is skipped. It only runs after onStop has cleared the timer.
        if (timer == null) {
            initData();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_progress_xin_xam);
        this.getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        this.getWindow().getAttributes().windowAnimations = R.style.PauseDialogAnimation;
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so the screen behind the dialog is not blurred.
        params.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        this.getWindow().setAttributes(params);
        // Back presses and outside taps can't close it, so the code that shows it must call
        // dismiss.
        this.setCancelable(false);
        initView();
        initData();
    }
}
