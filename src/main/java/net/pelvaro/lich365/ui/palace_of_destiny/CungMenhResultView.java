/*
 * Shows one year's decrypted HTML reading in a WebView inside a slide-out panel, with a native ad
 * that is shown once unless the user is a paying one. On its first call refreshResult loads the
 * ad. On first use it parses cungmenh.json into cungMenhList and caches it. It then finds the
 * entry whose year equals the id, decrypts its content, rewrites paths and spacing, and loads it
 * relative to the app's assets. closeResult slides the panel right and hides it. The static
 * getters give outside code the context and the banner container.
 */
package net.pelvaro.lich365.ui.palace_of_destiny;

import android.animation.Animator;
import android.app.Activity;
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

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milerix.sdk.view.XsNativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.CungMenhModel;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;
import com.milerix.sdk.controller.XsManagerKt;

public class CungMenhResultView extends RelativeLayout implements View.OnClickListener {
    private static final String TAG = CungMenhResultView.class.getName();

    private ImageView imgBack;
    private WebView webCungMenhContent;
    private LinearLayout llToolbar;
    private Context mContext;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private ArrayList<CungMenhModel> cungMenhList;
    /**
     * Two flags guard ad loading, this one in refreshResult and isShowAds inside
     * loadNativeAdsBanner, so a direct call to loadNativeAdsBanner also runs only once.
     */
    private boolean isBannerLoaded = false;
    private boolean isShowAds = false;

    public CungMenhResultView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public CungMenhResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View rootView = ((LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.cung_menh_result_layout, this);

        layoutBannerAdHome = rootView.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = rootView.findViewById(R.id.layout_google_native_ad);

        llToolbar = rootView.findViewById(R.id.layout_toolbar);
        imgBack = rootView.findViewById(R.id.img_icon_back);
        webCungMenhContent = rootView.findViewById(R.id.web_cung_menh__content);

        imgBack.setOnClickListener(this);
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

        webCungMenhContent.getSettings().setDatabaseEnabled(true);
        webCungMenhContent.getSettings().setJavaScriptEnabled(true);
        webCungMenhContent.getSettings().setDomStorageEnabled(true);
        webCungMenhContent.getSettings().setAllowFileAccess(true); // Chuc nang permiss webview
        webCungMenhContent.getSettings().setAllowFileAccessFromFileURLs(true); // Chuc nang permiss webview
        webCungMenhContent.getSettings().setAllowUniversalAccessFromFileURLs(true); // Chuc nang permiss webview
        webCungMenhContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        webCungMenhContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webCungMenhContent.getSettings().setSupportMultipleWindows(true);
        webCungMenhContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webCungMenhContent.setScrollbarFadingEnabled(true);
        // Wide viewport, overview mode and the single-column layout fit the page to the screen
        // width, together with the viewport meta added in refreshResult.
        webCungMenhContent.getSettings().setUseWideViewPort(true);
        webCungMenhContent.getSettings().setLoadWithOverviewMode(true);
        webCungMenhContent.requestFocusFromTouch();
        webCungMenhContent.setWebChromeClient(new WebChromeClient());
        webCungMenhContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webCungMenhContent.setHapticFeedbackEnabled(false);
        // Consuming the long click and clearing longClickable suppresses text selection and the
        // context menu on the reading.
        webCungMenhContent.setOnLongClickListener(new OnLongClickListener() {
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webCungMenhContent.setLongClickable(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webCungMenhContent.setWebViewClient(new WebViewClient());
    }

    public void closeResult() {
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get both ad containers hidden instead.
            if (!XsManagerKt.getXsManager().isUserIAP()) {
                // mContext must be a LifecycleOwner such as an activity, or the cast below throws
                // ClassCastException. In this branch layoutBannerAdHome keeps its layout
                // visibility.
                layoutGoogleNativeAdView.setVisibility(VISIBLE);
                ((XsNativeAdView) findViewById(R.id.cung_menh_res_nb)).showNativeAd((LifecycleOwner) mContext, "destinyResultNativeBanner");
            } else {
                layoutBannerAdHome.setVisibility(GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(int menhId){
        if (isBannerLoaded == false) {
            loadNativeAdsBanner();

            isBannerLoaded = true;
        }

        // The asset is parsed only once per view; later refreshes reuse the cached list.
        if (cungMenhList == null) {
            Gson gson = new Gson();
            Type modelType = new TypeToken<RootFileModel>(){}.getType();
            RootFileModel rootFile = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cungmenh/cungmenh.json"), modelType);
            Type cungMenhListType = new TypeToken<ArrayList<CungMenhModel>>(){}.getType();

            // The result of JsonConverter.convert is cast to the list type without a check.
            cungMenhList = (ArrayList<CungMenhModel>) JsonConverter.convert(rootFile, gson, cungMenhListType);
        }

        // A linear scan that stops at the first matching year. If no year matches, the WebView
        // keeps whatever it showed before.
        for (CungMenhModel cungMenh : cungMenhList) {
            if (cungMenh.getYear() == menhId) {
                String html = AESUtils.decrypt(cungMenh.getContent());
                // replaceFirst takes a regex and rewrites only the first occurrence, pointing the
                // relative banner image at an absolute asset URL.
                html = html.replaceFirst("src=\"img/banner.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner.jpg\"");
                // The viewport meta is added only when the HTML contains a closing head tag.
                html = html.replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>");
                html = html.replace("mycss.css", "tuvi.css");
                // Double breaks are collapsed before a second break is added after bold text. In
                // the reverse order, this step would collapse the pairs that the next line adds.
                html = html.replace("<br/><br/>", "<br/>");
                html = html.replace("</b><br/>", "</b><br/><br/>");

                webCungMenhContent.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);

                break;
            }
        }
    }

    /**
     * Static accessors that let code outside this class read the private context and banner
     * container of a given instance.
     */
    public static Context getViewContext(CungMenhResultView view) {
        return view.mContext;
    }

    public static RelativeLayout getLayoutBannerAdHome(CungMenhResultView view) {
        return view.layoutBannerAdHome;
    }
}
