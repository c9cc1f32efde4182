/*
 * Runs a web game from the "link" intent extra in a WebView, with a splash overlay on top and a
 * banner ad below. initViews binds the views, pads the layout for the status bar, and loads the
 * game only when a network is available; otherwise nothing is loaded. Pressing back shows an exit
 * dialog, and confirming it finishes the activity after a short delay. The two static marker
 * methods are shared with GameLandscapeActivity, which checks URLs against them.
 */
package net.pelvaro.lich365.View.Activity.Detail;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.milerix.sdk.view.XsBannerAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Network;
import net.pelvaro.lich365.ui.dialog.ExitGameDialog;

public class GameActivity extends BaseActivity {
    @BindView(R.id.webGame)
    public WebView mWebGame;
    @BindView(R.id.fl_splash_view)
    public FrameLayout flSplashView;
    private Dialog mDialogApp;
    /**
     * Created only when the user confirms exit, so it is null until then; the static getHandler
     * and setHandler read and replace it.
     */
    private Handler mHandler;
    @BindView(R.id.activity_game__adViewContainer)
    public RelativeLayout adViewContainer;
    @BindView(R.id.layout_game)
    public RelativeLayout layoutGame;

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

    private void loadGame() {
        mWebGame.setBackgroundColor(Color.TRANSPARENT);
        // Enables JavaScript along with DOM and database storage, lets scripts open extra windows,
        // and uses a wide viewport without zooming out to fit the page.
        mWebGame.getSettings().setJavaScriptEnabled(true);
        mWebGame.getSettings().setDatabaseEnabled(true);
        mWebGame.getSettings().setDomStorageEnabled(true);
        mWebGame.setWebChromeClient(new WebChromeClient());
        mWebGame.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebGame.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mWebGame.getSettings().setSupportMultipleWindows(true);
        mWebGame.getSettings().setUseWideViewPort(true);
        mWebGame.getSettings().setLoadWithOverviewMode(false);
        // Requests focus so touch input reaches the page, and draws the WebView on a hardware
        // layer.
        mWebGame.requestFocusFromTouch();
        mWebGame.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        // Hides the splash overlay a fixed 1500 ms after setup, whether or not the page has
        // finished loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                flSplashView.setVisibility(View.GONE);
            }
        }, 1500);

        // Loads the URL given in the "link" extra.
        String link = getIntent().getStringExtra("link");
        mWebGame.loadUrl(link);
        mWebGame.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            // Returns false for every URL, so the WebView itself loads each link, whether or not
            // it carries the level marker.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains(levelMarker())) {
                    return false;
                }
                return false;
            }

        });

    }

    @Override
    public void initViews() {
        // Binding comes first, since the padding, the game load and the ad container all use bound
        // fields.
        ButterKnife.bind(this);
        ScreenUtils.setPaddingStatusBar(this, layoutGame);
        if (Network.isNetworkAvailable(this)) {
            loadGame();
        } else
            notLoadGame();

        // The banner is created, added and requested with the "mainBanner" placement on every
        // launch, whatever the network state.
        XsBannerAdView gameAdsBanner = new XsBannerAdView(this);
        adViewContainer.addView(gameAdsBanner);
        gameAdsBanner.showBannerAd(this, "mainBanner");
    }

    @Override
    public void onPostInit() {

    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen directly; only the dialog's exit callback does.
        ExitGameDialog dialog = new ExitGameDialog(this, new ExitGameDialog.IOnClickListener() {
            @Override
            public void onExit() {
                // Finishes 300 ms after the user confirms, through a Handler stored in mHandler.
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
    public void onSetupComplete() {

    }

    private void notLoadGame() {

    }

    /**
     * Marker of a game's level pages in its URLs; links that carry it stay in this WebView like
     * all others.
     */
    static String levelMarker() {
        return "level";
    }

    /**
     * Marker of a game's banner requests in its URLs.
     */
    static String bannerMarker() {
        return "banner";
    }

    /**
     * Static accessors for the exit Handler; getHandler returns null before exit is confirmed
     * unless setHandler has been called.
     */
    public static Handler getHandler(GameActivity gameActivity){
        return gameActivity.mHandler;
    }
    public static Handler setHandler(GameActivity gameActivity, Handler handler){
        gameActivity.mHandler = handler;
        return handler;
    }
}
