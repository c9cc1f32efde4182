/*
 * Lists the twelve zodiac signs and, when one is tapped, slides a result panel across the screen
 * and fills it with that sign's content. Users with a monthly or yearly premium flag skip all ads.
 * Other users see a native ad, and must pass an interstitial, or a cross-promotion fallback,
 * before the panel opens. initViews must run before initData2, because initData2 uses the views it
 * binds. isBiMatResultOpened and closeBiMatResult let callers check and dismiss the panel.
 */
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
import net.pelvaro.lich365.View.Extension.ViewGroup.BiMatResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class ZodiacSecretFragment extends BaseFragment {

    /**
     * Guard that lets loadNativeAdsBanner do its work at most once per fragment instance; later
     * calls return at once, even if the premium state has since changed.
     */
    private boolean isShowAds = false;


    private LinearLayout llToolbar;
    private ImageView imvBack;
    private RecyclerView rvBiMat;
    private BiMatResultView biMatResultView;
    private RelativeLayout layoutBannerAdHome;
    private NativeAdView layoutGoogleNativeAdView;

    public ZodiacSecretFragment() {}

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_bi_mat;
    }

    @Override
    public void initViews(Bundle savedInstanceState, final View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imvBack = view.findViewById(R.id.img_icon_back);
        rvBiMat = view.findViewById(R.id.rv_bi_mat);
        biMatResultView = view.findViewById(R.id.biMatReslutView);
        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);

        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);

        // Layout manager and fixed size are set here, but the adapter is attached only in
        // initData2, so the list stays empty until then.
        rvBiMat.setLayoutManager(new LinearLayoutManager(activity));
        rvBiMat.setNestedScrollingEnabled(true);
        rvBiMat.setHasFixedSize(true);

        // The fragment is the shared click listener; onClick tells the source apart by comparing
        // the clicked view.
        imvBack.setOnClickListener(this);

        // Pads the toolbar by the status bar height so it is not drawn under the status bar.
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {

        loadNativeAdsBanner();

        // Premium users open the result straight away. Otherwise the result opens when the
        // interstitial closes, or through the fallback in loadingFailedInterstitialAd. Clicking
        // the interstitial, or its loaded and showed callbacks, open nothing.
        ZodiacAdapter.IChooseItem iChooseItem = index -> {
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                openKetQuaBiMatCungHoangDao(index);
            } else {
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void clickInterstitialAd() {
                    }

                    @Override
                    public void closeInterstitialAd() {
                        openKetQuaBiMatCungHoangDao(index);
                    }

                    @Override
                    public void loadingFailedInterstitialAd() {
                        // The remote delay is in seconds and becomes milliseconds; for example 30
                        // gives 30000. The cross view is shown only if at least that long has
                        // passed since the shared timestamp in MyApplication. Showing it resets
                        // the timestamp, so the next failure within the window opens the result
                        // directly.
                        long intervalDelay = RemoteConfigApp.getInstance().getFullAdsDelayTime()*1000L;
                        if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= intervalDelay) {
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            // Closing or clicking the cross view both lead to the result, so the
                            // user always reaches the chosen sign.
                            new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void closeInterstitialAdView() {
                                    openKetQuaBiMatCungHoangDao(index);
                                }

                                @Override
                                public void clickInterstitialAdView() {
                                    openKetQuaBiMatCungHoangDao(index);
                                }
                            }).show();
                        } else {
                            openKetQuaBiMatCungHoangDao(index);
                        }
                    }

                    @Override
                    public void loadedInterstitialAd() {
                    }

                    @Override
                    public void showedInterstitialAd() {
                    }

                });
            }
        };

        // The adapter reports taps by position in this list, so the list order fixes which result
        // each row opens.
        ZodiacAdapter zodiacAdapter = new ZodiacAdapter(activity, "bi_mat", getCungHoangDaoShortModels(), iChooseItem);
        rvBiMat.setAdapter(zodiacAdapter);
    }

    @Override
    public void onClick(View view) {
        if(view == imvBack){
            ((Activity) activity).onBackPressed();
        }
    }
    public void closeBiMatResult() {
        biMatResultView.closeResult();
    }

    public boolean isBiMatResultOpened() {
        return (biMatResultView.getVisibility() == View.VISIBLE);
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get both ad containers hidden. Non-premium users get the native
            // container shown before the ad has loaded.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);

                // The native ad fills layoutGoogleNativeAdView. Only the offline case puts a
                // cross-promotion banner into layoutBannerAdHome. A failure adds nothing.
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(activity, layoutGoogleNativeAdView);
                nativeBannerAdView.getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void failedNativeAd() {
                    }

                    @Override
                    public void offlineNativeAd() {
                        // BaseActivity.getActivity is used to get an Activity for the cross view
                        // from the stored activity reference.
                        Activity myActivity = BaseActivity.getActivity(activity);
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(activity, myActivity);
                        nativeBannerCrossView.show(layoutBannerAdHome);
                    }

                    @Override
                    public void showedNativeAd() {
                    }
                });
            }
        }
    }

    /**
     * Builds a new list on each call, in zodiac order from Aries to Pisces. Positions 0 to 11
     * become result numbers 1 to 12 in openKetQuaBiMatCungHoangDao; for example Aries is 0 and
     * gives 1, Pisces is 11 and gives 12.
     */
    private List<CungHoangDaoShortModel> getCungHoangDaoShortModels() {
        List<CungHoangDaoShortModel> list = new ArrayList<>();

        list.add(new CungHoangDaoShortModel(R.drawable.ic_bach_duong, "Bạch Dương", "21/03 - 20/04", "“Bạch Dương hay còn gọi là Dương Cưu - Aries (21/3 - 20/4), là cung đầu tiên trong...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_kim_nguu, "Kim Ngưu", "21/04 - 20/05", "“Kim Ngưu là cung chiêm tinh thứ hai trong 12 cung Hoàng Đạo. Được Sao Kim chiếu mệnh,...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_song_tu, "Song Tử", "21/05 - 21/06", "“Song Tử hay còn gọi là Song Sinh, Song Nam là cung chiêm tinh thứ ba trong...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_cu_giai, "Cự Giải", "22/06 - 22/07", "“Cự Giải còn được gọi là Bắc Giải - là một trong 12 cung hoàng đạo. Là cung chiêm ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_su_tu, "Sư Tử", "23/07- 22/08", "“Cung Sư Tử hay Hải Sư tên Latinh là Leo, những người sinh từ 23 tháng 07 ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_xu_nu, "Xử Nữ", "23/08 - 22/09", "“Cung Xử Nữ hay Thất Nữ là cung thứ 6 trong 12 cung Hoàng đạo theo ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_thien_binh, "Thiên Bình", "23/09 - 23/10", "“Thiên Bình còn được gọi là Thiên Xứng (23/09 - 23/10), tiếng latinh: Libra - để chỉ ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bo_cap, "Bọ Cạp", "24/10 - 22/11", "“Cung Bọ Cạp còn có các tên gọi khác là Cung Thần Nông, Hổ Cáp, Thiên Yết và Thiên ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_nhan_ma, "Nhân Mã", "23/11 - 21/12", "“Cung Nhân Mã còn có tên gọi khác là Xạ Thủ và Cung Thủ, tên Latinh: ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_ma_ket, "Ma Kết", "22/12 - 19/01", "“Cung Ma Kết (tiếng Latinh là Capricornus) còn có các tên gọi khác là Nam ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bao_binh, "Bảo Bình", "20/01- 18/02", "“Bảo Bình tiếng Latinh Aquarius là cung chiêm tinh thứ 11 trong hoàng đạo. Có nguồn gốc từ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_song_ngu, "Song Ngư", "19/02 - 20/03", "“Là cung cuối cùng trong vòng tròn hoàng đạo, Song Ngư là biểu tượng cho ...”"));

        return list;
    }

    private void openKetQuaBiMatCungHoangDao(int index) {
        // Logged on every opening, whichever ad path led here.
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_bi_mat_detail");

        int screenWidth = ScreenUtils.getScreenWidth((Activity) activity);
        // Moves the panel over 300 ms, using the screen width as the distance, so it enters from
        // off-screen.
        MoveAnimator.translateLeft(biMatResultView, screenWidth, 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel becomes visible at the start so it is seen while moving. From this
                // point isBiMatResultOpened already returns true.
                biMatResultView.setVisibility(View.VISIBLE);
            }

            // Content is refreshed only after the slide finishes, so the panel moves in showing
            // whatever it held before.
            @Override
            public void onAnimationEnd(Animator animation) {
                // results are numbered from 1
                biMatResultView.refreshResult(index + 1);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }
}
