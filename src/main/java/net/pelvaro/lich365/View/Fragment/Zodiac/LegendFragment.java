/*
 * Shows a list of twelve legend entries and, when one is chosen, slides a result panel in and
 * fills it for that entry. Users without a monthly or yearly premium flag first go through an
 * interstitial ad. A cross-promotion view serves as a time-throttled fallback, and the result
 * opens when that ad flow ends. Premium users go straight to the result. The same premium check
 * decides whether a native banner ad is requested for the bottom area. The host can ask whether
 * the result panel is visible and close it.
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
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Adapter.ZodiacAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.TruyenThuyetResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class LegendFragment extends BaseFragment {
    private LinearLayout llToolbar;
    private ImageView imvBack;

    private RecyclerView rv12ConGiap;
    private RelativeLayout layoutBannerAdHome;
    /**
     * Its visibility doubles as the open state that isTruyenThuyetResultOpened reports.
     */
    private TruyenThuyetResultView truyenThuyetResultView;
    /**
     * Guards loadNativeAdsBanner so its ad request runs only on the first call for this fragment
     * instance; nothing in this class resets it.
     */
    private boolean isShowAds = false;
    private NativeAdView layoutGoogleNativeAdView;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        llToolbar = (LinearLayout) view.findViewById(R.id.layout_toolbar);
        imvBack = (ImageView) view.findViewById(R.id.img_icon_back);

        rv12ConGiap = (RecyclerView) view.findViewById(R.id.rv_truyen_thuyet);
        truyenThuyetResultView = (TruyenThuyetResultView) view.findViewById(R.id.truyenThuyetResultView);
        layoutBannerAdHome = (RelativeLayout) view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = (NativeAdView) view.findViewById(R.id.layout_google_native_ad);
        // A vertical linear list built from the inherited activity reference, which the casts
        // elsewhere assume is an Activity.
        rv12ConGiap.setLayoutManager(new LinearLayoutManager(activity));
        rv12ConGiap.setNestedScrollingEnabled(true);
        // Declares that the RecyclerView's own size does not depend on adapter contents, which
        // lets it skip relayout when items change.
        rv12ConGiap.setHasFixedSize(true);


        // Clicks on the back icon are routed to this fragment's onClick.
        imvBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);

        // Ads are requested as soon as the views are bound; repeat calls are ignored by the
        // isShowAds flag.
        loadNativeAdsBanner();
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // The callback receives the chosen item's position in the list built by
        // getCungHoangDaoShortModels, and that position is forwarded unchanged to
        // openKetQuaTruyenThuyet.
        ZodiacAdapter zodiacAdapter = new ZodiacAdapter(activity, "su_tich", getCungHoangDaoShortModels(), new ZodiacAdapter.IChooseItem() {
            @Override
            public void onChooseCung(int i) {
                // Premium users bypass every ad step and open the result immediately.
                if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                    openKetQuaTruyenThuyet(i);
                } else {
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void loadingFailedInterstitialAd() {
                            // The remote config delay is in seconds and is converted to
                            // milliseconds. For example, a value of 30 gives 30000 ms; if the
                            // shared start time was set 20000 ms ago, the else branch opens the
                            // result without a cross view.
                            long timeDelayFullAds = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= timeDelayFullAds) {
                                // The shared timestamp is reset before the cross view is shown, so
                                // further load failures within the delay window skip it.
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                // Clicking and closing both open the result, so the user reaches
                                // the chosen entry either way.
                                new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        openKetQuaTruyenThuyet(i);
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        openKetQuaTruyenThuyet(i);
                                    }
                                }).show();
                            } else {
                                openKetQuaTruyenThuyet(i);
                            }

                        }

                        // These callbacks do nothing; on the ad path the result opens only from
                        // closeInterstitialAd or the failure branch.
                        @Override
                        public void loadedInterstitialAd() {

                        }

                        @Override
                        public void showedInterstitialAd() {

                        }

                        @Override
                        public void clickInterstitialAd() {
                        }

                        @Override
                        public void closeInterstitialAd() {
                            openKetQuaTruyenThuyet(i);
                        }
                    });

                }
            }
        });
        // The adapter is attached here, so the list is empty until this method has run.
        rv12ConGiap.setAdapter(zodiacAdapter);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_truyen_thuyet;
    }

    /**
     * List order fixes each entry's position, and openKetQuaTruyenThuyet turns that position into
     * the index it passes on. Reordering entries therefore changes which result each row opens.
     */
    private List<CungHoangDaoShortModel> getCungHoangDaoShortModels() {
        List<CungHoangDaoShortModel> list = new ArrayList<>();
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bach_duong, "Bạch Dương",
                "21/03 - 20/04", "“Ở xứ Croneus có một vị vua là Athamas. Ngài cùng với vợ đầu là Nephele – con gái của nữ thần...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_kim_nguu, "Kim Ngưu",
                "21/04 - 20/05", "“Ở xứ Phoenicia có một nàng trông chúa xinh đẹp tên là Europa. Vào một buổi chiều khi nàng đang...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_song_tu, "Song Tử",
                "21/05 - 21/06", "“Zeus- chúa tể trong tất cả mười hai vị thần trên đỉnh Olympus cùng với nữ hoàng của...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_cu_giai, "Cự Giải",
                "22/06 - 22/07", "“Trong một cơn điên dữ dội do thần Hera gây nên, Hercules đã phạm tội giết vợ con mình và phải ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_su_tu, "Sư Tử",
                "23/07- 22/08", "“Để thử thách người anh hùng của mình, vua Eurystheus thành Tiryns đã giao cho Hercules thực hiện ...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_xu_nu, "Xử Nữ",
                "23/08 - 22/09", "“Nàng công chúa Persephone xinh đẹp là người con gái duy nhất của Demeter- nữ thần cai quản...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_thien_binh, "Thiên Bình",
                "23/09 - 23/10", "“Vào “thời đại vàng” trong thần thoại Hy Lạp, con người được các vị thần tạo ra bằng...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bo_cap, "Bọ Cạp",
                "24/10 - 22/11", "“Trong thần thoại Hy Lạp, nữ thần Hera đã ra lệnh cho một con bọ cạp đi giết thợ săn Orion...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_nhan_ma, "Nhân Mã",
                "23/11 - 21/12", "“Theo truyền thuyết, những người trong dòng tộc Centaurs đa số rất ngu dốt và bạo lực. Tuy nhiên...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_ma_ket, "Ma Kết",
                "22/12 - 19/01", "“Ở xứ Babylon có một vị nam thần đầy quyền lực tên là Ea. Ông có cơ thể nửa người nửa động vật...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_bao_binh, "Bảo Bình",
                "20/01- 18/02", "“Thời cổ đại, con người rất tôn kính những vị Thần mang nước, bởi nước đã cứu giúp và duy trì...”"));
        list.add(new CungHoangDaoShortModel(R.drawable.ic_song_ngu, "Song Ngư",
                "19/02 - 20/03", "“Một ngày đẹp trời, Aphrodite (thần sắc đẹp) cùng với Eros (thần tình yêu) dạo chơi bên...”"));
        return list;
    }

    private void openKetQuaTruyenThuyet(int i) {
        // An analytics event is logged on every open, before the animation starts.
        FireBaseTracking.getInstance(activity).logEvent("kham_pha_su_tich_detail");

        // Moves the panel left by one full screen width, with 300 as the duration argument, so it
        // enters from the right edge.
        MoveAnimator.translateLeft(truyenThuyetResultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Made visible at animation start so the panel is seen while it slides; from this
                // point isTruyenThuyetResultOpened returns true.
                truyenThuyetResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Content is filled only after the slide ends. The zero-based position is shifted
                // by one, so the first entry (position 0) is passed as 1 and the last (position
                // 11) as 12.
                truyenThuyetResultView.refreshResult(i + 1);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


    }

    public void closeTruyenThuyetResult() {
        // Delegates to the result view; this fragment does not change the panel's visibility
        // itself.
        truyenThuyetResultView.closeResult();
    }

    public boolean isTruyenThuyetResultOpened() {
        // Reports true whenever the panel is visible, including mid-animation after the slide has
        // started.
        return truyenThuyetResultView.getVisibility() == View.VISIBLE;
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users get both ad containers hidden and no ad request is made.
            if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                // The native ad container is shown before the request, so its space is taken even
                // if loading fails.
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                new NativeBannerAdView(activity, layoutGoogleNativeAdView).getNativeAd((Activity) activity, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void failedNativeAd() {

                    }

                    @Override
                    public void showedNativeAd() {

                    }

                    // Only the offline callback triggers a fallback, showing a cross-promotion
                    // banner in the banner container; failure and success callbacks do nothing.
                    @Override
                    public void offlineNativeAd() {
                        new NativeBannerCrossView(activity, BaseActivity.getActivity(activity)).show(layoutBannerAdHome);
                    }
                });
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is handled, by forwarding to the hosting activity's back handling;
        // other clicks are ignored.
        if (view == imvBack) {
            ((Activity) activity).onBackPressed();
        }
    }
}
