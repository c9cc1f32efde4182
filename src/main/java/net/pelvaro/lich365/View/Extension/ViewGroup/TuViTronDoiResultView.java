/*
 * Shows a birth-year-and-gender reading as HTML in a WebView, with a native ad slot, and slides
 * itself off screen when the back icon is tapped. refreshResult parses a bundled JSON asset into a
 * cached model list on its first call. It then takes the first entry whose gender and year both
 * match, decrypts its content and rewrites parts of the markup. The HTML is loaded with an asset
 * base URL so its relative stylesheet and image paths resolve. The ad is requested at most once
 * per view instance; subscribers get no ad, and the offline callback shows a cross-promotion
 * banner instead. closeResult, triggered through onClick, animates the view to the right and hides
 * it.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
import android.annotation.SuppressLint;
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

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.TuViTronDoiModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

public class TuViTronDoiResultView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = TuViTronDoiResultView.class.getName();

    private Context mContext;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private WebView webTuviTrondoiContent;

    /**
     * Null until the first refreshResult call, then reused, so the asset is read and parsed only
     * once per view instance.
     */
    private ArrayList<TuViTronDoiModel> tuViTronDoiList;

    public TuViTronDoiResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public TuViTronDoiResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this RelativeLayout,
        // so the returned view is this and every lookup below searches it.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.tuvi_trondoi_result_layout, this);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);

        webTuviTrondoiContent = view.findViewById(R.id.web_tuvi_trondoi__content);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        imgBack.setOnClickListener(this);

        // Must run after llToolbar is looked up, since the toolbar found above is what ScreenUtils
        // pads.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

        webTuviTrondoiContent.getSettings().setDatabaseEnabled(true);
        webTuviTrondoiContent.getSettings().setJavaScriptEnabled(true);
        webTuviTrondoiContent.getSettings().setDomStorageEnabled(true);
        webTuviTrondoiContent.getSettings().setAllowFileAccess(true);
        webTuviTrondoiContent.getSettings().setAllowFileAccessFromFileURLs(true);
        webTuviTrondoiContent.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webTuviTrondoiContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        webTuviTrondoiContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webTuviTrondoiContent.getSettings().setSupportMultipleWindows(true);
        webTuviTrondoiContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webTuviTrondoiContent.setScrollbarFadingEnabled(true);
        webTuviTrondoiContent.getSettings().setUseWideViewPort(true);
        webTuviTrondoiContent.getSettings().setLoadWithOverviewMode(true);
        webTuviTrondoiContent.requestFocusFromTouch();
        webTuviTrondoiContent.setWebChromeClient(new WebChromeClient());
        // Together with the wide viewport and overview mode, the single-column layout keeps the
        // text within the screen width.
        webTuviTrondoiContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webTuviTrondoiContent.setHapticFeedbackEnabled(false);

        // Consume long clicks so no text selection menu appears
        webTuviTrondoiContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // The consuming listener above and this flag work together so a long press neither selects
        // text nor shows a menu.
        webTuviTrondoiContent.setLongClickable(false);
        // A plain WebViewClient keeps any link navigation inside this WebView instead of handing
        // the URL to another app.
        webTuviTrondoiContent.setWebViewClient(new WebViewClient());
    }

    public void closeResult() {
        // Passes the view's measured width as the distance of the rightward move; onAnimationEnd
        // then hides it.
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hidden only once the move finishes, so the view stays drawn while it slides;
                // GONE also removes it from layout.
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

    /**
     * Guards the call below so the ad is requested only on the first refresh; loadNativeAdsBanner
     * also has its own isShowAds guard.
     */
    private boolean isBannerLoaded = false;
    /**
     * Both arguments must equal an entry's getGender and getYearOfBirth exactly; if nothing
     * matches, the WebView keeps whatever it showed before.
     */
    public void refreshResult(int yearOfBirth, int gender) {

        if(!isBannerLoaded) {
            loadNativeAdsBanner();
            isBannerLoaded = true;
        }

        if(tuViTronDoiList == null) {
            Gson gson = new Gson();
            Type listType = new TypeToken<ArrayList<TuViTronDoiModel>>() {}.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/tuvitrondoi/tuvitrondoi.json");
            tuViTronDoiList = gson.fromJson(jsonString, listType);
        }

        for (TuViTronDoiModel item : tuViTronDoiList) {
            if(item.getGender() == gender && item.getYearOfBirth() == yearOfBirth) {
                // The stored content is encrypted, and the decrypted text is the full HTML page
                // that the edits below rewrite.
                String htmlString = AESUtils.decrypt(item.getContent());
                // Only the first relative banner image reference is rewritten to an absolute asset
                // URL in the tuvi12congiap image folder.
                htmlString = htmlString.replaceFirst("src=\"img/banner.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner.jpg\"");
                // Injects a device-width viewport meta just before the closing head tag; if the
                // page has no such tag, nothing is added.
                htmlString = htmlString.replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>");
                // The stylesheet name is swapped, and the new name resolves against the asset base
                // URL given to loadDataWithBaseURL.
                htmlString = htmlString.replace("mycss.css", "tuvi.css");
                // Order matters here: double breaks are collapsed first and then re-added after
                // bold headings. For example, "</b><br/><br/>x" becomes "</b><br/>x" and then
                // "</b><br/><br/>x", while plain double breaks elsewhere stay single.
                htmlString = htmlString.replace("<br/><br/>", "<br/>");
                htmlString = htmlString.replace("</b><br/>", "</b><br/><br/>");
                // The base URL makes relative paths such as "tuvi.css" resolve inside the app's
                // assets; no history URL is recorded.
                webTuviTrondoiContent.loadDataWithBaseURL("file:///android_asset/", htmlString, "text/html", "utf-8", null);
                // Stops at the first match, so later duplicates for the same year and gender are
                // never shown.
                break;
            }
        }
    }

    /**
     * Set on the first call so repeated calls return immediately and never request a second ad.
     */
    private boolean isShowAds = false;
    public void loadNativeAdsBanner() {
        if(isShowAds) return;
        isShowAds = true;

        // Non-subscribers get the Google native ad container; holders of either the monthly or
        // yearly premium get both ad containers hidden.
        if(!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
            layoutGoogleNativeAdView.setVisibility(VISIBLE);
            NativeBannerAdView nativeBannerAdViewTV = new NativeBannerAdView(mContext, layoutGoogleNativeAdView);
            // The cast requires this view to be built with an Activity context; any other context
            // throws ClassCastException here.
            nativeBannerAdViewTV.getNativeAd((Activity) mContext, new NativeBannerAdView.NativeBannerAdListener() {
                @Override
                public void showedNativeAd() {}

                @Override
                public void failedNativeAd() {}

                @Override
                public void offlineNativeAd() {
                    // Reached through the offline callback, this shows a cross-promotion banner in
                    // the banner container instead of the native ad.
                    NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(mContext,
                            BaseActivity.getActivity(mContext));
                    nativeBannerCrossView.show(layoutBannerAdHome);
                }
            });
        } else {
            layoutBannerAdHome.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon registers this listener, so all other clicks are ignored.
        if (v == imgBack) {
            closeResult();
        }
    }
}
