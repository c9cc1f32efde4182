package net.pelvaro.lich365.View.Fragment.Zodiac;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
import net.pelvaro.lich365.Models.CungHoangDaoShortModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Adapter.ZodiacAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.CungHoangDaoResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class ZodiacFragment extends BaseFragment {

    public static final int DEFAULT_INDEX = 0;

    private ZodiacAdapter mZodiacAdapter;
    private RecyclerView rv12ConGiap;
    private ImageView imvBack;

    private CungHoangDaoResultView cungHoangDaoResultView;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;
    private LinearLayout llToolbar;

    private boolean isShowAds = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cung_hoang_dao;
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        layoutBannerAdHome = (RelativeLayout) view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = (NativeAdView) view.findViewById(R.id.layout_google_native_ad);

        imvBack = (ImageView) view.findViewById(R.id.img_icon_back);
        llToolbar = (LinearLayout) view.findViewById(R.id.layout_toolbar);
        rv12ConGiap = (RecyclerView) view.findViewById(R.id.rv_cung_hoang_dao);
        cungHoangDaoResultView = (CungHoangDaoResultView) view.findViewById(R.id.cungHoangDaoResultView);

        rv12ConGiap.setLayoutManager(new LinearLayoutManager(activity));
        rv12ConGiap.setNestedScrollingEnabled(true);
        rv12ConGiap.setHasFixedSize(true);

        imvBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        loadNativeAdsBanner();
        mZodiacAdapter = new ZodiacAdapter(activity, "cung_hoang_dao", getCungHoangDaoShortModels(), new ZodiacAdapter.IChooseItem() {
            @Override
            public void onChooseCung(int index) {

                if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity))
                {
                    // For non-premium users the result opens only from closeInterstitialAd or
                    // loadingFailedInterstitialAd. The click, loaded and showed callbacks do
                    // nothing, so navigation depends on one of those two being called.
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, getActivity(),new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void closeInterstitialAd() {
                            openKetQuaCungHoangDao(index);
                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            // The remote-config delay is in seconds and is converted to
                            // milliseconds; a value of 30 gives 30000. The timestamp is a static
                            // on MyApplication, so this gap is measured from the last fallback
                            // interstitial shown anywhere in the app, not just on this screen.
                            long fullAdsDelayTime= RemoteConfigApp.getInstance().getFullAdsDelayTime() *1000L;
                            if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= fullAdsDelayTime) {
                                // The timer restarts only when the fallback cross view is actually
                                // shown. When the gap has not yet passed, the result opens at once
                                // with no ad.
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                // Both clicking and closing the fallback view open the same
                                // result, so the user always reaches the chosen sign.
                                new InterstitialCrossView(activity, getActivity(), new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        openKetQuaCungHoangDao(index);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        openKetQuaCungHoangDao(index);
                                    }
                                }).show();
                            } else {
                                openKetQuaCungHoangDao(index);
                            }
                        }

                        @Override
                        public void clickInterstitialAd() {

                        }

                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void showedInterstitialAd() {

                        }
                    });
                }
                else
                {
                    openKetQuaCungHoangDao(index);
                }
            }
        });
        rv12ConGiap.setAdapter(mZodiacAdapter);
    }

    private void openKetQuaCungHoangDao(int index) {
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_cung_hoang_dao_detail");
        MoveAnimator.translateLeft(cungHoangDaoResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The view becomes visible when the slide starts, so is12CungHoangDaoResultOpened
                // already reports true during the 300 ms animation.
                cungHoangDaoResultView.setVisibility(View.VISIBLE);
            }
            // The content is refreshed only once the slide has finished, not while it is moving.
            public void onAnimationEnd(Animator animation) {
                // result view is 1-based
                cungHoangDaoResultView.refreshResult(index + 1);
            }
            public void onAnimationCancel(Animator animation) {

            }
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * The list order fixes each sign's index. Position 0 (Bạch Dương) is opened as result 1 and
     * position 11 (Song Ngư) as result 12, so reordering here changes which result each row shows.
     */
    private List<CungHoangDaoShortModel> getCungHoangDaoShortModels() {

        List<CungHoangDaoShortModel> cungHoangDaoShortModels = new ArrayList<CungHoangDaoShortModel>();

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_bach_duong,"Bạch Dương","21/03 - 20/04","“Là cung mệnh đầu tiên của vòng Hoàng Đạo, Bạch Dương là biểu tượng của sức sống ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_kim_nguu,"Kim Ngưu","21/04 - 20/05","“Những người thuộc cung Kim Ngưu sinh từ ngày 21/4 đến ngày 21/5 đều có những đặc tính...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_song_tu,"Song Tử","21/05 - 21/06","“Cũng giống như hình ảnh biểu tượng, những người thuộc cung song tử luôn có hai mặt...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_cu_giai,"Cự Giải","22/06 - 22/07","“Những người thuộc cung Cự Giải dường như có một mối liên hệ bí ẩn với Mặt ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_su_tu,"Sư Tử","23/07- 22/08","“Sư tử là chúa tể rừng xanh, đứng trên hàng ngàn các con thú khác, nó luôn thể hiện ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_xu_nu,"Xử Nữ","23/08 - 22/09","“Những người thuộc cung Xử Nữ đa số có suy nghĩ chín chắn, nghiêm túc và ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_thien_binh,"Thiên Bình","23/09 - 23/10","“Cái cân trước khi cân bằng được nó sẽ phải dao động trong một khoảng thời ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_bo_cap,"Bọ Cạp","24/10 - 22/11","“Bọ Cạp luôn giữ kín, không muốn chia sẻ chuyện riêng tư của mình với bất kì ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_nhan_ma,"Nhân Mã","23/11 - 21/12","“Nếu muốn nhận biết một người thuộc cung Nhân Mã, bạn chỉ cần tìm người ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_ma_ket,"Ma Kết","22/12 - 19/01","“Những người thuộc cung Ma Kết làm gì cũng chậm rãi, thận trọng. Thậm trí đôi ...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_bao_binh,"Bảo Bình","20/01- 18/02","“Bảo Bình hứng thú và tò mò với mọi thứ xung quanh, họ luôn trong trạng thái thu nhập...”"));

        cungHoangDaoShortModels.add(new CungHoangDaoShortModel(R.drawable.ic_song_ngu,"Song Ngư","19/02 - 20/03","“Song Ngư được xếp vào cung cuối cùng trong 12 cung Hoàng Đạo, bởi vậy tính cách...”"));

        return cungHoangDaoShortModels;
    }

    public void close12CungHoangDaoResult()
    {
        cungHoangDaoResultView.closeResult();
    }

    /**
     * The open state is read only from the result view's visibility, so anything that hides that
     * view also counts as closing it.
     */
    public boolean is12CungHoangDaoResultOpened()
    {
        return cungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {

        // This flag is set once and never cleared, so ads load at most once per fragment instance
        // even if this method is called again.
        if (!isShowAds) {
            isShowAds = true;

            // Premium month or year users get both ad containers hidden and no ad request.
            if ((SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity))) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                // Only the native ad view is made visible here. The banner container is filled
                // only when the offline callback fires.
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);

                new NativeBannerAdView(activity, layoutGoogleNativeAdView).getNativeAd(
                        (Activity) activity,
                        new NativeBannerAdView.NativeBannerAdListener() {
                            @Override
                            public void showedNativeAd() {
                            }

                            @Override
                            public void failedNativeAd() {
                            }

                            @Override
                            public void offlineNativeAd() {
                                // When the device is offline, the cross-promotion banner takes the
                                // place of the native ad in layoutBannerAdHome. A failed load
                                // leaves both containers as they are.
                                new NativeBannerCrossView(activity, BaseActivity.getActivity(activity)).show(layoutBannerAdHome);
                            }
                        }
                );
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The toolbar back icon goes through the activity's normal back handling.
        if(v == imvBack)
            ((Activity) activity).onBackPressed();
    }
}
