/*
 * Shows a scrollable list of VowsModel entries fed by TabVowsViewModel through a VowsAdapter. It
 * also shows three cards that open PrayerInWritingActivity for fixed model ids (802, or 301/302
 * picked from a dialog tab). The host calls the BaseView hooks: the constructor inflates and binds
 * views, initViewModel and initObserver wire the LiveData, and openForTheFirstTime builds the
 * adapter once and, 500 ms later, subscribes the view model's observable so loaded lists flow into
 * applyLoadedCategories. For non-premium users each card tap first goes through an interstitial
 * ad, with a cross-promotion fallback throttled by the static
 * MyApplication.mStartDelayFullAdsTime. The context is cast to FragmentActivity, LifecycleOwner
 * and Activity, so it must be an activity that extends FragmentActivity.
 */
package net.pelvaro.lich365.View.Extension.MainView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.NativeAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import net.pelvaro.lich365.Firebase.Interstitial.InterstitialAdView;
import net.pelvaro.lich365.Firebase.Interstitial.InterstitialCrossView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerAdView;
import net.pelvaro.lich365.Firebase.Native.NativeBannerCrossView;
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
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.ViewModel.TabVowsViewModel;

import unnamed.VowsEventLogger;
import unnamed.VowsModelLookup;

/**
 * Its state lives in one-shot flags, so hooks called more than once neither rebuild the adapter
 * nor request ads again.
 */
public class VowsListView extends BaseView {
    /**
     * Hidden in initView but still registered with onClick, whose first branch calls the host
     * activity's onBackPressed.
     */
    @BindView(R.id.img_icon_back)
    public ImageView imgBack;
    /**
     * initView gives it fixed text and the bold Roboto typeface held in Globals.
     */
    @BindView(R.id.tv_title_toolbar)
    public TextView tvVows;
    /**
     * Opens a VanKhanPhoBienDialog built with 0, whose tabs 1 and 2 open ids 301 and 302.
     */
    @BindView(R.id.layout_mung_1_vows)
    public CardView layoutVowsMung1;
    /**
     * Opens a VanKhanPhoBienDialog built with 1; its tabs map to the same ids 301 and 302, but
     * different event names are logged.
     */
    @BindView(R.id.layout_ngay_ram_vows)
    public CardView layoutVowsNgayRam;
    /**
     * Opens id 802 directly, with no dialog in between.
     */
    @BindView(R.id.layout_than_tai_vows)
    public CardView layoutVowsThanTai;
    /**
     * ScreenUtils.setPaddingStatusBar pads this container so the toolbar clears the status bar.
     */
    @BindView(R.id.layout_toolbar)
    public LinearLayout layoutToolBar;
    /**
     * Scrolled back to the top every time applyLoadedCategories runs.
     */
    private NestedScrollView nestedScrollViewVows;
    /**
     * Stays visible until the first loaded list reaches applyLoadedCategories.
     */
    private ProgressBar progressBarVows;
    /**
     * Holds the cross-promotion banner shown when the native ad reports offline; hidden for
     * premium users.
     */
    private RelativeLayout layoutBannerAdHome;
    /**
     * Set on the first openForTheFirstTime call, so the adapter setup and the delayed load run
     * once per view instance.
     */
    private boolean isFirstLaunchView = false;
    private boolean isFirstShowAds = false;
    /**
     * Set on the first loadNativeAdsBanner call, so later calls do nothing; a premium purchase
     * made afterwards is handled by reloadPremium instead.
     */
    private boolean isShowAds = false;
    /**
     * Null until initDataDefault runs, so applyLoadedCategories must not be reached before
     * openForTheFirstTime.
     */
    private VowsAdapter adapter;
    /**
     * Created empty in initDataDefault and passed to the adapter constructor; every card tap
     * searches this same list by id.
     */
    private ArrayList<VowsModel> vowsModels;

    /**
     * Obtained with the host activity as scope, so views using the same activity share one
     * instance; initObserver, the loader and setDisposable all need it set first.
     */
    private TabVowsViewModel tabVowsViewModel;
    /**
     * Activity stored by initDataDefault; loadNativeAdsBanner passes it to getNativeAd, so it is
     * null if ads are loaded before openForTheFirstTime.
     */
    private Activity that;
    /**
     * Fixed at construction and used as the activity for dialogs, casts and starting
     * PrayerInWritingActivity.
     */
    private final Context mContext;
    private RecyclerView rcVanKhan;
    private NativeAdView layoutGoogleNativeAdView;
    /**
     * Heading kept hidden by the layout until data arrives, when applyLoadedCategories shows it.
     */
    private TextView tvVowsOther;

    /**
     * mContext is assigned before initView because initView passes it to
     * ScreenUtils.setPaddingStatusBar.
     */
    public VowsListView(Context context) {
        super(context);
        mContext = context;
        initView(context, null);
    }

    /**
     * Same order as the one-argument constructor, with the XML attributes forwarded to both super
     * and initView.
     */
    public VowsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView(context, attrs);
    }

    /**
     * Must run before initObserver and before the delayed load in openForTheFirstTime, since both
     * dereference tabVowsViewModel.
     */
    @Override
    public void initViewModel(Activity activity) {
        tabVowsViewModel = ViewModelProviders.of((FragmentActivity) mContext).get(TabVowsViewModel.class);
    }

    /**
     * The host activity is the LifecycleOwner, so LiveData only delivers lists while it is started
     * and drops the observer when it is destroyed; each delivered list goes to
     * applyLoadedCategories.
     */
    @Override
    public void initObserver(Activity activity) {
        tabVowsViewModel.getListVanKhanLiveData().observe((LifecycleOwner) mContext, list -> applyLoadedCategories(list));
    }

    /**
     * subscribeOn runs the upstream work on a fresh thread, and observeOn moves the view model's
     * observer callbacks back to the main thread. The loaded data reaches this view only through
     * that observer and the LiveData it feeds.
     */
    private void rxAndroidSchedulersIOInitData() {
        Observable observableCardToDay = tabVowsViewModel.getObservableListDataVows();

        observableCardToDay = observableCardToDay.subscribeOn(Schedulers.newThread());
        observableCardToDay = observableCardToDay.observeOn(AndroidSchedulers.mainThread());
        observableCardToDay.subscribe(tabVowsViewModel.getObserver());
    }

    /**
     * Runs on the main thread via LiveData. It passes the list to adapter.addDataCategory, reveals
     * the extra heading, hides the spinner and scrolls to the top so the filled list shows from
     * its first row.
     */
    private void applyLoadedCategories(ArrayList<VowsModel> vowsModels) {
        adapter.addDataCategory(vowsModels);

        tvVowsOther.setVisibility(VISIBLE);
        progressBarVows.setVisibility(GONE);
        nestedScrollViewVows.scrollTo(0, 0);
    }

    /**
     * A second call would replace both the list and the adapter and drop loaded rows;
     * openForTheFirstTime's flag prevents that. setHasFixedSize tells RecyclerView that content
     * changes do not alter its own size.
     */
    @Override
    public void initDataDefault(Activity activity) {
        super.initDataDefault(activity);
        that = activity;
        vowsModels = new ArrayList<>();
        adapter = new VowsAdapter(activity, getContext(), vowsModels, "MAIN");
        rcVanKhan.setHasFixedSize(true);
        rcVanKhan.setLayoutManager(new LinearLayoutManager(getContext()));
        rcVanKhan.setAdapter(adapter);
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        super.initView(context, attrs);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.view_cows_list, this);
        ButterKnife.bind(this, view);
        // These views have no @BindView annotation, so they are looked up by hand from the same
        // inflated tree.
        rcVanKhan = view.findViewById(R.id.layout_recycle_view_vows);
        layoutBannerAdHome = view.findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = view.findViewById(R.id.layout_google_native_ad);
        nestedScrollViewVows = view.findViewById(R.id.nested_scroll_view_vows);
        progressBarVows = view.findViewById(R.id.progress_bar_vows);
        tvVowsOther = view.findViewById(R.id.tv_vows_title_other);

        tvVows.setText("Văn Khấn");
        tvVows.setTypeface(Globals.typefaceRobotoBold);
        imgBack.setVisibility(INVISIBLE);
        imgBack.setOnClickListener(this);
        layoutVowsThanTai.setOnClickListener(this);
        layoutVowsMung1.setOnClickListener(this);
        layoutVowsNgayRam.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(mContext, layoutToolBar);
    }

    /**
     * Runs its body only on the first call. Premium users (monthly or yearly) get both ad
     * containers hidden. Others get the native ad view shown and a native banner requested with
     * the activity stored by initDataDefault. The listener only logs failure and success, and on
     * offline it fills layoutBannerAdHome with a cross-promotion banner.
     */
    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                layoutBannerAdHome.setVisibility(GONE);
                layoutGoogleNativeAdView.setVisibility(GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(VISIBLE);
                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(mContext, layoutGoogleNativeAdView);
                nativeBannerAdView.getNativeAd(that, new NativeBannerAdView.NativeBannerAdListener() {
                    @Override
                    public void failedNativeAd() {
                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_failed_native_banner_ad");
                    }

                    @Override
                    public void showedNativeAd() {
                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_showed_native_banner_ad");
                    }

                    @Override
                    public void offlineNativeAd() {
                        // The offline event goes straight to FireBaseTracking, while failure and
                        // success go through VowsEventLogger.
                        FireBaseTracking.getInstance(mContext).logEvent("van_khan_net_off_native_banner_ad");
                        NativeBannerCrossView nativeBannerCrossView = new NativeBannerCrossView(mContext, BaseActivity.getActivity(mContext));
                        nativeBannerCrossView.show(layoutBannerAdHome);
                    }
                });
            }
        }
    }

    /**
     * The branches are separate ifs compared by view identity, so one tap matches at most one
     * card. Every card tap logs its event before any premium check.
     */
    @Override
    public void onClick(View view) {
        if (view == imgBack) {
            ((Activity) mContext).onBackPressed();
        }

        if (view == layoutVowsThanTai) {
            FireBaseTracking.getInstance(mContext).logEvent("van_khan_than_tai");
            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                // Needs vowsModels sorted by ascending id. An empty list gives r = -1, the search
                // returns -1, and null reaches openDetail, whose catch shows the error toast.
                int index = binarySearch(vowsModels, 0, vowsModels.size() - 1, 802);
                openDetail(index >= 0 ? vowsModels.get(index) : null);
            } else {
                // Non-premium taps hand control to the interstitial; the detail only opens from
                // one of the listener callbacks below.
                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                    @Override
                    public void clickInterstitialAd() {

                    }

                    @Override
                    public void closeInterstitialAd() {
                        // Once the ad closes, the entry for id 802 is resolved through
                        // VowsModelLookup.findById and opened.
                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 802, vowsModels));
                    }

                    @Override
                    public void loadedInterstitialAd() {

                    }

                    // The failure is logged as failed or net_off depending on network
                    // availability, then the throttle below decides whether a cross-promotion
                    // interstitial is shown first.
                    @Override
                    public void loadingFailedInterstitialAd() {
                        if (NetworkUtils.isNetworkAvailable(mContext)) {
                            VowsEventLogger.logEvent(VowsListView.this, "van_khan_click_item_failed_full_ad");
                        } else {
                            VowsEventLogger.logEvent(VowsListView.this, "van_khan_click_item_net_off_full_ad");
                        }
                        // The remote value is in seconds, and the L suffix makes the product a
                        // long. Example: a value of 30 gives 30000 ms; if the last cross ad was
                        // 12000 ms ago, 12000 < 30000 and the detail opens directly.
                        long timeDelay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                        if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= timeDelay) {
                            // The static timestamp is stamped before showing, so any screen
                            // reading MyApplication.mStartDelayFullAdsTime sees the same throttle
                            // window.
                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                            InterstitialCrossView interstitialCrossView = new InterstitialCrossView(mContext, (Activity) mContext);
                            interstitialCrossView.setListener(new InterstitialCrossView.InterstitialCrossViewListen() {
                                @Override
                                public void clickInterstitialAdView() {
                                    openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 802, vowsModels));
                                }

                                @Override
                                public void closeInterstitialAdView() {
                                    openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 802, vowsModels));
                                }
                            });
                            interstitialCrossView.show();
                        } else {
                            // Still inside the throttle window, so no cross ad is shown and the
                            // detail opens at once.
                            openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 802, vowsModels));
                        }
                    }

                    @Override
                    public void showedInterstitialAd() {
                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_click_item_showed_full_ad");
                    }
                });
            }
        }
        if (view == layoutVowsMung1) {
            FireBaseTracking.getInstance(mContext).logEvent("van_khan_mung_mot");
            // The dialog reports the chosen tab through onTab. Tab 1 maps to id 301 and tab 2 to
            // id 302; any other tab value opens nothing.
            VanKhanPhoBienDialog dialog = new VanKhanPhoBienDialog(mContext, 0, new VanKhanPhoBienDialog.IChooseTab() {
                @Override
                public void onTab(int tab) {
                    // Premium users skip ads and open the chosen entry immediately, logging the
                    // tab-specific event after starting the activity.
                    if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                        if (tab == 1) {
                            openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                            VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_cac_vi_than");
                        } else if (tab == 2) {
                            openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                            VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_gia_tien");
                        }
                    } else {
                        // The tab value is captured by every nested callback below, so each path
                        // opens the same entry the user picked.
                        InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                            @Override
                            public void clickInterstitialAd() {

                            }

                            @Override
                            public void closeInterstitialAd() {
                                if (tab == 1) {
                                    openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                    VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_cac_vi_than");
                                } else if (tab == 2) {
                                    openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                    VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_gia_tien");
                                }
                            }

                            @Override
                            public void loadedInterstitialAd() {

                            }

                            @Override
                            public void loadingFailedInterstitialAd() {
                                // Same throttle as the 802 path, but no load-failure event is
                                // logged here and showedInterstitialAd logs nothing.
                                long timeDelay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= timeDelay) {
                                    MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                    // Here the listener is passed to the constructor rather than
                                    // set afterwards; both the click and close callbacks open the
                                    // picked entry.
                                    InterstitialCrossView interstitialCrossView = new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                        @Override
                                        public void clickInterstitialAdView() {
                                            if (tab == 1) {
                                                openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                                VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_cac_vi_than");
                                            } else if (tab == 2) {
                                                openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                                VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_gia_tien");
                                            }
                                        }

                                        @Override
                                        public void closeInterstitialAdView() {
                                            if (tab == 1) {
                                                openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                                VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_cac_vi_than");
                                            } else if (tab == 2) {
                                                openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                                VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_gia_tien");
                                            }
                                        }
                                    });
                                    interstitialCrossView.show();
                                } else {
                                    // Inside the throttle window the picked entry opens without
                                    // any cross ad.
                                    if (tab == 1) {
                                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_cac_vi_than");
                                    } else if (tab == 2) {
                                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_mung_mot_gia_tien");
                                    }
                                }
                            }

                            @Override
                            public void showedInterstitialAd() {

                            }
                        });
                    }

                }
            });
            dialog.show();

        }
        if (view == layoutVowsNgayRam) {
            FireBaseTracking.getInstance(mContext).logEvent("van_khan_ngay_ram");
            VanKhanPhoBienDialog dialog =
                    new VanKhanPhoBienDialog(mContext, 1, new VanKhanPhoBienDialog.IChooseTab() {
                        @Override
                        public void onTab(int tab) {

                            if (SharedPreferencesUtils.isPremiumMonth(mContext) || SharedPreferencesUtils.isPremiumYear(mContext)) {
                                if (tab == 1) {
                                    openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                    VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_cac_vi_than");
                                } else if (tab == 2) {
                                    openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                    VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_gia_tien");
                                }
                            } else {
                                InterstitialAdView.getInstance().showInterstitialAdViewWithConditionRemoteConfig(mContext, (Activity) mContext, new InterstitialAdView.InterstitialAdViewListener() {
                                    @Override
                                    public void clickInterstitialAd() {

                                    }

                                    @Override
                                    public void closeInterstitialAd() {
                                        if (tab == 1) {
                                            openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                            VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_cac_vi_than");
                                        } else if (tab == 2) {
                                            openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                            VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_gia_tien");
                                        }
                                    }

                                    @Override
                                    public void loadedInterstitialAd() {

                                    }

                                    @Override
                                    public void loadingFailedInterstitialAd() {
                                        // Same seconds-to-milliseconds throttle against the shared
                                        // MyApplication timestamp as the other two cards.
                                        long timeDelay = RemoteConfigApp.getInstance().getFullAdsDelayTime() * 1000L;
                                        if ((System.currentTimeMillis() - MyApplication.mStartDelayFullAdsTime) >= timeDelay) {
                                            MyApplication.mStartDelayFullAdsTime = System.currentTimeMillis();
                                            InterstitialCrossView interstitialCrossView = new InterstitialCrossView(mContext, (Activity) mContext, new InterstitialCrossView.InterstitialCrossViewListen() {
                                                @Override
                                                public void clickInterstitialAdView() {
                                                    if (tab == 1) {
                                                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_cac_vi_than");
                                                    } else if (tab == 2) {
                                                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_gia_tien");
                                                    }
                                                }

                                                @Override
                                                public void closeInterstitialAdView() {
                                                    if (tab == 1) {
                                                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_cac_vi_than");
                                                    } else if (tab == 2) {
                                                        openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                                        VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_gia_tien");
                                                    }
                                                }
                                            });
                                            interstitialCrossView.show();
                                        } else {
                                            if (tab == 1) {
                                                openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 301, vowsModels));
                                                VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_cac_vi_than");
                                            } else if (tab == 2) {
                                                openDetail((VowsModel) VowsModelLookup.findById(VowsListView.this, vowsModels, 0, 302, vowsModels));
                                                VowsEventLogger.logEvent(VowsListView.this, "van_khan_ngay_ram_gia_tien");
                                            }
                                        }
                                    }

                                    @Override
                                    public void showedInterstitialAd() {

                                    }
                                });
                            }
                        }
                    });
            dialog.show();
        }
    }


    /**
     * Starts PrayerInWritingActivity from mContext with the model's id and title as the "id" and
     * "title" extras. Any exception is printed and reported to the user with a long toast instead
     * of propagating. A null model throws on getId and takes that toast path.
     */
    private void openDetail(VowsModel model) {
        try {
            Intent intent = new Intent();
            intent.putExtra("id", model.getId());
            intent.putExtra("title", model.getTitle());
            intent.setClass(mContext, PrayerInWritingActivity.class);
            mContext.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mContext, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only hides ad containers when the user is premium; it never shows them again for a
     * non-premium user.
     */
    public void reloadPremium(Context context) {
        if (SharedPreferencesUtils.isPremiumMonth(context) || SharedPreferencesUtils.isPremiumYear(context)) {
            layoutBannerAdHome.setVisibility(GONE);
            layoutGoogleNativeAdView.setVisibility(GONE);
        }
    }

    /**
     * Only the first call builds the adapter and schedules the load. The adapter is created before
     * the load is posted, so applyLoadedCategories always finds it set.
     */
    @Override
    public void openForTheFirstTime(Activity activity) {
        super.openForTheFirstTime(activity);
        if (!isFirstLaunchView) {
            isFirstLaunchView = true;
            initDataDefault(activity);
            // The no-argument Handler posts to the calling thread's looper, so the subscription is
            // set up about 500 ms later on that same thread.
            new Handler().postDelayed(() -> rxAndroidSchedulersIOInitData(), 500L);
        }
    }

    /**
     * Forwards to the view model only while isOpening reports this view as open; otherwise the
     * call does nothing.
     */
    public void setDisposable() {
        if (isOpening(this)) {
            tabVowsViewModel.setDisposable();
        }
    }

    // Recursive binary search by id over [l, r]; returns the index or -1
    public static int binarySearch(ArrayList<VowsModel> arr, int l, int r, int x) {
        // With ids [301, 302, 802] and x = 802: l=0, r=2, mid=1, 302 < 802, so it recurses on
        // [2,2]; mid=2 matches and it returns 2. Each step halves the range, and (r - l) / 2 keeps
        // mid from overflowing int.
        if (r >= l) {
            int mid = l + (r - l) / 2;

            if (arr.get(mid).getId() == x) return mid;

            if (arr.get(mid).getId() > x) return binarySearch(arr, l, mid - 1, x);

            return binarySearch(arr, mid + 1, r, x);
        }

        return -1;
    }
}
