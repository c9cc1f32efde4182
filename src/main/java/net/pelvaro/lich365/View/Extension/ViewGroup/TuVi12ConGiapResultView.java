/*
 * Shows the horoscope for one of twelve animal signs as HTML in a WebView inside a full-screen
 * panel with a toolbar and an ad slot. initView sets up the WebView so that local HTML with
 * asset-relative CSS and images renders at device width, and it turns off long-press actions.
 * refreshResult loads an ad once per view instance and lazily parses the sign list from a bundled
 * JSON asset. It then finds the model whose position matches, decrypts its HTML, rewrites asset
 * paths and markup, and loads it with an asset base URL. closeResult only slides the panel away
 * and resets no state.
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
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.Models.TuVi12ConGiapModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import unnamed.JsonConverter;

public class TuVi12ConGiapResultView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = TuVi12ConGiapResultView.class.getName();

    private Context mContext;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitle;

    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Set after the first refreshResult and never cleared, so this view requests an ad at most
     * once in its lifetime.
     */
    private boolean isBannerLoaded = false;
    private boolean isShowAds = false;

    private WebView webTuVi12ConGiapContent;
    /**
     * Parsed on the first refreshResult and kept for later calls.
     */
    private ArrayList<TuVi12ConGiapModel> tuVi12ConGiapList;


    public TuVi12ConGiapResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public TuVi12ConGiapResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Beyond the inflation, most of this method configures the WebView for the locally built HTML
     * that refreshResult loads.
     */
    @SuppressLint({"SetJavaScriptEnabled", "ClickableViewAccessibility"})
    private void initView(Context context, AttributeSet atts) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        view = inflater.inflate(R.layout.tu_vi_12_con_giap_result_layout, this);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);
        webTuVi12ConGiapContent = view.findViewById(R.id.web_tu_vi_12_con_giap__content);
        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

        // Database and DOM storage must be enabled for page scripts that use web storage APIs.
        webTuVi12ConGiapContent.getSettings().setDatabaseEnabled(true);
        webTuVi12ConGiapContent.getSettings().setJavaScriptEnabled(true);
        webTuVi12ConGiapContent.getSettings().setDomStorageEnabled(true);
        webTuVi12ConGiapContent.getSettings().setAllowFileAccess(true);
        webTuVi12ConGiapContent.getSettings().setAllowFileAccessFromFileURLs(true);
        webTuVi12ConGiapContent.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webTuVi12ConGiapContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        webTuVi12ConGiapContent.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webTuVi12ConGiapContent.getSettings().setSupportMultipleWindows(true);
        webTuVi12ConGiapContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webTuVi12ConGiapContent.setScrollbarFadingEnabled(true);
        // Wide viewport together with overview mode zooms the page out to fit the screen width;
        // SINGLE_COLUMN below reflows the text to that width.
        webTuVi12ConGiapContent.getSettings().setUseWideViewPort(true);
        webTuVi12ConGiapContent.getSettings().setLoadWithOverviewMode(true);
        webTuVi12ConGiapContent.requestFocusFromTouch();
        webTuVi12ConGiapContent.setWebChromeClient(new WebChromeClient());
        webTuVi12ConGiapContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Together with the consuming listener and setLongClickable(false), this stops a long
        // press from starting text selection or showing a context menu; returning true marks the
        // event as handled.
        webTuVi12ConGiapContent.setHapticFeedbackEnabled(false);
        webTuVi12ConGiapContent.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        webTuVi12ConGiapContent.setLongClickable(false);
        // With a WebViewClient set, links navigate inside this WebView instead of being handed to
        // an external browser.
        webTuVi12ConGiapContent.setWebViewClient(new WebViewClient());
    }

    /**
     * Slides the panel right by its measured width over 300 ms and sets it to GONE at the end.
     * Unlike the ad flags, the WebView content is kept for the next opening.
     */
    public void closeResult() {
        MoveAnimator.translateRight(TuVi12ConGiapResultView.this, TuVi12ConGiapResultView.this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                TuVi12ConGiapResultView.this.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
    }


    @SuppressLint("MissingPermission")
    public void loadNativeAdsBanner() {
        // Together with isBannerLoaded in refreshResult, this makes the ad request a one-time
        // action per instance.
        if(!isShowAds) {
            isShowAds = true;
            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(mContext, layoutGoogleNativeAdView);
                // Requires mContext to be an Activity, otherwise the cast throws
                // ClassCastException.
                nativeBannerAdView.getNativeAd((Activity) mContext, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void offlineNativeAd() {
                        // If the native ad reports offline, a NativeBannerCrossView fills
                        // layoutBannerAdHome instead.
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(mContext, BaseActivity.getActivity(mContext));
                        nativeBannerCrossView.show(layoutBannerAdHome);
                    }

                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void showedNativeAd() {

                    }
                });

            } else {
                // For monthly or yearly premium users both ad containers are hidden.
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }


    /**
     * position is matched against each model's integer getPosition, not against a list index.
     */
    public void refreshResult(int position) {
        if (!isBannerLoaded) {
            loadNativeAdsBanner();
            isBannerLoaded = true;
        }
        // The asset is read once; Gson builds a RootFileModel, and the result of
        // JsonConverter.convert is cast to the model list.
        if(this.tuVi12ConGiapList == null) {
            Gson gson          = new Gson();
            Type typeRootFileModel = new TypeToken<RootFileModel>() {}.getType();
            String json = AssetUtils.readAssetAsString(mContext, "data/tuvi12congiap/12congiap.json");
            RootFileModel rootFileModel = gson.fromJson(json, typeRootFileModel);
            Type typeTuViList = new TypeToken<ArrayList<TuVi12ConGiapModel>>() {}.getType();
            this.tuVi12ConGiapList = (ArrayList<TuVi12ConGiapModel>) JsonConverter.convert(rootFileModel, gson, typeTuViList);
        }
        // The first model with a matching position is rendered; if none matches, the WebView keeps
        // the page it already shows.
        for(TuVi12ConGiapModel tuViEntity : this.tuVi12ConGiapList) {
            if(tuViEntity.getPosition() == position) {
                tvTitle.setText(tuViEntity.getTitle());
                // Point the banner at the bundled asset, add a viewport, use the app stylesheet and adjust line breaks
                String content = AESUtils.decrypt(tuViEntity.getContent())
                        .replaceFirst("src=\"img/banner.jpg\"", "src=\"file:///android_asset/data/tuvi12congiap/img/banner.jpg\"")
                        .replace("</head>", "<meta name='viewport' content='width=device-width, initial-scale=1.0'></head>")
                        .replace("mycss.css", "tuvi.css")
                        .replace("<br/><br/>", "<br/>")
                        .replace("</b><br/>", "</b><br/><br/>");
                webTuVi12ConGiapContent.loadDataWithBaseURL("file:///android_asset/", content, "text/html", "utf-8", null);
                break;
            }
        }
    }

}
