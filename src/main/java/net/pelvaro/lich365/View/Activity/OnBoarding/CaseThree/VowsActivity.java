/*
 * Lists prayer texts during onboarding: three fixed cards lead to specific entries by id, and a
 * RecyclerView shows the full list. Loading goes through a view model. onPostInit subscribes the
 * view model's observable on a new thread after a 500 ms delay, handing results to the view
 * model's observer on the main thread, and separately observes the view model's LiveData, whose
 * updates fill the adapter. Card and dialog choices resolve an id to a VowsModel in vowsModels and
 * start DetailVowsActivity with its id and title. tabVowsViewModel is created in onSetupComplete,
 * and both onPostInit and onDestroy depend on it being set.
 */
package net.pelvaro.lich365.View.Activity.OnBoarding.CaseThree;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.milerix.sdk.view.XsNativeAdView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;

import net.pelvaro.lich365.base.models.VowsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.ui.dialog.VanKhanPhoBienDialog;
import net.pelvaro.lich365.ui.main.tab.vows.TabVowsViewModel;
import net.pelvaro.lich365.ui.main.tab.vows.VowsListView;
import net.pelvaro.lich365.ui.main.tab.vows.adapter.VowsAdapter;
import net.pelvaro.lich365.ui.vows_detail.DetailVowsActivity;

public class VowsActivity extends BaseActivity {
    private LinearLayout layoutVowsToolBar;
    private ImageView imgVowsBack;
    private TextView tvVowsTitle;
    private CardView layoutVowsDateOne;
    private CardView layoutVowsGodOfWealth;
    private CardView layoutVowsDate15;
    private ProgressBar progressBarVows;
    private TextView tvVowsTitleOther;
    private RecyclerView layoutRecycleViewVows;
    /**
     * The same list instance is given to the adapter and searched by findVows. A lookup returns
     * null for any id the list does not hold.
     */
    private ArrayList<VowsModel> vowsModels;
    private VowsAdapter adapter;
    private ImageView imgItemVowsDateOne;
    private ImageView imgItemVowsDate15;
    private ImageView imgItemVowsDateThanTai;

    private boolean isFirstLaunch = false;

    // admob native
    private XsNativeAdView layoutGoogleNativeAdView;
    private RelativeLayout layoutBannerAdHome;
    /**
     * Set on the first loadNativeAdsBanner call so that later calls do nothing.
     */
    private boolean isShowAds = false;
    private ImageView imvNativeBannerAdDefault;
    private TabVowsViewModel tabVowsViewModel;

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_vows;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_vows;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_vows;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_vows;
    }

    @Override
    public void setupFirstFragment() {
        vowsModels = new ArrayList<>();
        // Depends on the RecyclerView bound in initViews. The ON_BOARDING tag is passed to the
        // adapter as is.
        adapter = new VowsAdapter(this, this, vowsModels, "ON_BOARDING");
        layoutRecycleViewVows.setHasFixedSize(true);
        layoutRecycleViewVows.setLayoutManager(new LinearLayoutManager(this));
        layoutRecycleViewVows.setAdapter(adapter);
        loadNativeAdsBanner();
    }

    @Override
    public void onPostInit() {
        // The Handler is created on the calling thread and runs the subscription 500 ms later.
        // tabVowsViewModel must already be set by onSetupComplete, or both this call and the
        // observe below fail.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                rxAndroidSchedulersIOInitData();
            }
        }, 500);

        // The observer is tied to this activity's lifecycle, so list updates stop being delivered
        // once it is destroyed.
        tabVowsViewModel.getListVanKhanLiveData().observe(VowsActivity.this, list -> showVanKhanList(list));
    }

    @Override
    public void initViews() {
        new FireBaseTracking().logEvent(this, "on_boarding_vankhan ");
        // ButterKnife binding comes before the explicit lookups, and every view field below is
        // assigned by findViewById.
        ButterKnife.bind(this);
        layoutVowsToolBar = findViewById(R.id.layout_toolbar);
        imgVowsBack = findViewById(R.id.img_icon_back);
        tvVowsTitle = findViewById(R.id.tv_title_toolbar);
        layoutVowsDateOne = findViewById(R.id.layout_mung_1_vows);
        layoutVowsGodOfWealth = findViewById(R.id.layout_than_tai_vows);
        layoutVowsDate15 = findViewById(R.id.layout_ngay_ram_vows);
        progressBarVows = findViewById(R.id.progress_bar_vows);
        tvVowsTitleOther = findViewById(R.id.tv_vows_title_other);
        imgItemVowsDateOne = findViewById(R.id.img_item_vows_date_one);
        imgItemVowsDate15 = findViewById(R.id.img_item_vows_date_15);
        imgItemVowsDateThanTai = findViewById(R.id.img_item_vows_than_tai);
        layoutRecycleViewVows = findViewById(R.id.layout_recycle_view_vows);
        layoutBannerAdHome = findViewById(R.id.layoutBannerAdHome);
        layoutGoogleNativeAdView = findViewById(R.id.layout_google_native_ad);

        tvVowsTitle.setText(getString(R.string.tv_title_van_khan));
        tvVowsTitle.setTypeface(Globals.typefaceRobotoBold);

        imgVowsBack.setVisibility(View.VISIBLE);
        imgVowsBack.setOnClickListener(this);
        layoutVowsGodOfWealth.setOnClickListener(this);
        layoutVowsDateOne.setOnClickListener(this);
        layoutVowsDate15.setOnClickListener(this);

        ScreenUtils.setPaddingStatusBar(VowsActivity.this, layoutVowsToolBar);

        Glide.with(this)
                .asBitmap()
                .load(R.drawable.img_vankhan_mung_mot)
                .into(imgItemVowsDateOne);

        Glide.with(this)
                .asBitmap()
                .load(R.drawable.img_vankhan_ngay_ram)
                .into(imgItemVowsDate15);

        Glide.with(this)
                .asBitmap()
                .load(R.drawable.img_vankhan_than_tai)
                .into(imgItemVowsDateThanTai);
    }

    @Override
    public void onSetupComplete() {
        tabVowsViewModel = ViewModelProviders.of(this).get(TabVowsViewModel.class);
    }

    public void loadNativeAdsBanner() {
        if (!isShowAds) {
            isShowAds = true;
            // Premium users (monthly or yearly) get both ad containers hidden. Other users see the
            // native view filled under the vowsNativeBanner placement key.
            if (SharedPreferencesUtils.isPremiumMonth(this) || SharedPreferencesUtils.isPremiumYear(this)) {
                layoutBannerAdHome.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            } else {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                layoutGoogleNativeAdView.showNativeAd(this, "vowsNativeBanner");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes before overriding the transition, so the fade animation applies to this exit.
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        new FireBaseTracking().logEvent(this, "on_boarding_vankhan_thongtinback");
    }

    @Override
    public void onClick(View view) {
        // These are separate checks rather than else-if branches, but each field holds a different
        // view, so at most one branch runs per click.
        if (view == layoutVowsGodOfWealth) {
            openVowsGodOfWealth();
        }
        if (view == layoutVowsDateOne) {
            openVowsDate01();
        }
        if (view == layoutVowsDate15) {
            openVowsDate15();
        }
        if (view == imgVowsBack) {
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            new FireBaseTracking().logEvent(this, "on_boarding_vankhan_thongtinback");
        }
    }

    private void openVowsGodOfWealth() {
        new FireBaseTracking().logEvent(this, "on_boarding_vankhan_thantai");
        // The entry with id 802 is looked up in the list. If it is not there yet, the model is
        // null and openVanKhan shows a toast.
        openVanKhan(findVows(802));
    }

    private VowsModel findVows(int id) {
        // Searches positions 0 through size-1. A negative index means the id was not found, and
        // null is returned.
        int index = VowsListView.Companion.binarySearch(vowsModels, 0, vowsModels.size() - 1, id);
        return index >= 0 ? vowsModels.get(index) : null;
    }

    private void openVowsDate01() {
        new FireBaseTracking().logEvent(this, "on_boarding_vankhan_mungmot");

        // The second argument, 0, selects the dialog variant for the first-day card. Tab 1 opens
        // entry 301, tab 2 opens entry 302, and any other tab does nothing.
        new VanKhanPhoBienDialog(VowsActivity.this, 0, new VanKhanPhoBienDialog.IChooseTab() {
            @Override
            public void onTab(int index) {
                if (index == 1) {
                    openVanKhan(findVows(301));
                    new FireBaseTracking().logEvent(VowsActivity.this, "van_khan_mung_mot_cac_vi_than");
                } else if (index == 2) {
                    openVanKhan(findVows(302));
                    new FireBaseTracking().logEvent(VowsActivity.this, "van_khan_mung_mot_gia_tien");
                }
            }
        }).show();
    }

    private void openVowsDate15() {
        new FireBaseTracking().logEvent(this, "on_boarding_vankhan_ngayram");

        // Uses the same ids, 301 and 302, as the first-day dialog. Only the variant argument 1 and
        // the logged event names differ.
        new VanKhanPhoBienDialog(VowsActivity.this, 1, new VanKhanPhoBienDialog.IChooseTab() {
            @Override
            public void onTab(int index) {
                if (index == 1) {
                    openVanKhan(findVows(301));
                    new FireBaseTracking().logEvent(VowsActivity.this, "van_khan_ngay_ram_cac_vi_than");
                } else if (index == 2) {
                    openVanKhan(findVows(302));
                    new FireBaseTracking().logEvent(VowsActivity.this, "van_khan_ngay_ram_gia_tien");
                }
            }
        }).show();
    }

    private void openVanKhan(VowsModel vowsModel) {
        try {
            Intent intent = new Intent();
            // A null model makes getId throw here. The catch turns that, or a failed activity
            // start, into the error toast instead of a crash.
            intent.putExtra("id", vowsModel.getId());
            intent.putExtra("title", vowsModel.getTitle());
            intent.setClass(VowsActivity.this, DetailVowsActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Có lỗi xảy ra, vui lòng thử lại sau", Toast.LENGTH_LONG).show();
        }
    }

    private void showVanKhanList(ArrayList<VowsModel> lisCat) {
        // The spinner is hidden and the section title shown only once data arrives through the
        // LiveData.
        adapter.addDataCategory(lisCat);
        tvVowsTitleOther.setVisibility(View.VISIBLE);
        progressBarVows.setVisibility(View.GONE);
    }

    private void rxAndroidSchedulersIOInitData() {
        Observable observable = tabVowsViewModel.getObservableListDataVows();
        // subscribeOn a new thread runs the data source off the UI thread. observeOn the main
        // thread delivers results to the view model's observer on the UI thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tabVowsViewModel.getObserver());
    }

    /**
     * giải phòng bộ nhớ khi người dùng ko xài tới
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super and relies on tabVowsViewModel having been created in onSetupComplete;
        // if it was never set, this call throws.
        tabVowsViewModel.setDisposable();
    }
}
