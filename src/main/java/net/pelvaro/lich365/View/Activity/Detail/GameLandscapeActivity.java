/*
 * Runs a web game from the "link" intent extra in a WebView with a splash overlay, reusing
 * GameActivity's layout but not its banner ad. Views are bound in onCreate right after
 * super.onCreate, and the game loads there only when a network is available; initViews does
 * nothing. Back opens the same exit dialog as GameActivity and finishes after a delay once exit is
 * confirmed. URL checks use the markers defined in GameActivity.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.common.Network;
import net.pelvaro.lich365.ui.dialog.ExitGameDialog;

public class GameLandscapeActivity extends BaseActivity {
    @BindView(R.id.webGame)
    public WebView mWebGame;
    @BindView(R.id.fl_splash_view)
    public FrameLayout flSplashView;
    private Dialog mDialogApp;
    /**
     * Null until exit is confirmed in onBackPressed; it can also be read or replaced through the
     * static getHandler and setHandler.
     */
    private Handler mHandler;

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_game;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_game;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_game;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_game;
    }

    @Override
    public void setupFirstFragment() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadGame() {
        // Same WebView setup as GameActivity: a transparent background, JavaScript with DOM and
        // database storage, script-opened windows, a wide viewport without overview zoom, and a
        // hardware layer.
        mWebGame.setBackgroundColor(Color.TRANSPARENT);
        mWebGame.getSettings().setJavaScriptEnabled(true);
        mWebGame.getSettings().setDatabaseEnabled(true);
        mWebGame.getSettings().setDomStorageEnabled(true);
        mWebGame.setWebChromeClient(new WebChromeClient());
        mWebGame.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebGame.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebGame.getSettings().setSupportMultipleWindows(true);
        mWebGame.getSettings().setUseWideViewPort(true);
        mWebGame.getSettings().setLoadWithOverviewMode(false);
        mWebGame.requestFocusFromTouch();
        mWebGame.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // The splash overlay is hidden after 1500 ms, regardless of load progress.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flSplashView.setVisibility(View.GONE);
            }
        }, 1500);

        String link = getIntent().getStringExtra("link");
        mWebGame.loadUrl(link);
        mWebGame.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returns false for every URL, so the WebView itself loads each link; an exception
            // thrown while checking is printed and does not change that result.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    if (url.contains(GameActivity.bannerMarker())) {

                    }
                    if (url.contains(GameActivity.levelMarker())) {

                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                return false;
            }

        });

    }

    /**
     * Nothing to look up here, because binding happens in onCreate.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onBackPressed() {
        ExitGameDialog dialog = new ExitGameDialog(this, new ExitGameDialog.IOnClickListener() {
            @Override
            public void onExit() {
                // Finishes 300 ms after the user confirms exit.
                mHandler = new Handler();
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 300);
            }
        });
        dialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate, and loadGame needs the bound mWebGame and flSplashView,
        // so these calls must stay in this order.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        if (Network.isNetworkAvailable(this)) {
            loadGame();
        } else
            notLoadGame();

    }

    @Override
    public void onSetupComplete() {

    }

    private void notLoadGame() {

    }

    /**
     * Static accessors for the exit Handler; the getter returns null before exit is confirmed
     * unless a Handler has been set.
     */
    public static Handler getHandler(GameLandscapeActivity gameActivity){
        return gameActivity.mHandler;
    }
    public static Handler setHandler(GameLandscapeActivity gameActivity, Handler handler){
        gameActivity.mHandler = handler;
        return handler;
    }
}
