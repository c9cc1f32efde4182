/*
 * Shows a list of business feng shui entries read from a bundled JSON asset, and when an entry is
 * tapped slides a result panel in from the right and fills it with that entry. initViews must run
 * before initData2, because initData2 writes into the title view and the list that initViews looks
 * up. The adapter reports taps back through OnPhongThuyItemClicked. Premium users get the panel at
 * once; others first pass through an interstitial ad, or a throttled fallback ad view when that ad
 * fails to load. The panel's visibility is the shared state that the close and is-opened methods
 * act on.
 */
package net.pelvaro.lich365.View.Fragment.FengShui;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
 * Implements the adapter's listener so that the adapter built in initData2 can send item taps
 * straight back to this fragment.
 */
public class PhongThuyKinhDoanhBaseFragment extends BaseFragment implements FengShuiAdapter.PhongThuyAdapterListener {
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvPhongThuyList;

    /**
     * Slide-in panel that shows the chosen entry's result; its visibility doubles as the
     * fragment's record of whether a result is open.
     */
    private PhongThuyResultView phongThuyResultView;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Android recreates fragments through a public no-argument constructor, so this empty one has
     * to stay.
     */
    public PhongThuyKinhDoanhBaseFragment() {
    }

    @Override
    public int getLayoutResId() {
        // The layout must contain every id looked up in initViews, or findViewById returns null
        // and the casts or later calls fail.
        return R.layout.fragment_kien_thuc_phong_thuy;
    }

    @Override
    public void initViews(Bundle bundle, View view) {
        llToolbar = (LinearLayout) view.findViewById(R.id.layout_toolbar);
        imgBack = (ImageView) view.findViewById(R.id.img_icon_back);
        tvTitleDetail = (TextView) view.findViewById(R.id.tvTitleDetail);
        rvPhongThuyList = (RecyclerView) view.findViewById(R.id.rv_phong_thuy__list);
        phongThuyResultView = (PhongThuyResultView) view.findViewById(R.id.phongThuyResultView);

        // Vertical and not reversed, so entries appear top to bottom in asset order.
        rvPhongThuyList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip a
        // full relayout on updates.
        rvPhongThuyList.setHasFixedSize(true);

        // Back taps are delivered to this fragment as the click listener.
        imgBack.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle bundle) {
        tvTitleDetail.setText(activity.getString(R.string.tv_phong_thuy_kinh_doanh));
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic type at runtime so Gson knows what to
        // build.
        Type typeModel = new TypeToken<RootFileModel>() {
        }.getType();
        // Parses the whole asset file into one RootFileModel; the asset path must match a file
        // under the app's assets.
        RootFileModel data1 = gson.fromJson(AssetUtils.readAssetAsString(activity, "data/phongthuy/kinh_doanh.json"), typeModel);
        // JsonConverter reshapes the parsed root model into the entry list; the cast assumes it
        // hands back an ArrayList of PhongThuyEntity.
        ArrayList<PhongThuyEntity> result = (ArrayList<PhongThuyEntity>) JsonConverter.convert(data1, gson, new TypeToken<ArrayList<PhongThuyEntity>>() {
        }.getType());
        // Passing this as the listener is what routes item taps to OnPhongThuyItemClicked; the
        // string is the screen label given to the adapter.
        FengShuiAdapter itemAdapter = new FengShuiAdapter(activity, "Phong Thuy Kinh Doanh Screen", result, this);
        rvPhongThuyList.setAdapter(itemAdapter);
    }

    @Override
    public void OnPhongThuyItemClicked(String itemName) {
        // Either a monthly or a yearly premium flag is enough to skip ads entirely.
        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_kinh_doanh_detail");
            //Hien thi man hinh chi tiet ket qua kham pha
            MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                    //Cho phep hien thi View
                    phongThuyResultView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    phongThuyResultView.refreshResult(itemName);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else {
            // Non-premium path: the panel opens only from the close or load-failure callbacks
            // below, never while the ad is showing.
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                // Load, show and click events are ignored; waiting for close keeps the panel from
                // opening underneath the ad.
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
                    // Same event and slide as the premium path, run once the user dismisses the
                    // ad.
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_kinh_doanh_detail");
                    //Hien thi man hinh chi tiet ket qua kham pha
                    MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animator) {
                            //Cho phep hien thi View
                            phongThuyResultView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animator animator) {
                            phongThuyResultView.refreshResult(itemName);
                        }

                        @Override
                        public void onAnimationCancel(Animator animator) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animator) {

                        }
                    });
                }

                @Override
                public void loadingFailedInterstitialAd() {
                    // The remote delay is in seconds and is converted to milliseconds, for example
                    // 30 gives 30000 ms.
                    long showFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                    // Throttles the fallback ad against a timestamp held statically on
                    // MyApplication. With a 30 s delay, a last show at 100000 ms and now at 125000
                    // ms, 25000 is under 30000, so the else branch opens the panel with no ad.
                    if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime >= showFullAdsTime) {
                        // Resets the shared timestamp before showing, which restarts the delay for
                        // any other code that reads it.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        Context context = activity;
                        //Hien thi full ads tu ben ung dung ads
                        InterstitialCrossView interstitialCrossView = new InterstitialCrossView(context, (Activity) context, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_kinh_doanh_detail");
                                //Hien thi man hinh chi tiet ket qua kham pha
                                MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                        //Cho phep hien thi View
                                        phongThuyResultView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        phongThuyResultView.refreshResult(itemName);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                            }

                            @Override
                            public void closeInterstitialAdView() {
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_kinh_doanh_detail");
                                //Hien thi man hinh chi tiet ket qua kham pha
                                MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                                    @Override
                                    public void onAnimationStart(Animator animator) {
                                        //Cho phep hien thi View
                                        phongThuyResultView.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animator animator) {
                                        phongThuyResultView.refreshResult(itemName);
                                    }

                                    @Override
                                    public void onAnimationCancel(Animator animator) {

                                    }

                                    @Override
                                    public void onAnimationRepeat(Animator animator) {

                                    }
                                });
                            }
                        });
                        // Nothing opens the panel until one of the fallback view's two callbacks
                        // fires.
                        interstitialCrossView.show();
                    } else {
                        // Within the throttle window no ad is shown and the result opens directly.
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_pt_kinh_doanh_detail");
                        //Hien thi man hinh chi tiet ket qua kham pha
                        MoveAnimator.translateLeft(phongThuyResultView, ScreenUtils.getScreenWidth((Activity) activity), 300L, new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {
                                //Cho phep hien thi View
                                phongThuyResultView.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                phongThuyResultView.refreshResult(itemName);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Delegates to the panel; how it hides or animates is decided inside PhongThuyResultView.
     */
    public void closeKienThucPhongThuyResult() {
        phongThuyResultView.closeResult();
    }

    public boolean isKienThucPhongThuyResultOpened() {
        // Because visibility turns VISIBLE at the start of the slide, this reports open even while
        // the panel is still moving in.
        return phongThuyResultView.getVisibility() == View.VISIBLE;
    }
}
