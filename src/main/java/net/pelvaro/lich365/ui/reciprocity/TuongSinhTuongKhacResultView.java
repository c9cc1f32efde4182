/*
 * Shows the compatibility reading for a pair of birth-year IDs as a title and body text, with a
 * native ad slot, and slides away on back. refreshResult loads a JSON asset on its first call
 * through RootFileModel and JsonConverter into a cached list. It then scans every entry, writing
 * the pair's names and decrypted description into the two text views for each match. The ad is
 * requested at most once per instance, and in-app purchasers get both ad containers hidden.
 * closeResult, reached from the back icon via onClick, animates the view right and hides it.
 */
package net.pelvaro.lich365.ui.reciprocity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.milerix.sdk.view.XsNativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.models.RootFileModel;
import net.pelvaro.lich365.base.models.TuongSinhTuongKhacModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;
import com.milerix.sdk.controller.XsManagerKt;

public class TuongSinhTuongKhacResultView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView txvTuongSinhTuongKhacResultTitle;
    private TextView txvTuongSinhTuongKhacResultContent;

    /**
     * Null until the first refreshResult, then kept so the asset is parsed once per view instance.
     */
    private ArrayList<TuongSinhTuongKhacModel> tuongSinhTuongKhacList;

    public TuongSinhTuongKhacResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public TuongSinhTuongKhacResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.tuong_sinh_tuong_khac_result_layout, this);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        txvTuongSinhTuongKhacResultTitle = view.findViewById(R.id.txv_tuong_sinh_tuong_khac_result__Title);
        txvTuongSinhTuongKhacResultContent = view.findViewById(R.id.txv_tuong_sinh_tuong_khac_result__Content);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    public void closeResult() {
        // The measured width is passed as the distance of the move, and the view is set to GONE
        // only when the animation ends.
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

    /**
     * Guards the first ad load; loadNativeAdsBanner keeps a second isShowAds guard of its own.
     */
    private boolean isBannerLoaded = false;
    /**
     * The order of the IDs matters: an entry matches only when its first ID equals firstYearId and
     * its second equals secondYearId.
     */
    public void refreshResult(int firstYearId, int secondYearId) {

        if(!isBannerLoaded) {
            loadNativeAdsBanner();
            isBannerLoaded = true;
        }

        if(tuongSinhTuongKhacList == null) {
            Gson gson = new Gson();
            Type rootType = new TypeToken<RootFileModel>() {}.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/tuongsinhtuongkhac/tuongsinhtuongkhac.json");
            RootFileModel rootFileModel = gson.fromJson(jsonString, rootType);
            Type listType = new TypeToken<ArrayList<TuongSinhTuongKhacModel>>() {}.getType();
            // JsonConverter unpacks the wrapper into the typed list, which the raw cast assigns to
            // the field.
            tuongSinhTuongKhacList = (ArrayList) JsonConverter.extractList(rootFileModel, gson, listType);
        }

        // The loop never breaks, so every matching entry writes the text views and the last match
        // is the one left on screen.
        for (TuongSinhTuongKhacModel item : tuongSinhTuongKhacList) {
            // Both IDs are compared as decimal strings, so an id of 3 must be stored as exactly
            // "3".
            if(item.getFirstYearID().equals(""+firstYearId) && item.getSecondYearID().equals(""+secondYearId)){
                // The title follows the pattern "Tuổi <first name> - Tuổi <second name>", using
                // the names from the matched entry.
                txvTuongSinhTuongKhacResultTitle.setText("Tuổi " + item.getFirstYearName() + " - Tuổi " + item.getSecondYearName());

                // The description is stored encrypted and is decrypted just before display.
                txvTuongSinhTuongKhacResultContent.setText(AESUtils.decrypt(item.getDescription()));
            }
        }
    }

    /**
     * Set on the first call, so later calls return at once and the ad is never requested twice.
     */
    private boolean isShowAds = false;
    public void loadNativeAdsBanner() {
        if(isShowAds) return;
        isShowAds = true;

        // Premium users see no ads, and both containers are hidden.
        if(!XsManagerKt.getXsManager().isUserIAP()) {
            // mContext must implement LifecycleOwner for the cast below, which passes the same
            // placement key string the destiny result view uses.
            layoutGoogleNativeAdView.setVisibility(VISIBLE);
            ((XsNativeAdView) findViewById(R.id.reciprocity_result_ads_native)).showNativeAd((LifecycleOwner) mContext, "destinyResultNativeBanner");
        } else {
            layoutBannerAdHome.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back icon has this listener attached, so any other view is ignored.
        if (v == imgBack) {
            closeResult();
        }
    }
}
