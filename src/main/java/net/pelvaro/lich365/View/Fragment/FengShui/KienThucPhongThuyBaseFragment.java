/*
 * Shows a list of entries read from the bundled asset data/phongthuy/kien_thuc.json and slides a
 * detail panel over the list for the tapped entry. initViews binds the views and sets up the list.
 * initData2 then parses the asset with Gson and JsonConverter and hands the entries to
 * FengShuiAdapter, which reports taps back through OnPhongThuyItemClicked with an entry key. For
 * users with neither monthly nor yearly premium, an interstitial ad, or a time-throttled cross
 * view when the ad fails to load, comes between the tap and the panel. Each path that opens the
 * panel logs one analytics event first, and the panel's visibility is the open state reported to
 * callers.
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
 * Acts as the adapter's item-click listener, so the list and the result panel it opens are both
 * owned by this one fragment.
 */
public class KienThucPhongThuyBaseFragment extends BaseFragment implements FengShuiAdapter.PhongThuyAdapterListener {
    private LinearLayout llToolbar;
    private ImageView imgBack;
    private TextView tvTitleDetail;
    private RecyclerView rvPhongThuyList;
    /**
     * Panel that slides in over the list. Its VISIBLE state is the only record of whether a result
     * is open.
     */
    private PhongThuyResultView phongThuyResultView;
    public final static int DEFAULT_POSITION = 0;

    @Override
    public int getLayoutResId() {
        // The layout must contain every id looked up in initViews. A missing id leaves that field
        // null, and the first call on it then fails.
        return R.layout.fragment_kien_thuc_phong_thuy;
    }
    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imgBack = view.findViewById(R.id.img_icon_back);
        tvTitleDetail = view.findViewById(R.id.tvTitleDetail);
        rvPhongThuyList = view.findViewById(R.id.rv_phong_thuy__list);
        phongThuyResultView = view.findViewById(R.id.phongThuyResultView);

        // Items are laid out top to bottom in normal, non-reversed order.
        rvPhongThuyList.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // Fixed size lets RecyclerView skip re-measuring itself when the adapter contents change;
        // the list is filled only once, in initData2.
        rvPhongThuyList.setHasFixedSize(true);

        // Taps on the back icon go to this fragment's own click handling.
        imgBack.setOnClickListener(this);
        // Set padding cho status bar
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public void initData2(Bundle savedInstanceState) {
        // Uses tvTitleDetail and rvPhongThuyList, which are assigned in initViews, so initViews
        // must have run before this method.
        tvTitleDetail.setText(activity.getString(R.string.tv_kien_thuc_phong_thuy));
        Gson gson = new Gson();
        Type type = new TypeToken<RootFileModel>() {}.getType();

        // The whole asset is parsed into RootFileModel first. Malformed JSON makes Gson throw
        // here, and the list is then never filled.
        RootFileModel rootFileModel = gson.fromJson(AssetUtils.readAssetAsString(activity,
                "data/phongthuy/kien_thuc.json"), type);

        // JsonConverter gets the same Gson instance and the target list type. The cast assumes it
        // returns an ArrayList of PhongThuyEntity; any other list class fails with a
        // ClassCastException here.
        ArrayList<PhongThuyEntity> entries = (ArrayList<PhongThuyEntity>) JsonConverter.convert(
                rootFileModel,
                gson,
                new TypeToken<ArrayList<PhongThuyEntity>>(){}.getType()
        );

        // The screen label and this fragment as listener are passed to the adapter, and taps come
        // back with the tapped entry's key.
        rvPhongThuyList.setAdapter(new FengShuiAdapter(activity, "Kien Thuc Phong Thuy Screen", entries, this));
    }

    @Override
    public void OnPhongThuyItemClicked(final String entryKey) {
        // Only users without either premium flag reach the ad flow. Premium users take the else
        // branch and the panel opens at once.
        if (!SharedPreferencesUtils.isPremiumMonth(activity) && !SharedPreferencesUtils.isPremiumYear(activity)) {
            // The panel opens only from closeInterstitialAd or loadingFailedInterstitialAd. The
            // click, loaded and showed callbacks are empty, so a displayed ad holds the panel back
            // until the ad is closed.
            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                @Override
                public void closeInterstitialAd() {
                    // Every route that opens the panel logs this same event just before the slide
                    // starts.
                    FireBaseTracking.getInstance(activity).logEvent("kham_pha_kien_thuc_pt_detail");
                    // The panel becomes visible when the animation starts, so it is drawn while it
                    // moves in. Its content is filled by refreshResult(entryKey) only after the
                    // animation ends.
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
                    // Multiplying by 1000L turns the remote delay into milliseconds, to match
                    // currentTimeMillis, and keeps the product in long arithmetic. For example, a
                    // delay of 30 gives 30000; if the last cross view was shown 20000 ms ago, the
                    // else branch opens the panel directly.
                    long startShowFullAdsTime = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= startShowFullAdsTime) {
                        // The timestamp is a static on MyApplication, so both fragments in this
                        // package share one throttle window. It is reset before the cross view is
                        // shown.
                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                        // Both clicking and closing the cross view open the panel, so the user
                        // reaches the entry either way.
                        new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                            @Override
                            public void clickInterstitialAdView() {
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_kien_thuc_pt_detail");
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
                                FireBaseTracking.getInstance(activity).logEvent("kham_pha_kien_thuc_pt_detail");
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
                        // Inside the delay window no cross view appears, and the panel opens
                        // straight away.
                        FireBaseTracking.getInstance(activity).logEvent("kham_pha_kien_thuc_pt_detail");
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
            // Premium path: no ad is shown, but the same event is logged and the same slide-in
            // runs.
            FireBaseTracking.getInstance(activity).logEvent("kham_pha_kien_thuc_pt_detail");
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
        // The panel closes itself; the fragment keeps no open flag of its own to clear.
        phongThuyResultView.closeResult();
    }

    public boolean isKienThucPhongThuyResultOpened() {
        // The panel is set VISIBLE when the slide starts, so this already returns true while the
        // slide-in is still running.
        return phongThuyResultView.getVisibility() == View.VISIBLE;
    }
}
