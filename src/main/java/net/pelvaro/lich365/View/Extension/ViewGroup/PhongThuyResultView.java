/*
 * Full-screen panel that shows a decrypted HTML result in a WebView under a toolbar with a back
 * button. refreshResult decrypts the given text, rewrites asset paths and markup, and loads the
 * page so relative paths resolve against the assets folder. On its first run it also loads a
 * banner ad into the container. The back button calls closeResult, which slides the panel right by
 * its own width and then sets it GONE; showing it again is left to the caller.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;

public class PhongThuyResultView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private RelativeLayout adViewContainer;
    private WebView webPhongThuyContent;
    /**
     * Set on the first refreshResult, so later refreshes reuse the banner already placed in
     * adViewContainer instead of loading another.
     */
    private boolean isBannerLoaded = false;
    private static final String TAG = PhongThuyResultView.class.getName();

    public PhongThuyResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public PhongThuyResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.phong_thuy_result_layout, this);
        llToolbar = (LinearLayout) view.findViewById(R.id.layout_toolbar);
        imgBack = (ImageView) view.findViewById(R.id.img_icon_back);
        webPhongThuyContent = (WebView) view.findViewById(R.id.web_phong_thuy__content);
        adViewContainer = (RelativeLayout) view.findViewById(R.id.rll_phong_thuy_result__adViewContainer);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

        webPhongThuyContent.getSettings().setDatabaseEnabled(true);

        webPhongThuyContent.getSettings().setJavaScriptEnabled(true);

        webPhongThuyContent.getSettings().setDomStorageEnabled(true);

        webPhongThuyContent.getSettings().setAllowFileAccess(true);
        webPhongThuyContent.getSettings().setAllowFileAccessFromFileURLs(true);
        webPhongThuyContent.getSettings().setAllowUniversalAccessFromFileURLs(true);


        webPhongThuyContent.getSettings().setPluginState(WebSettings.PluginState.ON);

        //Triggers the JavaScript window.open() function
        webPhongThuyContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        //JavaScript needs to open new windows
        webPhongThuyContent.getSettings().setSupportMultipleWindows(true);

        //Enable scroll bar
        webPhongThuyContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

        //Enable the scroll bar to fade out if not used
        webPhongThuyContent.setScrollbarFadingEnabled(true);

        //set webview tự fit với màn hình
        webPhongThuyContent.getSettings().setUseWideViewPort(true);
        webPhongThuyContent.getSettings().setLoadWithOverviewMode(true);

        webPhongThuyContent.requestFocusFromTouch();

        webPhongThuyContent.setWebChromeClient(new WebChromeClient());
        webPhongThuyContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        webPhongThuyContent.setHapticFeedbackEnabled(false);
        // Returning true consumes the long press. Together with disabled haptics and
        // long-clicking, this suppresses the WebView's text selection menu and vibration.
        webPhongThuyContent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        webPhongThuyContent.setLongClickable(false);

        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to an external browser.
        webPhongThuyContent.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    public void closeResult() {
        // Moves the view by its measured width over 300 ms. For example, a 1080 px wide panel
        // travels 1080 px right, so it is fully off screen before onAnimationEnd hides it.
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public void refreshResult(String phongThuyContent) {
        if (!isBannerLoaded) {
            //Load Banner ADS
            InterstitialAdView.getInstance().loadAndShowBannerAds(mContext, "", "", "boolean", 0, adViewContainer);
            isBannerLoaded = true;
        }

        // The replacements run in order. Three relative banner image sources are pointed at one
        // absolute asset URL, a viewport meta tag is added before </head>, and the stylesheet name
        // is swapped. Double breaks are collapsed before breaks after bold are doubled, so
        // "</b><br/><br/>x" becomes "</b><br/>x" and then "</b><br/><br/>x". Bold lines keep their
        // spacing while other gaps shrink. replaceFirst treats its first argument as a regular
        // expression and changes only the first match.
        String decryptScript = AESUtils.decrypt(phongThuyContent).replaceFirst("src=\"img/banner_phong_thuy_co_ban.jpg\"",
                "src=\"file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg\"").replaceFirst("src=\"img/banner_phong_thuy_cai_menh.jpg\"",
                "src=\"file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg\"").replaceFirst("src=\"img/banner_phong_thuy_kinh_doanh.jpg\"",
                "src=\"file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg\"").replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>")
                .replace("mycss.css", "tuvi.css").replace("<br/><br/>", "<br/>")
                .replace("</b><br/>", "</b><br/><br/>");
        webPhongThuyContent.loadDataWithBaseURL("file:///android_asset/", decryptScript, "text/html", "utf-8", null);
    }
}
