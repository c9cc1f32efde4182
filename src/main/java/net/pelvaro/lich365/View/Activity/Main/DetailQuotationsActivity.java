/*
 * Shows a full-screen, swipeable pager of quotations that opens on the quotation passed in the
 * starting intent. A native ad or an offline cross-promotion banner appears below it, and the
 * current page can be shared as an image. setupFirstFragment loads every quotation from the asset
 * database and hands the list and the chosen model to setQuotations. setQuotations starts the ad
 * load, finds the chosen index and resets the adapter, then posts the jump to that page. The pager
 * has a copy page at each end, so a page index is the list index plus one.
 */
package net.pelvaro.lich365.View.Activity.Main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.DataBase.MyAssetDatabase;
import net.pelvaro.lich365.Firebase.Native.NativeNormalAdView;
import net.pelvaro.lich365.Firebase.Native.NativeNormalCrossView;
import net.pelvaro.lich365.Models.QuotationsModel;
import net.pelvaro.lich365.R;
import net.pelvaro.lich365.Utils.QuoteUtils;
import net.pelvaro.lich365.Utils.ScreenUtils;
import net.pelvaro.lich365.Utils.SharedPreferencesUtils;
import net.pelvaro.lich365.View.Extension.BaseView;
import net.pelvaro.lich365.View.Extension.ContentQuoteView;
import net.pelvaro.lich365.View.Extension.HighlightNotScaleViewPager;
import net.pelvaro.lich365.View.Extension.ViewPagerQuoteAdapter;
import net.pelvaro.lich365.View.Fragment.Custom.AddWidgetTutorialView;
import net.pelvaro.lich365.Widget.CreateWidgetKt;

public class DetailQuotationsActivity extends BaseActivity implements ContentQuoteView.IChooseShareQuote {
    private RelativeLayout layoutViewGroup, detail_quote__tab_top, layoutBannerOffline;
    private ImageView imvClose;
    private HighlightNotScaleViewPager vpg_detail_quote__content;
    private ViewPagerQuoteAdapter mViewPagerBannerAdapter;
    private int mCurrentPosition;
    private List<QuotationsModel> mQuotationsModels = new ArrayList<>();
    // Wraps the pager around: the first and last pages are copies, so jump to the real page once scrolling stops
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // Page to jump to once the current swipe settles; -1 means no jump is pending.
        private int jumpPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // With a real count of 5 the pager has pages 0 to 6. Landing on copy page 0 queues a
            // jump to page 5, the last real quote, and landing on page 6 queues a jump to page 1,
            // the first.
            if (position == 0) {
                jumpPosition = mViewPagerBannerAdapter.getRealCount();
            } else if (position == mViewPagerBannerAdapter.getRealCount() + 1) {
                jumpPosition = 1;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The jump waits for SCROLL_STATE_IDLE so the settling animation is not cut off, and
            // the false argument makes it instant so the swap from copy page to real page is not
            // seen.
            if (jumpPosition >= 0) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    vpg_detail_quote__content.setCurrentItem(jumpPosition, false);
                    jumpPosition = -1;
                }
            }
        }
    };
    private NativeAdView layoutGoogleNativeAdView;
    private Boolean checkShowedCreateWidget, checkAddedWidget;
    private AddWidgetTutorialView layoutAddWidgetTutorial;
    private Boolean showedAddWidgetTutorial = false;

    private boolean isShowAds = false;

    @Override
    public void onPostInit() {
    }

    @Override
    public void onSetupComplete() {
    }

    @Override
    public void initViews() {
        layoutViewGroup = findViewById(R.id.layout_view_group);
        detail_quote__tab_top = findViewById(R.id.detail_quote__tab_top);
        imvClose = findViewById(R.id.imv_detail_quote__close);
        vpg_detail_quote__content = findViewById(R.id.vpg_detail_quote__content);
        layoutGoogleNativeAdView = findViewById(R.id.detail_quote__admobNativeAds);
        layoutBannerOffline = findViewById(R.id.layout_banner_offline);
        layoutAddWidgetTutorial = findViewById(R.id.layout_add_widget_tutorial);
        imvClose.setOnClickListener(this);
        // The adapter is built over the still-empty list, and real data arrives later through
        // setModels in setUpViewPager. It also gets this activity as the share callback.
        mViewPagerBannerAdapter = new ViewPagerQuoteAdapter(this, mQuotationsModels, this);
        vpg_detail_quote__content.addOnPageChangeListener(pageChangeListener);
        vpg_detail_quote__content.setAdapter(mViewPagerBannerAdapter);
        // Returning true consumes every touch that reaches the root layout itself.
        layoutViewGroup.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        ScreenUtils.setPaddingStatusBar(this, detail_quote__tab_top);
        vpg_detail_quote__content.setPageMargin((int) getResources().getDimension(R.dimen._15sdp));
    }

    /**
     * Only the first call does any work, because isShowAds is set before anything else; later
     * calls return at once.
     */
    public void loadNativeAds() {
        if (!isShowAds) {
            isShowAds = true;
            // The ad loads only when neither the monthly nor the yearly premium flag is set;
            // premium users get both ad containers hidden instead.
            if (SharedPreferencesUtils.isPremiumMonth(this) == false && SharedPreferencesUtils.isPremiumYear(this) == false) {
                layoutGoogleNativeAdView.setVisibility(View.VISIBLE);
                NativeNormalAdView googleNativeAdView = new NativeNormalAdView(DetailQuotationsActivity.this, layoutGoogleNativeAdView);
                googleNativeAdView.getNativeAd(new NativeNormalAdView.NativeAdListener() {
                    @Override
                    public void showedNativeAd() {
                    }

                    // The offline and failure callbacks both fall back to the same cross-promotion
                    // view, shown inside layoutBannerOffline.
                    @Override
                    public void offlineNativeAd() {
                        NativeNormalCrossView nativeAdView = new NativeNormalCrossView(DetailQuotationsActivity.this, DetailQuotationsActivity.this);
                        nativeAdView.show(layoutBannerOffline);
                    }

                    @Override
                    public void failedNativeAd() {
                        NativeNormalCrossView nativeAdView = new NativeNormalCrossView(DetailQuotationsActivity.this, DetailQuotationsActivity.this);
                        nativeAdView.show(layoutBannerOffline);
                    }
                });
            } else {
                layoutBannerOffline.setVisibility(View.GONE);
                layoutGoogleNativeAdView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setupFirstFragment() {
        MyAssetDatabase database = new MyAssetDatabase(this);
        ArrayList<QuotationsModel> quotationsModels = database.getAllDanhNgon();
        // The starting intent must carry the BUNDLE_QUOTATIONS bundle with a serialized
        // QuotationsModel under DATA_ONLY_QUOTATIONS_MODEL, or this throws before the pager is
        // filled.
        Bundle intentBundleReceipt = getIntent().getBundleExtra("BUNDLE_QUOTATIONS");
        QuotationsModel models = (QuotationsModel) intentBundleReceipt.getSerializable("DATA_ONLY_QUOTATIONS_MODEL");
        setQuotations(quotationsModels, models);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.S)
    public void onBackPressed() {
        // True if any of the four widget types has been created.
        checkAddedWidget = SharedPreferencesUtils.getCreatedWidgetType1(this) || SharedPreferencesUtils.getCreatedWidgetType2(this) || SharedPreferencesUtils.getCreatedWidgetType3(this) || SharedPreferencesUtils.getCreatedWidgetType4(this);
        checkShowedCreateWidget = SharedPreferencesUtils.getShowedCreateWidget(this);
        // The prompt is offered only if it was never shown before and the launch count is a
        // multiple of 3 or equals 1. For example, launch 6 qualifies, while launch 4 goes straight
        // to finish.
        if (checkShowedCreateWidget == false && (SharedPreferencesUtils.getNumLaunchApp(this) % 3 == 0 || SharedPreferencesUtils.getNumLaunchApp(this) == 1 && checkShowedCreateWidget == false)) {
            // On API 26 and up with no widget yet, showAddWidget is called with type 4 and the
            // shown flag is saved. Later sessions then skip the prompt, and this back press does
            // not finish.
            if (Build.VERSION.SDK_INT >= 26 && checkAddedWidget == false) {
                CreateWidgetKt.showAddWidget(4, this);
                SharedPreferencesUtils.setShowedCreateWidget(this, true);
            } else {
                // Reached below API 26 or when a widget already exists. Only the first case opens
                // the tutorial, once per activity instance, and since that flag lives only in
                // memory the next back press finishes.
                if (showedAddWidgetTutorial == false && checkAddedWidget == false) {
                    BaseView.openViewGroup(layoutAddWidgetTutorial);
                    showedAddWidgetTutorial = true;
                } else {
                    finish();
                }
            }
        } else {
            finish();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.S)
    public void onClick(View view) {
        if (view == imvClose) {
            onBackPressed();
        }
    }

    public void performShareClick() {
        try {
            // Any exception, including a page view that is not a ContentQuoteView, is caught and
            // printed, so a share on an unresolved page does nothing.
            if (findCurrentPageView(vpg_detail_quote__content) != null) {
                ContentQuoteView contentQuoteView = (ContentQuoteView) findCurrentPageView(vpg_detail_quote__content);
                contentQuoteView.performShareClick();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void iShareQuote(Uri insertUriFile) {
        // Sends the image at the given URI through a system chooser; if no app can take it, the
        // exception is printed and nothing else happens.
        Intent shareQuotation = new Intent(Intent.ACTION_SEND);
        shareQuotation.setType("image/*");
        shareQuotation.putExtra(Intent.EXTRA_STREAM, insertUriFile);
        try {
            startActivity(Intent.createChooser(shareQuotation, "Chia sẻ Danh ngôn qua.."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Finds the child view of the pager that shows the current item, reading the hidden LayoutParams.position
    public View findCurrentPageView(ViewPager pager) {
        View result = null;
        try {
            // Compares the current item with each child's stored adapter position. Decor children
            // are skipped because they are not pages, and the first match ends the loop.
            int currentPos = pager.getCurrentItem();
            for (int i = 0; i < pager.getChildCount(); i++) {
                View child = pager.getChildAt(i);
                ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
                // The field is not public in ViewPager.LayoutParams, so it is looked up by name
                // and made accessible before it is read.
                Field f = layoutParams.getClass().getDeclaredField("position");
                f.setAccessible(true);
                int position = (Integer) f.get(layoutParams);
                if (!layoutParams.isDecor && currentPos == position) {
                    result = child;
                    break;
                }
            }
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            // no page view found; null is returned
        }
        return result;
    }

    public void setQuotations(ArrayList<QuotationsModel> quotationsModels, QuotationsModel model) {
        loadNativeAds();
        // Index of the chosen quote in the full list, found by id; the pager shows it at this
        // index plus one.
        mCurrentPosition = QuoteUtils.sequentiallySearch(quotationsModels, model.getId());
        // Reassigning the field does not reach the adapter, which keeps its old list until
        // setModels runs.
        this.mQuotationsModels = quotationsModels;
        setUpViewPager();
    }

    private void setUpViewPager() {
        mViewPagerBannerAdapter.removeView(vpg_detail_quote__content);
        mViewPagerBannerAdapter.setModels(this.mQuotationsModels);
        // The jump is posted so it runs after the pager has taken the new models. The plus one
        // skips the leading copy page, so list index 0 shows as page 1.
        vpg_detail_quote__content.post(new Runnable() {
            @Override
            public void run() {
                DetailQuotationsActivity.this.vpg_detail_quote__content.setCurrentItem(mCurrentPosition + 1, false);
            }
        });
    }

    @Override
    public int getLayoutForRatio1920() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public int getLayoutDefault() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public int getLayoutForRatio2400() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public int getLayoutForRatio2640() {
        return R.layout.activity_detail_quotations;
    }
}
