/*
 * Shows three destiny readings, by hour, month and year of birth, as text inside a sliding panel
 * with a native ad slot. refreshResult lazily loads three JSON assets, each wrapped in a
 * RootFileModel and unpacked by JsonConverter into a typed list cached on the view. It finds the
 * year entry first, then the month and hour entries that share that entry's cateID, and fills the
 * text views with titles and decrypted descriptions. openResult slides the panel in from the
 * screen's width and shows it at animation start. closeResult scrolls to the top, clears and hides
 * the ad container, slides out and hides the view. The ad request runs at most once per instance
 * and is skipped for in-app purchasers.
 */
package net.pelvaro.lich365.ui.destiny;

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
import android.widget.ScrollView;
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
import net.pelvaro.lich365.base.models.VanMenhGioModel;
import net.pelvaro.lich365.base.models.VanMenhNamModel;
import net.pelvaro.lich365.base.models.VanMenhThangModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.AssetUtils;
import net.pelvaro.lich365.base.utils.security.AESUtils;

import unnamed.JsonConverter;
import com.milerix.sdk.controller.XsManagerKt;

public class VanMenhResultView extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = VanMenhResultView.class.getName();

    private Context mContext;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView txvVanMenhResultHourTitle;
    private TextView txvVanMenhResultHourContent;
    private TextView txvVanMenhResultMonthTitle;
    private TextView txvVanMenhResultMonthContent;
    private TextView txvVanMenhResultYearTitle;
    private TextView txvVanMenhResultYearShortdes;
    private TextView txvVanMenhResultYearContent;
    private ScrollView scvVanMenhResultScroll;

    /**
     * The three lists stay null until the first refreshResult and are then reused; each one is
     * loaded independently of the others.
     */
    private ArrayList<VanMenhGioModel> vanMenhGioList;
    private ArrayList<VanMenhThangModel> vanMenhThangList;
    private ArrayList<VanMenhNamModel> vanMenhNamList;

    public VanMenhResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public VanMenhResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.van_menh_result_layout, this);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        txvVanMenhResultHourTitle = view.findViewById(R.id.txv_van_menh_result__hourTitle);
        txvVanMenhResultHourContent = view.findViewById(R.id.txv_van_menh_result__hourContent);
        txvVanMenhResultMonthTitle = view.findViewById(R.id.txv_van_menh_result__monthTitle);
        txvVanMenhResultMonthContent = view.findViewById(R.id.txv_van_menh_result__monthContent);
        txvVanMenhResultYearTitle = view.findViewById(R.id.txv_van_menh_result__yearTitle);
        txvVanMenhResultYearShortdes = view.findViewById(R.id.txv_van_menh_result__yearShortdes);
        txvVanMenhResultYearContent = view.findViewById(R.id.txv_van_menh_result__yearContent);
        scvVanMenhResultScroll = view.findViewById(R.id.scv_van_menh_result__scroll);

        // These lookups run on this rather than view, which finds the same children because the
        // layout was inflated into this.
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    public void openResult() {
        // Casting mContext requires an Activity context; the screen width is the distance passed
        // to MoveAnimator for the leftward move.
        MoveAnimator.translateLeft(this, ScreenUtils.getScreenWidth((Activity) mContext), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible as the move starts, so the panel is drawn while it slides in rather
                // than appearing afterwards.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public void closeResult() {
        // Move to top when close
        scvVanMenhResultScroll.fullScroll(ScrollView.FOCUS_UP);
        // Clears whatever the ad SDK placed in the container and hides it before the panel leaves.
        layoutGoogleNativeAdView.removeAllViews();
        layoutGoogleNativeAdView.setVisibility(GONE);

        // Move out side
        MoveAnimator.translateRight(this, getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Hidden only after the slide completes, so the exit animation remains visible.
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
     * Once set, the ad request below is never repeated for this view instance.
     */
    private boolean isShowAds = false;

    public void loadNativeAdsBanner() {
        if(isShowAds) return;
        isShowAds = true;

        // In-app purchasers get both ad containers hidden; everyone else gets the container shown
        // and an ad requested.
        if(!XsManagerKt.getXsManager().isUserIAP()) {
            // mContext must also implement LifecycleOwner for the cast below, and
            // "destinyResultNativeBanner" is the placement key passed to the SDK view.
            layoutGoogleNativeAdView.setVisibility(VISIBLE);
            ((XsNativeAdView) findViewById(R.id.destiny_res_ads_nb)).showNativeAd((LifecycleOwner) mContext, "destinyResultNativeBanner");
        } else {
            layoutBannerAdHome.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    /**
     * All three arguments are compared as decimal strings, so year 1990 only matches an entry
     * whose year is exactly "1990"; a value with padding or leading zeros would not match.
     */
    public void refreshResult(int hour, int month, int year) {
        loadNativeAdsBanner();

        if (vanMenhGioList == null) {
            Gson gson = new Gson();
            Type rootType = new TypeToken<RootFileModel>() {
            }.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/vanmenh/theoGio.json");
            RootFileModel vanMenhGioRootFile = gson.fromJson(jsonString, rootType);
            Type listType = new TypeToken<ArrayList<VanMenhGioModel>>() {
            }.getType();
            // JsonConverter unpacks the RootFileModel wrapper into the typed list using the same
            // Gson; the raw ArrayList cast assigns it to the typed field without a generic check.
            vanMenhGioList = (ArrayList) JsonConverter.extractList(vanMenhGioRootFile, gson, listType);
        }

        if (vanMenhThangList == null) {
            Gson gson = new Gson();
            Type rootType = new TypeToken<RootFileModel>() {
            }.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/vanmenh/theoThang.json");
            RootFileModel vanMenhThangRootFile = gson.fromJson(jsonString, rootType);
            Type listType = new TypeToken<ArrayList<VanMenhThangModel>>() {
            }.getType();
            vanMenhThangList = (ArrayList) JsonConverter.extractList(vanMenhThangRootFile, gson, listType);
        }

        if (vanMenhNamList == null) {
            Gson gson = new Gson();
            Type rootType = new TypeToken<RootFileModel>() {
            }.getType();
            String jsonString = AssetUtils.readAssetAsString(mContext, "data/vanmenh/theoNam.json");
            RootFileModel vanMenhNamRootFile = gson.fromJson(jsonString, rootType);
            Type listType = new TypeToken<ArrayList<VanMenhNamModel>>() {
            }.getType();
            vanMenhNamList = (ArrayList) JsonConverter.extractList(vanMenhNamRootFile, gson, listType);
        }

        // They start as null so that any missing match leaves the text views showing their
        // previous content.
        VanMenhGioModel foundVanMenhGioModel = null;
        VanMenhThangModel foundVanMenhThangModel = null;
        VanMenhNamModel foundVanMenhNamModel = null;

        // The year is looked up first because its cateID is what links the month and hour entries
        // to it.
        for (VanMenhNamModel item : vanMenhNamList) {
            if(item.getYear().equals(""+year)){
                foundVanMenhNamModel = item;
                break;
            }
        }

        // Month and hour are searched only when a year entry exists; otherwise all three stay null
        // and nothing is updated.
        if(foundVanMenhNamModel != null) {
            for (VanMenhThangModel item : vanMenhThangList) {
                // An entry must match both the month string and the year entry's cateID; for
                // example, month 3 needs getMonth "3" in the same category.
                if(item.getMonth().equals(""+month) && item.getCateID().equals(foundVanMenhNamModel.getCateID())){
                    foundVanMenhThangModel = item;
                    break;
                }
            }

            for (VanMenhGioModel item : vanMenhGioList) {
                if(item.getHour().equals(""+hour) && item.getCateID().equals(foundVanMenhNamModel.getCateID())){
                    foundVanMenhGioModel = item;
                    break;
                }
            }
        }

        // The year entry is non-null here too, because month and hour can only be found after a
        // year match.
        if (foundVanMenhGioModel != null && foundVanMenhThangModel != null) {
            txvVanMenhResultHourTitle.setText(foundVanMenhGioModel.getTitle());
            // decrypt des
            txvVanMenhResultHourContent.setText(AESUtils.decrypt(foundVanMenhGioModel.getDescription()));

            // The month title is the literal "Sinh " followed by the entry's title.
            txvVanMenhResultMonthTitle.setText("Sinh " + foundVanMenhThangModel.getTitle());
            // decrypt des
            txvVanMenhResultMonthContent.setText(AESUtils.decrypt(foundVanMenhThangModel.getDescription()));

            // Builds a title such as "Sinh năm 1990 - " followed by the year entry's title, using
            // the stored year string.
            txvVanMenhResultYearTitle.setText("Sinh năm " + foundVanMenhNamModel.getYear() + " - " + foundVanMenhNamModel.getTitle());

            // The short description is shown as stored, while each full description is decrypted
            // first.
            txvVanMenhResultYearShortdes.setText(foundVanMenhNamModel.getShortDes());

            // decrypt des
            txvVanMenhResultYearContent.setText(AESUtils.decrypt(foundVanMenhNamModel.getDescription()));
        }
    }
}
