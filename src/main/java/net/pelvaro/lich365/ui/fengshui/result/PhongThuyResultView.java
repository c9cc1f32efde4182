/*
 * Shows a full-screen feng shui result page. refreshResult decrypts an HTML string, rewrites its
 * banner paths, viewport, stylesheet name and line breaks, and loads it into a WebView whose base
 * URL is the app's assets folder; it also requests a native ad. initView inflates the layout and
 * configures the WebView once, at construction. The back icon goes through onClick to closeResult,
 * which slides the whole view off to the right and hides it once the slide ends.
 */
package net.pelvaro.lich365.ui.fengshui.result;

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

import androidx.annotation.NonNull;

import com.milerix.sdk.view.XsNativeAdView;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

public class PhongThuyResultView extends BaseView {
    private static final String TAG = PhongThuyResultView.class.getCanonicalName();

    private LinearLayout llToolbar;
    private ImageView imgBack;
    private WebView webPhongThuyContent;
    /**
     * Set in both constructors before initView runs, because initView passes it to the status-bar
     * padding helper.
     */
    private Context mContext;
    private XsNativeAdView fengshuiResAdsNb;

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

    private void loadNativeBanner() {
        // Requests the ad under a fixed placement name, and runs on every refreshResult call, so
        // each shown result asks for the ad again.
        fengshuiResAdsNb.showNativeAd(mLifecycleOwner, "homeDirectionNativeBanner");
    }

    public void closeResult() {
        // Slides the view right by its own measured width, so it ends fully off-screen; a view
        // that has never been measured has width 0 and does not move.
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // The view is hidden only after the slide ends, so the movement stays visible; the
                // other callbacks need no action.
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }
        });
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.phong_thuy_result_layout, this);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);

        webPhongThuyContent = view.findViewById(R.id.web_phong_thuy__content);
        fengshuiResAdsNb = view.findViewById(R.id.fengshui_res_ads_nb);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

        // These settings let the page run scripts, use DOM and database storage and reach file
        // URLs, which the asset references produced in refreshResult rely on.
        webPhongThuyContent.getSettings().setDatabaseEnabled(true);
        webPhongThuyContent.getSettings().setJavaScriptEnabled(true);
        webPhongThuyContent.getSettings().setDomStorageEnabled(true);
        webPhongThuyContent.getSettings().setAllowFileAccess(true);
        webPhongThuyContent.getSettings().setAllowFileAccessFromFileURLs(true);
        webPhongThuyContent.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webPhongThuyContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        webPhongThuyContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webPhongThuyContent.getSettings().setSupportMultipleWindows(true);

        // enable scrollbar
        webPhongThuyContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webPhongThuyContent.setScrollbarFadingEnabled(true);

        // Wide viewport with overview mode fits the page to the screen width, together with the
        // viewport meta tag that refreshResult injects.
        webPhongThuyContent.getSettings().setUseWideViewPort(true);
        webPhongThuyContent.getSettings().setLoadWithOverviewMode(true);

        webPhongThuyContent.requestFocusFromTouch();
        webPhongThuyContent.setWebChromeClient(new WebChromeClient());

        webPhongThuyContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webPhongThuyContent.setHapticFeedbackEnabled(false);

        // Returning true consumes every long press, so the WebView's default long-press handling,
        // such as text selection, does not start.
        webPhongThuyContent.setOnLongClickListener(new OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });

        webPhongThuyContent.setLongClickable(false);

        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to another app.
        webPhongThuyContent.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener.
        if (view == imgBack) {
            this.closeResult();
        }
    }

    public void refreshResult(String htmlCipherText) {
        loadNativeBanner();
        // The decrypted markup is edited below as a plain string before loading.
        String html = AESUtils.decrypt(htmlCipherText);
        // replaceFirst treats its pattern as a regular expression and rewrites only the first
        // match; each of the three relative banner sources is pointed at the same absolute asset
        // image.
        html = html.replaceFirst("src=\"img/banner_phong_thuy_co_ban.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg\"");
        html = html.replaceFirst("src=\"img/banner_phong_thuy_cai_menh.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg\"");
        html = html.replaceFirst("src=\"img/banner_phong_thuy_kinh_doanh.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner_phong_thuy_co_ban.jpg\"");

        // A viewport meta tag is inserted before every </head>; markup without that closing tag
        // gets none.
        html = html.replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>");

        html = html.replace("mycss.css", "tuvi.css");
        // Order matters: doubled breaks collapse first, then breaks after bold text are doubled,
        // so '</b><br/><br/>x' becomes '</b><br/>x' and then '</b><br/><br/>x', while other
        // doubled breaks stay single.
        html = html.replace("<br/><br/>", "<br/>");
        html = html.replace("</b><br/>", "</b><br/><br/>");


        webPhongThuyContent.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
    }
}
