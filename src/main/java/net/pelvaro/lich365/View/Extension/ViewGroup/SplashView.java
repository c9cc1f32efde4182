package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

import net.pelvaro.lich365.R;

public class SplashView extends RelativeLayout {

    //Views
    private Context mContext;
    private ProgressBar pg_splash_layout__creating;
    private TextView txv_splash_layout__creating;

    private Timer timer;
    public SplashView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Static accessors used by the update task in startProgress.
     */
    public static TextView getStatusText(SplashView view) {
        return view.txv_splash_layout__creating;
    }

    public static ProgressBar getProgressBar(SplashView view) {
        return view.pg_splash_layout__creating;
    }

    /**
     * Hàm Khởi tạo View, gán các giá trị mặc định cho View
     *
     * @param context
     */
    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.splash_layout, this);

        txv_splash_layout__creating = view.findViewById(R.id.txv_splash_layout__progress);
        pg_splash_layout__creating = view.findViewById(R.id.pg_splash_layout__creating);

    }

    /**
     * Counts 200 steps and shows each as a percentage with integer division. Step 1 shows 0%, step
     * 3 shows 1%, step 100 shows 50%, step 200 shows 100%. Ticks start after 3000 ms and come
     * every 10 ms, so the count ends about 2 s later. After that the timer is cancelled.
     */
    public void startProgress() {
        // The Handler binds to the calling thread's Looper, so this must be called on the main
        // thread for the view updates to run there.
        final Handler handler = new Handler();
        final int[] progress = {0};
        final Timer newTimer = new Timer();

        // Define a task that will change the text
        final Runnable updateTask = new Runnable() {
            @Override
            public void run() {
                // Advance the progress one step out of 200 and show it as a percentage
                if (progress[0] < 200) {
                    progress[0]++;
                    String complete = String.valueOf(progress[0] * 100 / 200) + "%";
                    // The bar gets the raw step from 1 to 200, not the percentage.
                    getProgressBar(SplashView.this).setProgress(progress[0]);
                    getStatusText(SplashView.this).setText(complete);
                    if (progress[0] == 200) {
                        newTimer.cancel();
                    }
                }
            }
        };

        // Calling again cancels the old timer, so two timers never post at once. The count
        // restarts from 0 because the new task has its own counter.
        if (timer != null) {
            timer.cancel();
        }
        timer = newTimer;
        // Schedule the task to run every 10 ms after a 3 s delay
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Run the task on the main thread
                handler.post(updateTask);
            }
        }, 3000, 10);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

}
