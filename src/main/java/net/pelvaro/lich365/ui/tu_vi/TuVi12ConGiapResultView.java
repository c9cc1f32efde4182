/*
 * A full-screen result panel that shows one entry of a bundled JSON asset as HTML in a WebView.
 * openResult slides the panel in from the right edge, and closeResult, which the back icon
 * triggers, slides it back out and hides it. refreshResult requests the native ad on its first
 * call only. It parses the asset once and caches the list, then finds the entry with the requested
 * position. It decrypts that entry's HTML, rewrites asset paths, the viewport and line breaks, and
 * loads the result against the android_asset base URL.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.TuVi12ConGiapModel;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;
import unnamed.TuVi12LongClickListener;

/**
 * The view registers itself as the back icon's click listener in initView, so onClick has to check
 * which view was tapped.
 */
public class TuVi12ConGiapResultView extends BaseView {

    private static final String TAG = TuVi12ConGiapResultView.class.getName();

    /**
     * openResult casts this to Activity, so the panel must be built with an Activity context or
     * that cast throws.
     */
    private Context mContext;
    private XsNativeAdView animalResultAdsNative;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private WebView webTuVi12ConGiapContent;
    private TextView tvTitle;
    /**
     * Set after the first refreshResult, so later refreshes reuse the ad already requested instead
     * of asking for another.
     */
    private boolean isBannerLoaded = false;

    /**
     * Null until the first refreshResult parses the asset. The parsed list is then kept for every
     * later lookup.
     */
    private ArrayList<TuVi12ConGiapModel> tuVi12ConGiapList;

    public TuVi12ConGiapResultView(Context context) {
        super(context);
        // Assigned before initView because initView reads mContext for the status-bar padding; in
        // the other order it would pass null.
        this.mContext = context;
        initView(context, null);
    }

    public TuVi12ConGiapResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    public void closeResult() {
        // Slides right by the view's measured width over 300 ms. Visibility turns GONE only in
        // onAnimationEnd, so the panel stays on screen while it moves.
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
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below search those new children.
        View view = inflater.inflate(R.layout.tu_vi_12_con_giap_result_layout, this);
        animalResultAdsNative = view.findViewById(R.id.animal_result_ads_native);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);
        webTuVi12ConGiapContent = view.findViewById(R.id.web_tu_vi_12_con_giap__content);
        imgBack.setOnClickListener(this);

        // Pads the toolbar by the status bar height so the title and back icon sit below it.
        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);


        // JavaScript, DOM storage and file access are switched on for the decrypted pages, which
        // refer to files under android_asset such as the banner image and tuvi.css.
        webTuVi12ConGiapContent.getSettings().setDatabaseEnabled(true);
        webTuVi12ConGiapContent.getSettings().setJavaScriptEnabled(true);
        webTuVi12ConGiapContent.getSettings().setDomStorageEnabled(true);
        webTuVi12ConGiapContent.getSettings().setAllowFileAccess(true);
        webTuVi12ConGiapContent.getSettings().setAllowFileAccessFromFileURLs(true);
        webTuVi12ConGiapContent.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webTuVi12ConGiapContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        webTuVi12ConGiapContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webTuVi12ConGiapContent.getSettings().setSupportMultipleWindows(true);
        webTuVi12ConGiapContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webTuVi12ConGiapContent.setScrollbarFadingEnabled(true);
        // Wide viewport with overview mode fits the page to the screen width, and SINGLE_COLUMN
        // below lays the text out in one column.
        webTuVi12ConGiapContent.getSettings().setUseWideViewPort(true);
        webTuVi12ConGiapContent.getSettings().setLoadWithOverviewMode(true);
        webTuVi12ConGiapContent.requestFocusFromTouch();
        webTuVi12ConGiapContent.setWebChromeClient(new WebChromeClient());
        webTuVi12ConGiapContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webTuVi12ConGiapContent.setHapticFeedbackEnabled(false);

        // setOnLongClickListener makes a view long-clickable again, so setLongClickable(false)
        // must come after it to stay in effect.
        TuVi12LongClickListener tuVi12LongClickListener = new TuVi12LongClickListener();
        webTuVi12ConGiapContent.setOnLongClickListener(tuVi12LongClickListener);
        webTuVi12ConGiapContent.setLongClickable(false);
        // A plain WebViewClient keeps any link navigation inside this WebView rather than passing
        // it to another app.
        webTuVi12ConGiapContent.setWebViewClient(new WebViewClient());
    }

    public void loadNativeAdsBanner() {
        // Uses the lifecycle owner from BaseView, with a fixed placement key for this screen.
        animalResultAdsNative.showNativeAd(mLifecycleOwner, "destinyResultNativeBanner");
    }

    public void openResult() {
        // Slides in by the full screen width over 300 ms. The view becomes VISIBLE at the start so
        // the slide can be seen; closeResult set it to GONE.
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
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    public void refreshResult(int checkPos) {

        // Only the first refresh requests the ad; the flag keeps later refreshes from calling it
        // again.
        if(!isBannerLoaded) {
            loadNativeAdsBanner();
            isBannerLoaded = true;
        }

        // The JSON is first read as a RootFileModel, then JsonConverter.extractList pulls the
        // entry list out of it. The anonymous TypeToken subclasses keep the generic list type at
        // runtime for Gson.
        if (tuVi12ConGiapList == null) {
            Gson gson = new Gson();
            Type type = new TypeToken<RootFileModel>(){}.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/tuvi12congiap/12congiap.json");
            RootFileModel rootFileModel = gson.fromJson(jsonString, type);
            tuVi12ConGiapList = (ArrayList<TuVi12ConGiapModel>) JsonConverter.extractList(rootFileModel, gson, new TypeToken<ArrayList<TuVi12ConGiapModel>>(){}.getType());
        }

        // A linear scan in which the first entry with a matching position wins. With no match, the
        // title and page keep what they showed before.
        for (TuVi12ConGiapModel tuVi12ConGiapModel : tuVi12ConGiapList) {
            if (tuVi12ConGiapModel.getPosition() == checkPos) {
                tvTitle.setText(tuVi12ConGiapModel.getTitle());
                // The order of the last two replaces matters. Double breaks collapse first and
                // breaks after bold are then doubled, so "</b><br/><br/>x" becomes "</b><br/>x"
                // and then "</b><br/><br/>x". In the reverse order the doubled break would
                // collapse again. replaceFirst changes only the first banner src.
                String decodeContent = AESUtils.decrypt(tuVi12ConGiapModel.getContent())
                        .replaceFirst("src=\"img/banner.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner.jpg\"")
                        .replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>")
                        .replace("mycss.css", "tuvi.css")
                        .replace("<br/><br/>","<br/>")
                        .replace("</b><br/>","</b><br/><br/>");
                webTuVi12ConGiapContent.loadDataWithBaseURL("file:///android_asset/", decodeContent, "text/html", "utf-8", null);
                break;
            }
        }
    }
}
