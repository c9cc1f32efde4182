/*
 * Full-screen result panel for a zodiac pairing reading. refreshResult picks one of three bundled
 * JSON asset files by goal and parses it with Gson. It then finds the entry that matches the two
 * zodiac ids in either order and fills in the two avatars, the names and the decrypted
 * description. Every refresh also asks for an ad, but isShowAds limits that to one request per
 * showing. closeResult slides the panel off to the right, hides it and clears that flag, so the
 * next refresh can load an ad again.
 */
package net.pelvaro.lich365.View.Extension.ViewGroup;

import android.animation.Animator;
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

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.BoiCungHoangDaoEntity;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.Utils.security.AESUtils;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;

import unnamed.JsonConverter;

public class BoiCungHoangDaoResultView extends RelativeLayout implements View.OnClickListener {

    private Context mContext;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private ImageView imgBack, imvBoiCungHoangDaoResultAvatar1, imvBoiCungHoangDaoResultAvatar2;
    private LinearLayout llToolbar;
    private ScrollView scrollView;
    private TextView tvTitleDetail, txvBoiCungHoangDaoResultName1, txvBoiCungHoangDaoResultName2, txvBoiCungHoangDaoResultContent;
    private boolean isBannerLoaded = false;
    /**
     * Set when an ad request starts and cleared only when the close animation ends. This stops
     * repeated refreshResult calls from requesting another ad while the panel is open.
     */
    private boolean isShowAds = false;

    public BoiCungHoangDaoResultView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public BoiCungHoangDaoResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * Inflates the layout with this view as parent, so findViewById on this and on the returned
     * view reach the same children. attrs is accepted but never read.
     */
    private void initView(final Context context, AttributeSet attrs) {
        View view = ((LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.boi_cung_hoang_dao_result_layout, this);
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad);
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        imvBoiCungHoangDaoResultAvatar1 = view.findViewById(R.id.imv_boi_cung_hoang_dao_result__avatar1);
        txvBoiCungHoangDaoResultName1 = view.findViewById(R.id.txv_boi_cung_hoang_dao_result_name1);
        imvBoiCungHoangDaoResultAvatar2 = view.findViewById(R.id.imv_boi_cung_hoang_dao_result__avatar2);
        txvBoiCungHoangDaoResultName2 = view.findViewById(R.id.txv_boi_cung_hoang_dao_result_name2);
        txvBoiCungHoangDaoResultContent = view.findViewById(R.id.txv_boi_cung_hoang_dao_result__content);
        scrollView = view.findViewById(R.id.scv_boi_cung_hoang_dao_result__scroll);

        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, llToolbar);
    }

    /**
     * goal selects the asset file and the title. id1 and id2 are 1-based zodiac ids, compared as
     * decimal strings with the entity ids. If no entry matches in either order, the names and
     * content keep whatever the previous call set, while the avatars and title are still updated.
     */
    public void refreshResult(int goal, int id1, int id2) {
        loadNativeBannerAds(goal);
        // Ids are 1-based and getAvatar is 0-based: id1 = 3 gives getAvatar(2). Ids 1 to 11 reach
        // their own case, while 12 and any other value land on getAvatar's default image.
        int img1 = getAvatar(id1 - 1);
        int img2 = getAvatar(id2 - 1);
        Glide.with(mContext).asBitmap().load(img1).into(imvBoiCungHoangDaoResultAvatar1);
        Glide.with(mContext).asBitmap().load(img2).into(imvBoiCungHoangDaoResultAvatar2);

        // A new Gson and new type tokens are built, and the asset is read and parsed again, on
        // every call; nothing is cached between refreshes.
        Gson gson = new Gson();
        Type rootType = new TypeToken<RootFileModel>() {}.getType();
        Type type;
        RootFileModel rootFileModel;
        ArrayList<BoiCungHoangDaoEntity> boiCungHoangDaoEntities = null;

        // 0 = love, 1 = friendship, anything else = work
        switch (goal) {
            case 0:
                tvTitleDetail.setText("Kết quả bói Tình yêu");

                // The asset text is parsed as a RootFileModel first, and JsonConverter.convert
                // with the list type then yields the entities, which are cast to an ArrayList of
                // BoiCungHoangDaoEntity.
                rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/boity.json"), rootType);
                type = new TypeToken<ArrayList<BoiCungHoangDaoEntity>>() {}.getType();
                boiCungHoangDaoEntities = (ArrayList<BoiCungHoangDaoEntity>) JsonConverter.convert(rootFileModel, gson, type);
                break;
            case 1:
                tvTitleDetail.setText("Kết quả bói Tình bạn");
                rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/boitb.json"), rootType);
                type = new TypeToken<ArrayList<BoiCungHoangDaoEntity>>() {}.getType();
                boiCungHoangDaoEntities = (ArrayList<BoiCungHoangDaoEntity>) JsonConverter.convert(rootFileModel, gson, type);
                break;
            default:
                tvTitleDetail.setText("Kết quả bói Công việc");
                rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(mContext, "data/cunghoangdao/boicv.json"), rootType);
                type = new TypeToken<ArrayList<BoiCungHoangDaoEntity>>() {}.getType();
                boiCungHoangDaoEntities = (ArrayList<BoiCungHoangDaoEntity>) JsonConverter.convert(rootFileModel, gson, type);
                break;
        }

        // The linear scan stops at the first match. An entry stored as (id2, id1) matches too, so
        // one entry per unordered pair is enough.
        for (BoiCungHoangDaoEntity boi : boiCungHoangDaoEntities) {
            if ((boi.getFirstZodiacId().equals("" + id1) && boi.getSecondZodiacId().equals("" + id2))
                    || (boi.getFirstZodiacId().equals("" + id2) && boi.getSecondZodiacId().equals("" + id1))) {
                // sameOrder keeps each name beside its own avatar. With id1 = 5, id2 = 2 and an
                // entry stored as first 2, second 5, sameOrder is false, so name1 shows the
                // entry's second zodiac and name2 shows its first.
                boolean sameOrder = boi.getFirstZodiacId().equals("" + id1);
                txvBoiCungHoangDaoResultName1.setText(sameOrder ? boi.getFirstZodiac() : boi.getSecondZodiac());
                txvBoiCungHoangDaoResultName2.setText(sameOrder ? boi.getSecondZodiac() : boi.getFirstZodiac());

                // The description passes through AESUtils.decrypt before it is shown, so the asset
                // must hold it in the form decrypt expects.
                txvBoiCungHoangDaoResultContent.setText(AESUtils.decrypt(boi.getDescription()));
                break;
            }
        }
    }

    /**
     * Scrolls back to the top first, so the panel opens at the beginning next time. It then slides
     * the view right by its measured width, with a duration argument of 300.
     */
    public void closeResult() {
        scrollView.fullScroll(ScrollView.FOCUS_UP);
        MoveAnimator.translateRight(this, this.getMeasuredWidth(), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Hiding and the flag reset happen only on end, not on cancel. A cancelled slide
                // leaves the view visible and isShowAds still true.
                BoiCungHoangDaoResultView.this.setVisibility(View.GONE);
                isShowAds = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Runs at most once per showing because of isShowAds. Premium users (month or year) get both
     * ad containers hidden. Everyone else gets the native ad container made visible and filled by
     * NativeBannerAdView.
     */
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutBannerAdHome.setVisibility(GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                /**
                 * Load native ad banner
                 */
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(mContext, layoutGoogleNativeAdView);
                // getNativeAd takes an Activity, so mContext must be one; any other Context makes
                // this cast throw ClassCastException.
                nativeBannerAdView.getNativeAd((Activity) mContext, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void showedNativeAd() {
                    }

                    @Override
                    public void offlineNativeAd() {
                        // When the native ad reports offline, a NativeBannerCrossView is shown in
                        // layoutBannerAdHome instead. It is reached through the static helpers
                        // because this code runs inside an anonymous listener.
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(getOwnerContext(BoiCungHoangDaoResultView.this), BaseActivity.getActivity(getOwnerContext(BoiCungHoangDaoResultView.this)));
                        nativeBannerCrossView.show(getBannerAdContainer(BoiCungHoangDaoResultView.this));
                    }

                    @Override
                    public void failedNativeAd() {
                    }
                });

            }
        }
    }

    /**
     * Sets the same title refreshResult sets for that goal, then requests the ad. Every branch
     * calls loadNativeAdsBanner, so whether an ad loads does not depend on goal.
     */
    public void loadNativeBannerAds(int goal) {

        switch (goal) {
            case 0:
                tvTitleDetail.setText("Kết quả bói Tình yêu");
                loadNativeAdsBanner();
                break;
            case 1:
                tvTitleDetail.setText("Kết quả bói Tình bạn");
                loadNativeAdsBanner();
                break;
            default:
                tvTitleDetail.setText("Kết quả bói Công việc");
                loadNativeAdsBanner();
                break;
        }
    }

    /**
     * Maps a 0-based index to an avatar drawable. Cases 0 to 10 are explicit and every other
     * value, including 11 and negatives, returns the default drawable.
     */
    private int getAvatar(int id) {
        switch (id) {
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
            default:
                return R.drawable.img_songngu;
        }
    }

    @Override
    public void onClick(View v) {
        if (v == imgBack) {
            closeResult();
        }
    }

    /**
     * Static accessor returning the view's stored context, used by the ad listener to build the
     * cross-promotion view.
     */
    public static Context getOwnerContext(BoiCungHoangDaoResultView boiCungHoangDaoResultView) {
        return boiCungHoangDaoResultView.mContext;
    }

    /**
     * Static accessor returning layoutBannerAdHome, the container the offline fallback fills.
     */
    public static RelativeLayout getBannerAdContainer(BoiCungHoangDaoResultView boiCungHoangDaoResultView) {
        return boiCungHoangDaoResultView.layoutBannerAdHome;
    }
}
