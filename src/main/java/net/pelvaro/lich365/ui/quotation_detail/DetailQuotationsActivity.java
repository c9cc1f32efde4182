/*
 * A full-screen activity that pages through every stored quote, opening on the quote passed in its
 * launch Intent. initData loads all quotes from the asset database and looks up the selected one's
 * index. setQuotations then loads the native ad, gives the models to the pager adapter and
 * positions the pager one page past that index. The adapter has a wrap-around copy at each end,
 * and the page listener jumps back to the matching real page once scrolling stops. The activity is
 * also the quote views' share callback: their images go out through a share chooser, and
 * performShareClick finds the visible page by reflection to trigger its share button.
 */
package net.pelvaro.lich365.ui.quotation_detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseActivity;
import net.pelvaro.lich365.base.BaseView;
import net.pelvaro.lich365.base.database.MyAssetDatabase;
import net.pelvaro.lich365.base.extension.view.ViewPagerQuoteAdapter;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.utils.QuoteUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.SharedPreferencesUtils;
import net.pelvaro.lich365.ui.add_widget.AddWidgetTutorialView;
import net.pelvaro.lich365.ui.widget.CreateWidgetKt;

import unnamed.DetailTouchListener;

public class DetailQuotationsActivity extends BaseActivity implements
        ContentQuoteView.IChooseShareQuote {

    private List<QuotationsModel> mQuotationsModels = new ArrayList<>();
    private ImageView imvClose;
    /**
     * This is an index into mQuotationsModels; the pager page for it is mCurrentPosition + 1,
     * because page 0 is the wrap-around copy.
     */
    private int mCurrentPosition;
    private RelativeLayout detail_quote__tab_top;
    private HighlightNotScaleViewPager vpg_detail_quote__content;
    private ViewPagerQuoteAdapter mViewPagerBannerAdapter;
    private RelativeLayout layoutViewGroup;
    private AddWidgetTutorialView layoutAddWidgetTutorial;
    private Boolean showedAddWidgetTutorial = false;
    private XsNativeAdView quotationDetailAdsNative;

    // Pages 0 and realCount + 1 are wrap-around copies; once scrolling settles, jump to the matching real page
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        // A value of -1 means no jump is pending. For example, with 5 real quotes the pages are 0
        // to 6. Landing on page 0 stores 5, landing on page 6 stores 1, and the jump happens when
        // the state turns idle.
        private int mJumpPosition = -1;

        public void onPageSelected(int position) {
            if (position == 0) {
                this.mJumpPosition = DetailQuotationsActivity.this.mViewPagerBannerAdapter.getRealCount();
                return;
            }

            if (position == DetailQuotationsActivity.this.mViewPagerBannerAdapter.getRealCount()
                    + 1) {
                this.mJumpPosition = 1;
                return;
            }
        }

        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageScrollStateChanged(int state) {
            // The jump waits for SCROLL_STATE_IDLE and runs without animation, so the user never
            // sees the copy being swapped for the real page.
            if (this.mJumpPosition >= 0 && state == ViewPager.SCROLL_STATE_IDLE) {
                DetailQuotationsActivity.this.vpg_detail_quote__content
                        .setCurrentItem(this.mJumpPosition, false);
                this.mJumpPosition = -1;
            }
        }
    };

    @Override
    public int layoutRatio1920() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public int layoutRatio2400() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public int layoutRatio2640() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public int layoutDefault() {
        return R.layout.activity_detail_quotations;
    }

    @Override
    public void initView() {
        layoutViewGroup = findViewById(R.id.layout_view_group);
        detail_quote__tab_top = findViewById(R.id.detail_quote__tab_top);
        imvClose = findViewById(R.id.imv_detail_quote__close);
        vpg_detail_quote__content = findViewById(R.id.vpg_detail_quote__content);
        layoutAddWidgetTutorial = findViewById(R.id.layout_add_widget_tutorial);
        quotationDetailAdsNative = findViewById(R.id.quotation_detail_ads_native);
        imvClose.setOnClickListener(this);
        // The adapter starts with the empty list; the real models arrive later through
        // setUpViewPager.
        mViewPagerBannerAdapter = new ViewPagerQuoteAdapter(this, mQuotationsModels, this);
        vpg_detail_quote__content.addOnPageChangeListener(pageChangeListener);
        vpg_detail_quote__content.setAdapter(mViewPagerBannerAdapter);
        this.layoutViewGroup.setOnTouchListener(new DetailTouchListener());
        ScreenUtils.setPaddingStatusBar(this, detail_quote__tab_top);
        vpg_detail_quote__content.setPageMargin((int) getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        MyAssetDatabase assetDatabase = new MyAssetDatabase(this);
        ArrayList<QuotationsModel> allDanhNgonList = assetDatabase.getAllDanhNgon();
        // The launching Intent must carry a bundle under "BUNDLE_QUOTATIONS" holding a
        // QuotationsModel. Without that bundle, getBundleExtra returns null and the next call
        // throws.
        QuotationsModel selectedItem = (QuotationsModel) getIntent()
                .getBundleExtra("BUNDLE_QUOTATIONS")
                .getSerializable("DATA_ONLY_QUOTATIONS_MODEL");
        setQuotations(allDanhNgonList, selectedItem);
    }

    public void loadNativeAds() {
        this.quotationDetailAdsNative.showNativeAd(this, "danhNgon");
    }

    @Override
    public void initObserver() {

    }

    private void setUpViewPager() {
        // The pager view is removed from the adapter before the models are replaced.
        mViewPagerBannerAdapter.removeView(vpg_detail_quote__content);
        mViewPagerBannerAdapter.setModels(mQuotationsModels);
        vpg_detail_quote__content.post(new Runnable() {
            @Override
            public void run() {
                // This is posted to the pager's message queue so the jump to the selected page
                // runs after the current work that applies the new models. The page is offset by
                // one past the leading copy, so index 0 opens page 1.
                vpg_detail_quote__content.setCurrentItem(mCurrentPosition + 1, false);
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onBackPressed() {
        boolean isCreatedWidget = SharedPreferencesUtils.getCreatedWidgetType1(this)
                || SharedPreferencesUtils.getCreatedWidgetType2(this)
                || SharedPreferencesUtils.getCreatedWidgetType3(this)
                || SharedPreferencesUtils.getCreatedWidgetType4(this);
        // The widget prompt is considered only if it has never been shown and the launch count is
        // 1 or a multiple of 3 (for example 3, 6 or 9). If any of the four widget types already
        // exists, or the conditions fail, back just finishes the activity.
        if (!SharedPreferencesUtils.getShowedCreateWidget(this)
                && (SharedPreferencesUtils.getNumLaunchApp(this) % 3 == 0
                || SharedPreferencesUtils.getNumLaunchApp(this) == 1
        )) {
            if (!isCreatedWidget) {
                CreateWidgetKt.showAddWidget(4, this);
                // The flag is saved right after showing the prompt, so it is offered at most once.
                SharedPreferencesUtils.setShowedCreateWidget(this, true);
            } else if (!showedAddWidgetTutorial && !isCreatedWidget) {
                BaseView.openViewGroup(layoutAddWidgetTutorial);
                showedAddWidgetTutorial = true;
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.S)
    @Override
    public void onClick(View view) {
        if (view == imvClose) {
            onBackPressed();
        }
    }

    /**
     * This returns the child page whose stored position equals the pager's current item, or null
     * when no child matches or reflection fails. Decor children are skipped because they are not
     * pages.
     */
    public final View findCurrentPageView(@NonNull HighlightNotScaleViewPager parent) {
        try {
            int currentItem = parent.getCurrentItem();
            Field mPosition;
            int position;
            for (int i = 0; i < parent.getChildCount(); i++) {
                View mChild = parent.getChildAt(i);
                ViewPager.LayoutParams mLayoutParams = (ViewPager.LayoutParams) mChild.getLayoutParams();
                // ViewPager.LayoutParams keeps each page's position in a non-public field, so it
                // is read through reflection.
                mPosition = mLayoutParams.getClass().getDeclaredField("position");
                mPosition.setAccessible(true);
                position = mPosition.getInt(mLayoutParams);
                if (!mLayoutParams.isDecor && currentItem == position) return mChild;
            }
        } catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException e) {
            // the page position could not be read; no current page view is returned
        }
        return null;
    }

    /**
     * setQuotations needs initView to have run, because it uses the native ad view and the pager
     * adapter. item must not be null, since its id is read here.
     */
    public void setQuotations(@Nullable ArrayList<QuotationsModel> quotations, QuotationsModel item) {
        loadNativeAds();
        // The index comes from a linear search by id over the full list, then serves as the real
        // page index.
        mCurrentPosition = QuoteUtils.sequentiallySearch(quotations, item.getId());
        mQuotationsModels = quotations;
        setUpViewPager();
    }

    @Override
    public void iShareQuote(Uri imgUri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imgUri);
        try {
            this.startActivity(
                    Intent.createChooser(shareIntent, "Chia sẻ Danh ngôn qua.."));
        } catch (ActivityNotFoundException exception) {
            exception.printStackTrace();
        }
    }

    private static boolean isTouchConsumed(View view, MotionEvent event) {
        // Every touch is reported as consumed, whatever the view and event.
        return true;
    }

    public static boolean consumeTouch(View view, MotionEvent event) {
        return isTouchConsumed(view, event);
    }

    public void performShareClick() {
        try {
            // The lookup runs twice, and the result is cast to ContentQuoteView. A cast failure or
            // a null from the second lookup is caught and printed, so nothing is shared.
            if (findCurrentPageView(vpg_detail_quote__content) != null) {
                ((ContentQuoteView) findCurrentPageView(vpg_detail_quote__content)).performShareClick();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
