/*
 * Shows a list of VowsModel entries in a RecyclerView, three shortcut cards and one native banner
 * ad, and opens a chosen entry in PrayerInWritingActivity. The view model supplies an Observable
 * that is run on a new thread, while the list the screen shows arrives through the view model's
 * LiveData and is pushed into the adapter. initViews must bind the views before initData and
 * applyVowsList use them, and initObservers must create the view model before initListeners and
 * createDataOnFirstLaunch reach it. Card taps open entries directly for users with a monthly or
 * yearly premium flag; others first go through an interstitial ad, with an InterstitialCrossView
 * as a rate-limited fallback when the ad fails to load, the rate kept in a static timestamp on
 * MyApplication. Two one-shot flags make the delayed first load and the ad load run at most once
 * per fragment instance.
 */
package net.pelvaro.lich365.View.Fragment.Main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.NativeAdLayout;
import com.google.android.gms.ads.nativead.NativeAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Models.VowsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.FireBaseTracking;
import net.pelvaro.lich365.Utils.NetworkUtils;
import net.pelvaro.lich365.Utils.RemoteConfigApp;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.Utils.common.Globals;
import net.pelvaro.lich365.View.Activity.Detail.PrayerInWritingActivity;
import net.pelvaro.lich365.View.Activity.Main.BaseActivity;
import net.pelvaro.lich365.View.Activity.MyApplication;
import net.pelvaro.lich365.View.Adapter.VowsAdapter;
import net.pelvaro.lich365.View.Dialog.VanKhanPhoBienDialog;
import net.pelvaro.lich365.View.Extension.NativeAds.AdmobNativeBannerAdView;
import net.pelvaro.lich365.View.Extension.NativeAds.FacebookNativeBannerAdsType1;
import net.pelvaro.lich365.ViewModel.TabVowsViewModel;

import unnamed.VowsModelFinder;

/**
 * Acts as the click listener for the back icon and the three cards, and onClick tells them apart
 * by view id.
 */
public class TabVowsFragment extends NewBaseFragment {

    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title_toolbar)
    public TextView tvVows;
    @BindView(R.id.layout_toolbar)
    public LinearLayout layoutToolBar;
    @BindView(R.id.layout_recycle_view_vows)
    public RecyclerView rcVanKhan;
    /**
     * Only one of the two ad containers is made visible at a time; loadNativeAds picks which.
     */
    @BindView(R.id.layout_google_native_ad)
    public NativeAdView fragment_van_khan__admobNativeAds1;
    @BindView(R.id.layout_facebook_native_ad)
    public NativeAdLayout fragment_van_khan__facebookNativeAds1;
    /**
     * Created once in initData around vowsModels; applyVowsList feeds later data to it through
     * addDataCategory.
     */
    private VowsAdapter adapter;
    private TabVowsViewModel tabVowsViewModel;
    /**
     * The same list object is handed to the adapter and is read by binarySearch and getVowsModels
     * in onClick; binarySearch expects it sorted by ascending id.
     */
    private ArrayList<VowsModel> vowsModels;
    @BindView(R.id.layout_than_tai_vows)
    public CardView layoutVowsThanTai;
    @BindView(R.id.layout_mung_1_vows)
    public CardView layoutVowsMung1;
    @BindView(R.id.layout_ngay_ram_vows)
    public CardView layoutVowsNgayRam;
    /**
     * Looked up with findViewById in initViews rather than bound; applyVowsList needs both views,
     * so it must not run before initViews.
     */
    private ProgressBar progressBarVows;
    private TextView tvVowsOther;
    /**
     * Guards createDataOnFirstLaunch; it is never cleared in this class, so the load is scheduled
     * at most once per fragment instance.
     */
    private boolean isFirstLaunch = false;
    /**
     * The same one-shot guard for loadNativeAds, set before the ad request so repeated calls do
     * nothing.
     */
    private boolean isFirstShow = false;

    /**
     * Builds a new fragment with an empty argument Bundle, since nothing is passed in.
     */
    public static TabVowsFragment getInstance() {
        TabVowsFragment tabVowsFragment = new TabVowsFragment();
        Bundle bundle = new Bundle();
        tabVowsFragment.setArguments(bundle);
        return tabVowsFragment;
    }

    /**
     * The layout must contain every id that initViews binds or looks up, or binding and the later
     * view calls fail.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.framgent_tab_vows;
    }

    @Override
    public void initData(Bundle extraData) {
        // Starts empty; the adapter receives this same list instance.
        vowsModels = new ArrayList<>();
        adapter = new VowsAdapter(getActivity(), getContext(), vowsModels, "MAIN");

        // A fixed size tells RecyclerView that adapter changes do not resize the RecyclerView
        // itself, so it can skip a full relayout when items change.
        rcVanKhan.setHasFixedSize(true);
        rcVanKhan.setLayoutManager(new LinearLayoutManager(getContext()));

        rcVanKhan.setAdapter(adapter);
    }

    @Override
    public void initObservers() {
        // Scoped to this fragment, so the same view model survives configuration changes; it must
        // exist before initListeners and loadVowsData use it.
        tabVowsViewModel = ViewModelProviders.of(this).get(TabVowsViewModel.class);
    }

    @Override
    public void initListeners() {
        // With the fragment as lifecycle owner, applyVowsList runs on the main thread and only
        // while the fragment is at least started.
        tabVowsViewModel.getListVanKhanLiveData().observe(this, list -> applyVowsList(list));
    }


    /**
     * Posts the first data load 500 ms later; the flag is set before posting, so a second call,
     * before or after the delay, schedules nothing.
     */
    public void createDataOnFirstLaunch() {
        if (!isFirstLaunch) {
            isFirstLaunch = true;
            // A Handler built with no argument binds to the looper of the calling thread, so this
            // must be called from a thread that has one, normally the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The fragment reference is passed along, but loadVowsData does not use it.
                    loadVowsData(TabVowsFragment.this);
                }
            }, 500);
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState, View rootView) {
        // Binding must come first: every @BindView field used below and in initData is null until
        // this call.
        ButterKnife.bind(this, rootView);
        progressBarVows = rootView.findViewById(R.id.progress_bar_vows);
        tvVowsOther = rootView.findViewById(R.id.tv_vows_title_other);
        tvVows.setText(getString(R.string.tv_title_van_khan));
        tvVows.setTypeface(Globals.typefaceRobotoBold);
        // The back icon is hidden on this tab but is still registered, so onClick keeps a case for
        // it.
        imgBack.setVisibility(View.INVISIBLE);
        imgBack.setOnClickListener(this);

        // All three cards share this fragment as their listener, so onClick tells them apart by
        // id.
        layoutVowsThanTai.setOnClickListener(this);
        layoutVowsMung1.setOnClickListener(this);
        layoutVowsNgayRam.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(activity, layoutToolBar);
    }

    /**
     * Ignores its parameter and starts the Rx load of the list.
     */
    private void loadVowsData(TabVowsFragment tabVowsFragment) {
        rxAndroidSchedulersIOInitData();
    }

    /**
     * Loads one native banner ad chosen by the remote config ads type string; the flag makes only
     * the first call do anything.
     */
    public void loadNativeAds() {
        if (!isFirstShow) {
            isFirstShow = true;
            // "fb" and any unrecognized value both show the Facebook layout and hide the AdMob
            // one; only "admob" uses the AdMob view. The logged event name tells the three cases
            // apart.
            switch (RemoteConfigApp.getInstance().getAdsType()) {
                case "fb":
                    fragment_van_khan__admobNativeAds1.setVisibility(View.GONE);
                    fragment_van_khan__facebookNativeAds1.setVisibility(View.VISIBLE);
                    FacebookNativeBannerAdsType1 facebookNativeBannerAdsType1 = new FacebookNativeBannerAdsType1(activity,
                            "d_1", "json", 0, fragment_van_khan__facebookNativeAds1);
                    facebookNativeBannerAdsType1.loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("van_khan_net_off_native_banner_ad");
                    break;
                case "admob":
                    fragment_van_khan__admobNativeAds1.setVisibility(View.VISIBLE);
                    fragment_van_khan__facebookNativeAds1.setVisibility(View.GONE);
                    // The AdMob view also takes an ad unit from BaseActivity and two sizes from
                    // dimension resources; getDimension returns a float in pixels, which the int
                    // cast truncates.
                    AdmobNativeBannerAdView admobNativeBannerAdView = new AdmobNativeBannerAdView(activity,
                            BaseActivity.getvankhan_nativebanner_ngayram(),
                            "d_1", "json", 0,
                            (int) activity.getResources().getDimension(R.dimen._56sdp),
                            (int) activity.getResources().getDimension(R.dimen._8sdp),
                            fragment_van_khan__admobNativeAds1);
                    admobNativeBannerAdView.loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("van_khan_showed_native_banner_ad");
                    break;
                // The fallback shows the same Facebook banner as "fb" but logs its own event name.
                default:
                    fragment_van_khan__admobNativeAds1.setVisibility(View.GONE);
                    fragment_van_khan__facebookNativeAds1.setVisibility(View.VISIBLE);
                    facebookNativeBannerAdsType1 = new FacebookNativeBannerAdsType1(activity,
                            "d_1", "json", 0, fragment_van_khan__facebookNativeAds1);
                    facebookNativeBannerAdsType1.loadAd(null);
                    FireBaseTracking.getInstance(activity).logEvent("van_khan_failed_native_banner_ad");
                    break;
            }
        }
    }

    /**
     * Routes taps by view id to the back icon, the two dialog-driven cards and the single-entry
     * card; any other id falls to the empty default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Delegates to the host's back handling; the cast requires activity to be an Activity.
            case R.id.img_icon_back:
                ((Activity) activity).onBackPressed();
                break;
            // Opens a VanKhanPhoBienDialog with tab argument 1. The chosen position decides what
            // opens: 1 passes 301 to VowsModelFinder, 2 passes 302, and any other position opens
            // nothing.
            case R.id.layout_ngay_ram_vows:
                FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram");
                VanKhanPhoBienDialog vanKhanPhoBienDialog = new VanKhanPhoBienDialog(activity, 1, new VanKhanPhoBienDialog.IChooseTab() {
                    @Override
                    public void onTab(int position) {
                        // Premium users, monthly or yearly, skip the ad and open the entry right
                        // away.
                        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                            if (position == 1) {
                                // The finder gets this fragment, the list, 0, 301 and the list
                                // again; its result is cast to VowsModel outside openVanKhan's
                                // try, so it must be a VowsModel or null.
                                openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0,
                                        301, getVowsModels(TabVowsFragment.this)));
                                FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_cac_vi_than");
                            } else if (position == 2) {
                                openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0,
                                        302, getVowsModels(TabVowsFragment.this)));
                                FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_gia_tien");
                            }
                        } else {
                            // Non-premium path: the entry opens only after the interstitial closes
                            // or, if it fails to load, through the fallback below; a click on the
                            // ad itself opens nothing.
                            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void showedInterstitialAd() {
                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_click_item_showed_full_ad");
                                }

                                @Override
                                public void clickInterstitialAd() {
                                }

                                @Override
                                public void closeInterstitialAd() {
                                    if (position == 1) {
                                        openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                        FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_cac_vi_than");
                                    } else if (position == 2) {
                                        openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                        FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_gia_tien");
                                    }
                                }

                                // Logs whether the failure happened with or without a network
                                // before choosing the fallback.
                                @Override
                                public void loadingFailedInterstitialAd() {
                                    if (NetworkUtils.isNetworkAvailable(activity)) {
                                        FireBaseTracking.getInstance(activity).logEvent("van_khan_click_item_failed_full_ad");
                                    } else {
                                        FireBaseTracking.getInstance(activity).logEvent("van_khan_click_item_net_off_full_ad");
                                    }

                                    // The remote delay is in seconds and is scaled to milliseconds
                                    // with a long literal, so the product cannot overflow int.
                                    // With 30 configured and 20 000 ms since the last full-screen
                                    // ad, 20 000 < 30 000, so the else branch opens the entry at
                                    // once without another ad.
                                    long delay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delay) {
                                        // Resetting the timestamp before showing the cross view
                                        // starts the wait again; the field is static, so the wait
                                        // holds across fragment instances.
                                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                        // Both a click on the cross view and closing it open the
                                        // same entry, so the user reaches the chosen item either
                                        // way.
                                        new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                            @Override
                                            public void clickInterstitialAdView() {
                                                if (position == 1) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_cac_vi_than");
                                                } else if (position == 2) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_gia_tien");
                                                }
                                            }

                                            @Override
                                            public void closeInterstitialAdView() {
                                                if (position == 1) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_cac_vi_than");
                                                } else if (position == 2) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_gia_tien");
                                                }
                                            }
                                        }).show();
                                    } else {
                                        // Inside the cooldown window no ad is shown and the entry
                                        // opens directly.
                                        if (position == 1) {
                                            openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                            FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_cac_vi_than");
                                        } else if (position == 2) {
                                            openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                            FireBaseTracking.getInstance(activity).logEvent("van_khan_ngay_ram_gia_tien");
                                        }
                                    }
                                }

                                @Override
                                public void loadedInterstitialAd() {
                                }

                            });
                        }

                    }
                });
                // Nothing opens until the user picks a tab in the dialog; the click handler
                // returns right after show.
                vanKhanPhoBienDialog.show();
                break;
            // Same flow as the previous card with dialog argument 0 and its own event names,
            // except that this branch logs nothing when the interstitial is shown or fails to
            // load.
            case R.id.layout_mung_1_vows:
                FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot");
                VanKhanPhoBienDialog vanKhanPhoBienDialog1 = new VanKhanPhoBienDialog(activity, 0, new VanKhanPhoBienDialog.IChooseTab() {
                    @Override
                    public void onTab(int position) {
                        if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                            if (position == 1) {
                                openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0,
                                        301, getVowsModels(TabVowsFragment.this)));
                                FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_cac_vi_than");
                            } else if (position == 2) {
                                openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0,
                                        302, getVowsModels(TabVowsFragment.this)));
                                FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_gia_tien");
                            }
                        } else {
                            InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                                @Override
                                public void showedInterstitialAd() {
                                }

                                @Override
                                public void clickInterstitialAd() {
                                }

                                @Override
                                public void closeInterstitialAd() {
                                    if (position == 1) {
                                        openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                        FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_cac_vi_than");
                                    } else if (position == 2) {
                                        openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                        FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_gia_tien");
                                    }
                                }

                                @Override
                                public void loadingFailedInterstitialAd() {
                                    long delay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                    if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delay) {
                                        MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                        new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                            @Override
                                            public void clickInterstitialAdView() {
                                                if (position == 1) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_cac_vi_than");
                                                } else if (position == 2) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_gia_tien");
                                                }
                                            }

                                            @Override
                                            public void closeInterstitialAdView() {
                                                if (position == 1) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_cac_vi_than");
                                                } else if (position == 2) {
                                                    openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                                    FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_gia_tien");
                                                }
                                            }
                                        }).show();
                                    } else {
                                        if (position == 1) {
                                            openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 301, getVowsModels(TabVowsFragment.this)));
                                            FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_cac_vi_than");
                                        } else if (position == 2) {
                                            openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 302, getVowsModels(TabVowsFragment.this)));
                                            FireBaseTracking.getInstance(activity).logEvent("van_khan_mung_mot_gia_tien");
                                        }
                                    }
                                }

                                @Override
                                public void loadedInterstitialAd() {
                                }
                            });
                        }
                    }
                });
                vanKhanPhoBienDialog1.show();
                break;
            // Opens one fixed entry without a dialog.
            case R.id.layout_than_tai_vows:
                FireBaseTracking.getInstance(activity).logEvent("van_khan_than_tai");
                if (SharedPreferencesUtils.isPremiumMonth(activity) || SharedPreferencesUtils.isPremiumYear(activity)) {
                    // The premium path searches vowsModels directly for id 802 with binarySearch.
                    // With an empty list r is -1, so -1 comes back and openVanKhan gets null,
                    // which ends in its catch and toast.
                    int thanTaiIndex = binarySearch(vowsModels, 0, vowsModels.size() - 1, 802);
                    openVanKhan(thanTaiIndex >= 0 ? vowsModels.get(thanTaiIndex) : null);
                } else {
                    // The non-premium path reaches id 802 through VowsModelFinder instead, after
                    // the interstitial closes or through the cross view fallback.
                    InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(activity, (Activity) activity, new InterstitialAdView.InterstitialAdViewListener() {
                        @Override
                        public void showedInterstitialAd() {
                        }

                        @Override
                        public void clickInterstitialAd() {
                        }

                        @Override
                        public void closeInterstitialAd() {
                            openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 802, getVowsModels(TabVowsFragment.this)));
                        }

                        @Override
                        public void loadingFailedInterstitialAd() {
                            long delay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                            if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= delay) {
                                MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                new InterstitialCrossView(activity, (Activity) activity, new InterstitialCrossView.InterstitialCrossViewListen() {
                                    @Override
                                    public void clickInterstitialAdView() {
                                        openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 802, getVowsModels(TabVowsFragment.this)));
                                    }

                                    @Override
                                    public void closeInterstitialAdView() {
                                        openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 802, getVowsModels(TabVowsFragment.this)));
                                    }
                                }).show();
                            } else {
                                openVanKhan((VowsModel) VowsModelFinder.findVowsModel(TabVowsFragment.this, getVowsModels(TabVowsFragment.this), 0, 802, getVowsModels(TabVowsFragment.this)));
                            }
                        }

                        @Override
                        public void loadedInterstitialAd() {
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns the raw list of the given fragment; every caller here passes this fragment, and each
     * VowsModelFinder call receives the list twice.
     */
    private ArrayList getVowsModels(TabVowsFragment tabVowsFragment) {
        return tabVowsFragment.vowsModels;
    }

    /**
     * Starts PrayerInWritingActivity with the entry's id and title under the extras "id" and
     * "title"; the receiving activity must read those exact keys.
     */
    private void openVanKhan(VowsModel vowsModel) {
        // Any exception, including a null entry or a failed start, is caught: the stack trace is
        // printed and a long toast with a fixed message is shown instead of crashing.
        try {
            Intent intent = new Intent();
            intent.putExtra("id", vowsModel.getId());
            intent.putExtra("title", vowsModel.getTitle());
            intent.setClass(activity, PrayerInWritingActivity.class);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, "C\u00f3 l\u1ed7i x\u1ea3y ra, vui l\u00f2ng th\u1eed l\u1ea1i sau", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Runs the view model's Observable off the main thread and delivers its emissions on the main
     * thread to the view model's own observer; this screen gets lists only through the LiveData
     * observed in initListeners.
     */
    private void rxAndroidSchedulersIOInitData() {
        Observable<ArrayList<VowsModel>> observable = tabVowsViewModel.getObservableListDataVows();
        // Schedulers.newThread creates a new thread for each subscription, so every call starts
        // another load.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabVowsViewModel.getObserver());
    }

    /**
     * Recursive binary search over the inclusive index range l..r for the entry whose getId()
     * equals id; it returns that index or -1. The list must be sorted by ascending id, or matches
     * can be missed. Example with ids [5, 9, 12, 20], l=0, r=3, id=12: mid=1 holds 9 < 12, so the
     * search moves to 2..3; mid=2 holds 12, so it returns 2.
     */
    public static int binarySearch(ArrayList<VowsModel> vowsMobelArrayList, int l, int r, int id) {
        if (r >= l) {
            // Writing mid as l + (r - l) / 2 keeps the sum of two large indices from overflowing
            // int.
            int mid = l + (r - l) / 2;

            // If the element is present at the
            // middle itself
            if (vowsMobelArrayList.get(mid).getId() == id)
                return mid;

            // If element is smaller than mid, then
            // it can only be present in left subarray
            if (vowsMobelArrayList.get(mid).getId() > id)
                return binarySearch(vowsMobelArrayList, l, mid - 1, id);

            // Else the element can only be present
            // in right subarray
            return binarySearch(vowsMobelArrayList, mid + 1, r, id);
        }

        // We reach here when element is not
        // present in array
        return -1;
    }

    /**
     * Hands the emitted list to the adapter, then shows the secondary title and hides the progress
     * bar. It runs on the main thread through LiveData and needs initViews to have set both views.
     */
    private void applyVowsList(ArrayList arrayList) {
        adapter.addDataCategory(arrayList);
        tvVowsOther.setVisibility(View.VISIBLE);
        progressBarVows.setVisibility(View.GONE);
    }
}
