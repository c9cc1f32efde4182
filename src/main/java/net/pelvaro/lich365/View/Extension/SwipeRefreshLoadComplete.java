package net.pelvaro.lich365.View.Extension;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshLoadComplete {

    /**
     * Turns off the refresh indicator three seconds after construction, whether or not loading has
     * finished.
     */
    public SwipeRefreshLoadComplete(final SwipeRefreshLayout refreshLayout){
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        }, 3000);
    }
}
