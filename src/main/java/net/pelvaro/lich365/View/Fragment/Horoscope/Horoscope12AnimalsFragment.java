/*
 * Shows a three-column grid of twelve animal tiles; a tap fills a shared result panel with the
 * tile's 1-based index and slides the panel in. Users with a monthly or yearly premium flag get
 * the panel at once. Others first go through an interstitial ad, and the panel opens when that ad
 * closes. If the ad fails to load, the panel opens at once inside a remote-configured delay
 * window; otherwise a cross-promotion view is shown and opens the panel when clicked or closed.
 * initData2 uses rv12ConGiap, which is assigned in initViews, so initViews must run first.
 */
package net.pelvaro.lich365.View.Fragment.Horoscope;

import android.animation.Animator;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import net.pelvaro.lich365.Configs.Constants;
import net.pelvaro.lich365.Extension.Animation.MoveAnimator;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Extension.ViewGroup.TuVi12ConGiapResultView;
import net.pelvaro.lich365.View.Fragment.Main.BaseFragment;

public class Horoscope12AnimalsFragment extends BaseFragment {

    public static final int defaultIndex = 0;

    private LinearLayout llToolbar;
    private ImageView imvBack;
    private RecyclerView rv12ConGiap;
    /**
     * One panel is shared by all tiles: each tap refreshes it with a value from 1 to 12 and makes
     * it visible.
     */
    private TuVi12ConGiapResultView resultView;

    @Override
    public void initData2(Bundle savedInstanceState) {
        // The adapter takes no data, because its item count and content are fixed in the adapter
        // itself.
        MuoiHaiConGiapAdapter adapter = new MuoiHaiConGiapAdapter();
        rv12ConGiap.setAdapter(adapter);
    }

    @Override
    public void initViews(Bundle savedInstanceState, View view) {
        llToolbar = view.findViewById(R.id.layout_toolbar);
        imvBack = view.findViewById(R.id.img_icon_back);
        rv12ConGiap = view.findViewById(R.id.rv_tu_vi_12_con_giap);
        resultView = view.findViewById(R.id.fragment_tu_vi_12_con_giap__result);

        // Three columns laid out vertically turn the twelve items into four rows.
        rv12ConGiap.setLayoutManager(new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false));
        // The grid's size does not depend on its adapter contents, so item changes need not
        // trigger a fresh measure of the RecyclerView.
        rv12ConGiap.setHasFixedSize(true);

        // The fragment listens for clicks itself; onClick acts only when the view is imvBack.
        imvBack.setOnClickListener(this);
        // Pads the toolbar by the status bar height so its content sits below the status bar.
        ScreenUtils.setPaddingStatusBar(activity, llToolbar);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tu_vi_12_con_giap;
    }

    /**
     * Exposes closing the panel to callers outside the fragment.
     */
    public void close12ConGiapResult() {
        resultView.closeResult();
    }

    /**
     * Open is judged only by visibility, which the slide-in sets when its animation starts.
     */
    public boolean is12ConGiapResultOpened() {
        return resultView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view routed to this listener are ignored.
        if (v == imvBack) {
            ((Activity) activity).onBackPressed();
        }
    }

    /**
     * A non-static inner class, so holders can reach the fragment's activity and resultView.
     */
    public class MuoiHaiConGiapAdapter extends RecyclerView.Adapter<MuoiHaiConGiapAdapter.MuoiHaiConGiapHolder> {

        /**
         * Private, so only the enclosing fragment creates it.
         */
        private MuoiHaiConGiapAdapter() {
        }

        @NonNull
        @Override
        public MuoiHaiConGiapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.con_giap_item_layout, parent, false);
            return new MuoiHaiConGiapHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MuoiHaiConGiapHolder holder, int position) {
            // The position, from 0 to 11, selects both the icon and the title, so
            // Constants.TU_VI_12_CON_GIAP needs at least twelve entries.
            holder.imvConGiap.setImageResource(setImageResource(position));
            holder.tvTitleTuoi.setText(Constants.TU_VI_12_CON_GIAP[position]);
        }

        @Override
        public int getItemCount() {
            // Fixed at twelve, matching the icon switch and the title array lookup.
            return 12;
        }

        /**
         * Returns a drawable id rather than setting anything. For example, position 4 gives
         * icon_05_thin; any position outside 0 to 10 falls through to icon_12_hoi.
         */
        private int setImageResource(int position) {
            int bkg = 0;
            switch (position) {
                case 0:
                    bkg = R.drawable.icon_01_ty;
                    break;
                case 1:
                    bkg = R.drawable.icon_02_suu;
                    break;
                case 2:
                    bkg = R.drawable.icon_03_dan;
                    break;
                case 3:
                    bkg = R.drawable.icon_04_mao;
                    break;
                case 4:
                    bkg = R.drawable.icon_05_thin;
                    break;
                case 5:
                    bkg = R.drawable.icon_06_ty;
                    break;
                case 6:
                    bkg = R.drawable.icon_07_ngo;
                    break;
                case 7:
                    bkg = R.drawable.icon_08_mui;
                    break;
                case 8:
                    bkg = R.drawable.icon_09_than;
                    break;
                case 9:
                    bkg = R.drawable.icon_10_dau;
                    break;
                case 10:
                    bkg = R.drawable.icon_11_tuat;
                    break;
                case 11:
                // Position 11 and any unexpected position share the last icon, so a drawable id is
                // always returned.
                default:
                    bkg = R.drawable.icon_12_hoi;
                    break;
            }
            return bkg;
        }

        public class MuoiHaiConGiapHolder extends RecyclerView.ViewHolder {

            private ImageView imvConGiap;
            private TextView tvTitleTuoi;

            public MuoiHaiConGiapHolder(@NonNull View itemView) {
                super(itemView);
                imvConGiap = itemView.findViewById(R.id.imv_con_giap_item__image);
                tvTitleTuoi = itemView.findViewById(R.id.tvTitleTuoi);

                // The listener is attached once per holder and reads the position only at click
                // time, so a recycled holder reports the tile it currently shows.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Either premium flag skips the ad flow entirely.
                        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                            // The 0-based grid position becomes a 1-based index: tile 0 gives 1
                            // and tile 11 gives 12. The panel is refreshed before it moves, so it
                            // slides in with the new content.
                            resultView.refreshResult(getLayoutPosition() + 1);
                            // Log data FireBase
                            String tagRate = "kham_pha_12_con_giap_detail";
                            FireBaseTracking.getInstance(activity).logEvent(tagRate);
                            // The panel moves left by the full screen width, with 300 as the
                            // animation value, so it enters from off screen on the right.
                            MoveAnimator.translateLeft(resultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    // Visibility is set at animation start so the panel is drawn
                                    // while it moves; only from then does is12ConGiapResultOpened
                                    // report true.
                                    resultView.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                }

                                @Override
                                public void onAnimationCancel(Animator animation) {
                                }

                                @Override
                                public void onAnimationRepeat(Animator animation) {
                                }
                            });

                        } else {
                            // For non-premium users, this call alone does not open the panel; the
                            // panel opens only from the callbacks below.
                            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void loadedInterstitialAd() {
                                }

                                @Override
                                public void clickInterstitialAd() {

                                }

                                @Override
                                public void showedInterstitialAd() {
                                }

                                // Dismissing the ad leads to the same refresh, tracking and
                                // slide-in as the premium path.
                                @Override
                                public void closeInterstitialAd() {
                                    resultView.refreshResult(getLayoutPosition() + 1);
                                    // Log data FireBase
                                    String tagRate = "kham_pha_12_con_giap_detail";
                                    FireBaseTracking.getInstance(activity).logEvent(tagRate);
                                    MoveAnimator.translateLeft(resultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            resultView.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animation) {
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animation) {
                                        }
                                    });
                                }

                                @Override
                                public void loadingFailedInterstitialAd() {
                                    // The delay from remote config is in seconds and is compared
                                    // in milliseconds. For example, a delay of 30 gives 30000 ms,
                                    // so a failure 10 s after mStartDelayFullAdsTime opens the
                                    // panel directly.
                                    if (System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime < RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L) {
                                        resultView.refreshResult(getLayoutPosition() + 1);
                                        // Log data FireBase
                                        String tagRate = "kham_pha_12_con_giap_detail";
                                        FireBaseTracking.getInstance(activity).logEvent(tagRate);
                                        MoveAnimator.translateLeft(resultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                resultView.setVisibility(View.VISIBLE);
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {
                                            }

                                            @Override
                                            public void onAnimationRepeat(Animator animation) {
                                            }
                                        });
                                    } else {
                                        // The window restarts now, so further load failures within
                                        // the delay open the panel directly instead of showing the
                                        // cross view again.
                                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                        // The cross-promotion view is the fallback once the window
                                        // has passed; both of its callbacks open the panel.
                                        InterstitialCrossView interstitialCrossView = new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                            // Clicking the promotion opens the panel as well, so
                                            // the user still reaches the result.
                                            @Override
                                            public void clickInterstitialAdView() {
                                                resultView.refreshResult(getLayoutPosition() + 1);
                                                // Log data FireBase
                                                String tagRate = "kham_pha_12_con_giap_detail";
                                                FireBaseTracking.getInstance(activity).logEvent(tagRate);
                                                MoveAnimator.translateLeft(resultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        resultView.setVisibility(View.VISIBLE);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {
                                                    }
                                                });
                                            }

                                            // Closing the promotion without clicking also opens
                                            // the panel, so no path from here leaves the tap
                                            // without a result.
                                            @Override
                                            public void closeInterstitialAdView() {
                                                resultView.refreshResult(getLayoutPosition() + 1);
                                                // Log data FireBase
                                                String tagRate = "kham_pha_12_con_giap_detail";
                                                FireBaseTracking.getInstance(activity).logEvent(tagRate);
                                                MoveAnimator.translateLeft(resultView, ScreenUtils.getScreenWidth((Activity) activity), 300, new Animator.AnimatorListener() {
                                                    @Override
                                                    public void onAnimationStart(Animator animation) {
                                                        resultView.setVisibility(View.VISIBLE);
                                                    }

                                                    @Override
                                                    public void onAnimationEnd(Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationCancel(Animator animation) {
                                                    }

                                                    @Override
                                                    public void onAnimationRepeat(Animator animation) {
                                                    }
                                                });
                                            }
                                        });
                                        // The view is only constructed above; nothing appears and
                                        // neither callback can fire until this call.
                                        interstitialCrossView.show();
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }
    }
}
