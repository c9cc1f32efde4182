/*
 * Shows a detail screen for one entry. refreshResult(position) first starts ad loading, then sets
 * an avatar chosen by position, then fills the title and description from the entry in bimat.json
 * whose id matches. The entries are parsed once and cached in biMatEntities. The isShowAds flag
 * lets ad loading run once per opening. closeResult clears that flag, scrolls back to the top and
 * slides the view out, so the next refresh loads ads again.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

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

import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.BiMatEntity;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import unnamed.JsonConverter;

public class BiMatResultView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private LinearLayout llToolbar;
    // chứa layout banner ads
    private RelativeLayout layoutBannerAdHome;
    /**
     * Google native ad container, shown or hidden by loadNativeAdsBanner.
     */
    private NativeAdView layoutGoogleNativeAdView;

    private ImageView imgBack;
    private TextView tvTitle;
    private ImageView imvBiMatResultAvatar;
    private TextView txvBiMatResultGeneralContent;

    private ScrollView scvBiMatResultScroll;
    private ArrayList<BiMatEntity> biMatEntities;

    private boolean isBannerLoaded = false;
    /**
     * Set by the first loadNativeAdsBanner call and cleared by closeResult, so repeated refreshes
     * during one opening do not request ads again.
     */
    private boolean isShowAds = false;

    public BiMatResultView(Context context) {
        super(context);

        this.mContext = context;

        initView(context, null);
    }

    public BiMatResultView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.mContext = context;

        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Using this as root attaches the layout to this view, and the findViewById calls below
        // search its children.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.bi_mat_result_layout, this);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);
        scvBiMatResultScroll = view.findViewById(R.id.scv_bi_mat_result__scroll);
        imvBiMatResultAvatar = view.findViewById(R.id.imv_bi_mat_result__avatar);
        txvBiMatResultGeneralContent = view.findViewById(R.id.txv_bi_mat_result__generalContent);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    public void closeResult() {
        // Reset here so the next opening's refreshResult can load ads again.
        isShowAds = false;
        // Scrolled to the top before hiding, so the next entry opens at its start rather than at
        // the old scroll offset.
        scvBiMatResultScroll.fullScroll(View.FOCUS_UP);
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
     * Does nothing while isShowAds is true. If either premium flag is set, both the banner layout
     * and the native ad view are hidden. Otherwise the native ad view is made visible and a
     * NativeBannerAdView is asked for an ad.
     */
    public void loadNativeAdsBanner() {
        if (isShowAds == false) {
            isShowAds = true;

            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutBannerAdHome.setVisibility(GONE);

                layoutGoogleNativeAdView.setVisibility(GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(VISIBLE);
                NativeBannerAdView mNativeAd = new NativeBannerAdView(mContext, layoutGoogleNativeAdView);

                // The cast requires mContext to be an Activity; building this view with any other
                // context throws ClassCastException here.
                mNativeAd.getNativeAd((Activity) mContext, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void showedNativeAd() {

                    }

                    @Override
                    public void failedNativeAd() {

                    }

                    // In the offline case a NativeBannerCrossView is built from this view's
                    // context and its activity, then shown inside layoutBannerAdHome. The outer
                    // view's fields are read through the static accessors below.
                    @Override
                    public void offlineNativeAd() {
                        NativeBannerCrossView mNativeBannerCrossView = new NativeBannerCrossView(contextOf(BiMatResultView.this), BaseActivity.getActivity(contextOf(BiMatResultView.this)));
                        mNativeBannerCrossView.show(getLayoutBannerAdHome(BiMatResultView.this));
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            closeResult();
        }
    }

    /**
     * position is one-based here. Position 1 gives avatar index 0 (img_bachduong) and matches the
     * entity with id "1"; position 12 gives index 11 and id "12". An unmatched id leaves the
     * previous title and text in place.
     */
    public void refreshResult(int position) {
        loadNativeAdsBanner();
        // The avatar is set before the data lookup, so it changes even when no entry matches.
        imvBiMatResultAvatar.setImageResource(getAvatar(position - 1));

        if (biMatEntities == null) {
            Gson gson = new Gson();
            Type rootFileModel = new TypeToken<RootFileModel>() {
            }.getType();
            RootFileModel rootModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/bimat.json"), rootFileModel);
            Type typeFile = new TypeToken<ArrayList<BiMatEntity>>() {
            }.getType();
            biMatEntities = (ArrayList<BiMatEntity>) JsonConverter.convert(rootModel, gson, typeFile);
        }

        // The first entry with a matching id wins, and the loop stops there.
        for (BiMatEntity entity : biMatEntities) {
            if (entity.getId().equals(position + "")) {
                tvTitle.setText(entity.getName());
                // The description is passed through AESUtils.decrypt before it is displayed.
                txvBiMatResultGeneralContent.setText(AESUtils.decrypt(entity.getDescription()));
                break;
            }
        }
    }

    /**
     * Static accessors the anonymous offline-ad callback uses to reach this view's context and
     * banner layout.
     */
    public static Context contextOf(BiMatResultView biMatResultView) {
        return biMatResultView.mContext;
    }

    public static RelativeLayout getLayoutBannerAdHome(BiMatResultView biMatResultView) {
        return biMatResultView.layoutBannerAdHome;
    }

    /**
     * Maps indexes 0 to 11 to one drawable each. Any index outside that range, including -1 from
     * position 0, falls back to img_songngu, the same image as index 11.
     */
    private int getAvatar(int position) {
        switch (position) {
            case 0:
                return R.drawable.img_bachduong;

            case 1:
                return R.drawable.img_kimnguu;

            case 2:
                return R.drawable.img_songtu;

            case 3:
                return R.drawable.img_cugiai;

            case 4:
                return R.drawable.img_sutu;

            case 5:
                return R.drawable.img_xunu;

            case 6:
                return R.drawable.img_thienbinh;

            case 7:
                return R.drawable.img_bocap;

            case 8:
                return R.drawable.img_nhanma;

            case 9:
                return R.drawable.img_maket;

            case 10:
                return R.drawable.img_baobinh;

            case 11:
                return R.drawable.img_songngu;
        }
        return R.drawable.img_songngu;
    }
}
