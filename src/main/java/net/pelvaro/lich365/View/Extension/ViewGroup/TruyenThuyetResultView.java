/*
 * Shows the legend text for one zodiac sign in a full-screen panel with a toolbar, an avatar image
 * and an ad slot. refreshResult takes a one-based sign position, loads an ad once per opening,
 * sets the avatar and looks up the matching entity in a list. That list is parsed from a bundled
 * JSON asset on first use and cached in a field. The legend and title come from that entity, with
 * the legend decrypted through AESUtils. closeResult scrolls back to the top and slides the panel
 * out to the right. It also clears isShowAds, so the next refreshResult requests a fresh ad.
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
import net.pelvaro.lich365.Models.TruyenThuyetCungHoangDaoEntity;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import unnamed.JsonConverter;

public class TruyenThuyetResultView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitle;

    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private boolean isBannerLoaded = false;
    /**
     * Guards loadNativeAdsBanner so it runs once per opening; closeResult sets it back to false.
     */
    private boolean isShowAds = false;

    private ScrollView scvTruyenThuyetResultScroll;
    private ImageView imvTruyenThuyetResultAvatar;
    private TextView txvTruyenThuyetResultTimeContent;
    private TextView txvTruyenThuyetResultGeneralTitle;
    private TextView txvTruyenThuyetResultGeneralContent;
    /**
     * Null until the first refreshResult; after that the parsed list is reused for every later
     * position.
     */
    private ArrayList<TruyenThuyetCungHoangDaoEntity> truyenThuyetCungHoangDaoEntities;

    public TruyenThuyetResultView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    public TruyenThuyetResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Inflates the result layout into this view and caches the child views that later calls
     * update.
     */
    private void initView(Context context, AttributeSet atts) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view;
        view = inflater.inflate(R.layout.truyen_thuyet_result_layout, this);

        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitle = view.findViewById(R.id.tv_title_toolbar);

        scvTruyenThuyetResultScroll = view.findViewById(R.id.scv_truyen_thuyet_result__scroll);
        imvTruyenThuyetResultAvatar = view.findViewById(R.id.imv_truyen_thuyet_result__avatar);
        txvTruyenThuyetResultTimeContent = view.findViewById(R.id.txv_truyen_thuyet_result__timeContent);
        txvTruyenThuyetResultGeneralTitle = view.findViewById(R.id.txv_truyen_thuyet_result__generalTitle);
        txvTruyenThuyetResultGeneralContent = view.findViewById(R.id.txv_truyen_thuyet_result__generalContent);

        // Only the back icon is wired, and onClick reacts only to that view.
        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);

    }

    /**
     * Hides the panel by sliding it right by its own measured width over 300 ms, then sets it to
     * GONE when the animation ends.
     */
    public void closeResult() {
        isShowAds = false;
        // Resets the scroll position so the next sign opens at the top rather than where the last
        // one was left.
        scvTruyenThuyetResultScroll.fullScroll(FOCUS_UP);
        MoveAnimator.translateRight(TruyenThuyetResultView.this, TruyenThuyetResultView.this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                TruyenThuyetResultView.this.setVisibility(GONE);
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
        // Runs at most once between a refreshResult and the next closeResult, so repeated
        // refreshes while open do not stack ad requests.
        if(!isShowAds) {
            isShowAds = true;
            // The ad is requested only when neither the monthly nor the yearly premium flag is
            // set.
            if (!SharedPreferencesUtils.isPremiumMonth(mContext) && !SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(mContext, layoutGoogleNativeAdView);
                // mContext is cast to Activity, so the view must be created with an Activity
                // context or this line throws ClassCastException.
                nativeBannerAdView.getNativeAd((Activity) mContext, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void offlineNativeAd() {
                        // When the native ad reports offline, a NativeBannerCrossView is shown in
                        // layoutBannerAdHome in its place.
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
                // For premium users both ad containers are hidden, so no ad space is left in the
                // layout.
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
     * Position is one-based: for example, position 3 selects avatar index 2 (img_songtu) and the
     * entity whose id is the string "3".
     */
    public void refreshResult(int position) {
        loadNativeAdsBanner();
        imvTruyenThuyetResultAvatar.setImageResource(getAvatar(position - 1));
        // Lazy load: the asset is read with Gson into a RootFileModel, and the result of
        // JsonConverter.convert is cast to the entity list.
        if (truyenThuyetCungHoangDaoEntities == null) {
            Gson gson          = new Gson();
            Type typeRootModel = new TypeToken<RootFileModel>() {}.getType();
            String json = AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/truyenthuyet.json");
            RootFileModel rootFileModel = gson.fromJson(json, typeRootModel);
            Type typeTruyenThuyetCungHoangDaoEntities = new TypeToken<ArrayList<TruyenThuyetCungHoangDaoEntity>>() {}.getType();
            truyenThuyetCungHoangDaoEntities = (ArrayList<TruyenThuyetCungHoangDaoEntity>) JsonConverter.convert(rootFileModel, gson, typeTruyenThuyetCungHoangDaoEntities);
        }
        // Linear search; the first entity whose id matches wins, and if none matches, the title
        // and texts keep their previous values.
        for (TruyenThuyetCungHoangDaoEntity entity : truyenThuyetCungHoangDaoEntities) {
            String name = entity.getName();
            String content = AESUtils.decrypt(entity.getLegend()).substring(0, 100);

            // Ids are compared as strings, so position is turned into its decimal text before
            // equals.
            if (entity.getId().equals(position + "")) {
                tvTitle.setText(entity.getName());
                // The general title TextView is never set here, so it keeps whatever the layout
                // defines.
                txvTruyenThuyetResultTimeContent.setText(entity.getTime());
                txvTruyenThuyetResultGeneralContent.setText(AESUtils.decrypt(entity.getLegend()));
                break;

            }
        }
    }

    // Maps a zero-based zodiac sign index to its avatar drawable
    private int getAvatar(int position) {
        // Any index outside 0 to 10 falls back to this drawable; for example, position 12 gives
        // index 11, which matches no case.
        int avatar = R.drawable.img_songngu;
        switch (position) {
            case 0:
                avatar = R.drawable.img_bachduong;
                break;
            case 1:
                avatar = R.drawable.img_kimnguu;
                break;
            case 2:
                avatar = R.drawable.img_songtu;
                break;
            case 3:
                avatar = R.drawable.img_cugiai;
                break;
            case 4:
                avatar = R.drawable.img_sutu;
                break;
            case 5:
                avatar = R.drawable.img_xunu;
                break;
            case 6:
                avatar = R.drawable.img_thienbinh;
                break;
            case 7:
                avatar = R.drawable.img_bocap;
                break;
            case 8:
                avatar = R.drawable.img_nhanma;
                break;
            case 9:
                avatar = R.drawable.img_maket;
                break;
            case 10:
                avatar = R.drawable.img_baobinh;
                break;
        }
        return avatar;
    }

}
