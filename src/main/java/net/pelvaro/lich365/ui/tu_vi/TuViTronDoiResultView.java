/*
 * A full-screen result panel that shows the reading for one birth year and gender as HTML in a
 * WebView. openResult slides it in from the right edge, and the back icon calls closeResult, which
 * slides it out and then hides it. refreshResult requests the native ad once and parses the
 * bundled JSON array on its first call, caching the list. It then finds the first entry matching
 * both year and gender, decrypts its HTML, rewrites it and loads it against the android_asset base
 * URL.
 */
package net.pelvaro.lich365.ui.tu_vi;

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

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.TuViTronDoiModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

public class TuViTronDoiResultView extends BaseView {

    private static final String TAG = TuViTronDoiResultView.class.getName();

    /**
     * openResult casts this to Activity, so the panel has to be created with an Activity context.
     */
    private Context mContext;
    private XsNativeAdView tuviResultAdsNative;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private WebView webTuviTrondoiContent;
    /**
     * Set once refreshResult has requested the ad, so the request happens only once for each view
     * instance.
     */
    private boolean isBannerLoaded = false;

    /**
     * Null until the first refreshResult parses the asset; later calls search the cached list.
     */
    private ArrayList<TuViTronDoiModel> tuViTronDoiList;

    public TuViTronDoiResultView(Context context) {
        super(context);
        // Assigned before initView, which passes mContext to the status-bar padding call.
        this.mContext = context;
        initView(context, null);
    }

    public TuViTronDoiResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    public void closeResult() {
        // Moves right by the measured width over 300 ms and sets GONE in onAnimationEnd, so the
        // panel disappears only once the slide is done.
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root adds the layout's children to this view; the lookups
        // below search them.
        View view = inflater.inflate(R.layout.tuvi_trondoi_result_layout, this);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        webTuviTrondoiContent = view.findViewById(R.id.web_tuvi_trondoi__content);
        tuviResultAdsNative = view.findViewById(R.id.tuvi_result_ads_native);
        imgBack.setOnClickListener(this);

        // Pushes the toolbar content below the status bar.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);


        // JavaScript, DOM storage and file access are switched on for the decrypted page, which
        // links to files under android_asset.
        webTuviTrondoiContent.getSettings().setDatabaseEnabled(true);
        webTuviTrondoiContent.getSettings().setJavaScriptEnabled(true);
        webTuviTrondoiContent.getSettings().setDomStorageEnabled(true);
        webTuviTrondoiContent.getSettings().setAllowFileAccess(true);
        webTuviTrondoiContent.getSettings().setAllowFileAccessFromFileURLs(true);
        webTuviTrondoiContent.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webTuviTrondoiContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        webTuviTrondoiContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webTuviTrondoiContent.getSettings().setSupportMultipleWindows(true);
        webTuviTrondoiContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webTuviTrondoiContent.setScrollbarFadingEnabled(true);
        // Fits the wide page to the screen width and lays the text out in one column.
        webTuviTrondoiContent.getSettings().setUseWideViewPort(true);
        webTuviTrondoiContent.getSettings().setLoadWithOverviewMode(true);
        webTuviTrondoiContent.requestFocusFromTouch();
        webTuviTrondoiContent.setWebChromeClient(new WebChromeClient());
        webTuviTrondoiContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webTuviTrondoiContent.setHapticFeedbackEnabled(false);

        // Returning true consumes the long press, so the WebView's own long-press handling does
        // not run.
        webTuviTrondoiContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // Must follow setOnLongClickListener, because setting a long-click listener makes the view
        // long-clickable again.
        webTuviTrondoiContent.setLongClickable(false);
        // Keeps link navigation inside this WebView.
        webTuviTrondoiContent.setWebViewClient(new WebViewClient());
    }

    public void loadNativeAdsBanner() {
        // Fixed placement key for this screen's ad, shown with BaseView's lifecycle owner.
        tuviResultAdsNative.showNativeAd(mLifecycleOwner, "tuviTronDoiResultNativeBanner");
    }

    public void openResult() {
        // Starts off-screen by the full screen width and becomes VISIBLE as the 300 ms slide
        // begins.
        MoveAnimator.translateLeft(this, ScreenUtils.getScreenWidth((Activity) mContext), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        });
    }

    @Override
    public void onClick(@NonNull View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(int yearOfBirth, int gender) {
        // Only the first refresh requests the ad.
        if(!isBannerLoaded) {
            loadNativeAdsBanner();
            isBannerLoaded = true;
        }
        // Unlike the 12-animal view, this asset is a bare JSON array, so Gson reads it straight
        // into the typed list.
        if (tuViTronDoiList == null) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<TuViTronDoiModel>>(){}.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/tuvitrondoi/tuvitrondoi.json");
            tuViTronDoiList = gson.fromJson(jsonString, type);
        }
        // Both gender and yearOfBirth must equal the arguments; the first match wins, and with no
        // match the page keeps its previous content.
        for (TuViTronDoiModel tuViTronDoiModel : tuViTronDoiList) {
            if (tuViTronDoiModel.getGender() == gender && tuViTronDoiModel.getYearOfBirth() == yearOfBirth) {
                // Breaks are collapsed before those after bold are doubled, so "</b><br/><br/>"
                // ends as "</b><br/><br/>" rather than shrinking to one break. The banner src
                // points into the data/tuvi12congiap folder.
                String decodeContent = AESUtils.decrypt(tuViTronDoiModel.getContent())
                        .replaceFirst("src=\"img/banner.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner.jpg\"")
                        .replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>")
                        .replace("mycss.css", "tuvi.css")
                        .replace("<br/><br/>","<br/>")
                        .replace("</b><br/>","</b><br/><br/>");
                webTuviTrondoiContent.loadDataWithBaseURL("file:///android_asset/", decodeContent, "text/html", "utf-8", null);
                break;
            }
        }
    }
}
