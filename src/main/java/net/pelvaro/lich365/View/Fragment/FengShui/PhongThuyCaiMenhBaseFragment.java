/*
 * Shows a list of entries parsed from the bundled asset data/phongthuy/cai_menh.json and opens a
 * sliding detail panel for the tapped entry. It reuses the layout of KienThucPhongThuyBaseFragment
 * and follows the same flow. initViews binds the views, initData2 fills FengShuiAdapter with the
 * parsed entries, and taps come back through OnPhongThuyItemClicked. Non-premium users go through
 * an interstitial ad, or a throttled cross view when the ad fails, before the panel opens. It
 * shares the static throttle timestamp on MyApplication with the other fragment.
 */
package net.pelvaro.lich365.View.Fragment.FengShui;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.PhongThuyEntity;
import net.pelvaro.lich365.Models.RootFileModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.AssetUtils;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Adapter.FengShuiAdapter;
import net.pelvaro.lich365.View.Extension.ViewGroup.PhongThuyResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

import unnamed.JsonConverter;

/**
 * Serves as FengShuiAdapter's click listener, so a tapped row opens this fragment's own result
 * panel.
 */
public class PhongThuyCaiMenhBaseFragment extends BaseFragment implements FengShuiAdapter.PhongThuyAdapterListener {
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvPhongThuyList;
    /**
     * Result panel drawn over the list. Its visibility is what isKienThucPhongThuyResultOpened
     * reports.
     */
    private PhongThuyResultView phongThuyResultView;
    public final static int DEFAULT_POSITION = 0;

    @Override
    public int getLayoutResId() {
        // This is the same layout id as the knowledge fragment, so both screens depend on one set
        // of view ids.
        return R.layout.fragment_kien_thuc_phong_thuy;
    }
    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvPhongThuyList = view.findViewById(R.id.rv_phong_thuy__list);
        phongThuyResultView = view.findViewById(R.id.phongThuyResultView);

        // Vertical list in top-to-bottom order.
        rvPhongThuyList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The list is filled only once, in initData2, so its size never has to be re-measured for
        // adapter changes.
        rvPhongThuyList.setHasFixedSize(true);

        // The back icon is handled by this fragment as its click listener.
        imgBack.setOnClickListener(this);
        // Set padding cho status bar
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Relies on initViews having assigned tvTitleDetail and rvPhongThuyList before this call.
        tvTitleDetail.setText(activity.getString(R.string.tv_phong_thuy_cai_menh));
        Gson gson = new Gson();
        Type type = new TypeToken<RootFileModel>() {}.getType();

        // Reads this screen's own asset. Gson throws if the text is not valid JSON for
        // RootFileModel, and the adapter is then never set.
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(activity,
                "data/phongthuy/cai_menh.json"), type);

        // The same Gson instance and target list type are passed to JsonConverter. The cast
        // expects an ArrayList of PhongThuyEntity, and any other type throws ClassCastException.
        ArrayList<PhongThuyEntity> entries = (ArrayList<PhongThuyEntity>) JsonConverter.convert(
                rootFileModel,
                gson,
                new TypeToken<ArrayList<PhongThuyEntity>>(){}.getType()
        );

        // The label string distinguishes this screen when it is passed to the shared adapter.
        rvPhongThuyList.setAdapter(new FengShuiAdapter(activity, "Phong Thuy Cai Menh Screen", entries, this));
    }

    @Override
    public void OnPhongThuyItemClicked(final String entryKey) {
        // Premium users, monthly or yearly, skip straight to the else branch. All other users go
        // through the ad flow first.
        if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {
            // Only the close and load-failure callbacks open the panel. The remaining callbacks do
            // nothing, so while an ad is on screen the panel waits for it to close.
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void closeInterstitialAd() {
                    // The event name differs from the knowledge screen, so analytics can tell the
                    // two screens' detail views apart.
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_cai_menh_detail");
                    // The panel is made visible as soon as the slide begins.
                    // refreshResult(entryKey) loads the content after the slide has finished.
                    MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth(((Activity)activity)), 300, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(@NonNull Animator animation) {
                            phongThuyResultView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            phongThuyResultView.refreshResult(entryKey);
                        }

                        @Override
                        public void onAnimationCancel(@NonNull Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(@NonNull Animator animation) {

                        }
                    });
                }

                @Override
                public void clickInterstitialAd() {

                }

                @Override
                public void loadingFailedInterstitialAd() {
                    // Because the remote delay is scaled by 1000L, it is compared against the
                    // millisecond clock. With a delay of 60, a cross view shown 45000 ms ago is
                    // still inside the 60000 ms window, so none is shown.
                    long startShowFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= startShowFullAdsTime) {
                        // The shared timestamp is updated before showing, so a cross view on
                        // either screen starts a fresh window for both.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        // Both the click and the close of the cross view lead to the panel, so the
                        // entry opens either way.
                        new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_cai_menh_detail");
                                MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth(((Activity)activity)), 300, new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(@NonNull Animator animation) {
                                        phongThuyResultView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        phongThuyResultView.refreshResult(entryKey);
                                    }

                                    @Override
                                    public void onAnimationCancel(@NonNull Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(@NonNull Animator animation) {

                                    }
                                });
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_cai_menh_detail");
                                MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth(((Activity)activity)), 300, new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(@NonNull Animator animation) {
                                        phongThuyResultView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        phongThuyResultView.refreshResult(entryKey);
                                    }

                                    @Override
                                    public void onAnimationCancel(@NonNull Animator animation) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(@NonNull Animator animation) {

                                    }
                                });
                            }
                        }).show();
                    } else {
                        // Still within the throttle window: no cross view, and the panel opens
                        // directly after logging.
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_cai_menh_detail");
                        MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth(((Activity)activity)), 300, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {
                                phongThuyResultView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(@NonNull Animator animation) {
                                phongThuyResultView.refreshResult(entryKey);
                            }

                            @Override
                            public void onAnimationCancel(@NonNull Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(@NonNull Animator animation) {

                            }
                        });
                    }
                }

                @Override
                public void loadedInterstitialAd() {

                }

                @Override
                public void showedInterstitialAd() {

                }
            });
        } else {
            // Premium users still trigger the event log and the same slide-in, just without any
            // ad.
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_cai_menh_detail");
            MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth(((Activity) activity)), 300, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {
                    phongThuyResultView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    phongThuyResultView.refreshResult(entryKey);
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });
        }
    }

    public void closeKienThucPhongThuyResult() {
        // Closing is handed to the panel's own closeResult.
        phongThuyResultView.closeResult();
    }

    public boolean isKienThucPhongThuyResultOpened() {
        // Returns true as soon as the slide-in has started, because visibility is set in
        // onAnimationStart.
        return phongThuyResultView.getVisibility() == View.VISIBLE;
    }
}
