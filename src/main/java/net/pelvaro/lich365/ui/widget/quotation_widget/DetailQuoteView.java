/*
 * Shows quotations full screen in a looping pager, with a close button, a native ad and image
 * sharing. setDanhNgons loads the ad, finds the chosen quotation's index, gives the list to the
 * adapter and posts a jump to that index plus one. The page listener treats pager pages 0 and
 * realCount+1 as edge copies. When one is selected it remembers the matching real page, and it
 * jumps there without animation once scrolling stops, so swiping wraps around. Closing slides the
 * view right and then hides it. Share requests from pages open a chooser, and performShareClick
 * forwards to the page currently shown.
 */
package net.pelvaro.lich365.ui.widget.quotation_widget;

import android.animation.Animator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.milerix.sdk.view.XsNativeAdView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.extension.kotlin.BaseView;
import net.pelvaro.lich365.base.extension.view.ViewPagerQuoteAdapter;
import net.pelvaro.lich365.base.models.QuotationsModel;
import net.pelvaro.lich365.base.utils.QuoteUtils;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.ui.quotation_detail.ContentQuoteView;
import net.pelvaro.lich365.ui.quotation_detail.HighlightNotScaleViewPager;

public class DetailQuoteView extends BaseView implements ContentQuoteView.IChooseShareQuote {
    private ImageView imvClose;
    private RelativeLayout detail_quote__tab_top;
    private HighlightNotScaleViewPager vpg_detail_quote__content;
    private List<QuotationsModel> mQuotationsModels = new ArrayList<>();
    private ViewPagerQuoteAdapter mViewPagerBannerAdapter;
    private Context mContext;
    private int mCurrentPosition;
    /**
     * jumpPosition is -1 when no wrap is pending. Example with 10 quotations: swiping back from
     * page 1 selects page 0, so jumpPosition becomes 10. Swiping forward past page 10 selects page
     * 11, so jumpPosition becomes 1.
     */
    public final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        private int jumpPosition = -1;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            if (position == 0) {
                jumpPosition = mViewPagerBannerAdapter.getRealCount();
            } else if (position == mViewPagerBannerAdapter.getRealCount() + 1) {
                jumpPosition = 1;
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // The jump waits for SCROLL_STATE_IDLE so the settling animation onto the edge page
            // finishes first; the jump is then done without animation so the swap is not visible.
            if (jumpPosition >= 0 && state == ViewPager.SCROLL_STATE_IDLE) {
                getViewPager(DetailQuoteView.this).setCurrentItem(jumpPosition, false);
                jumpPosition = -1;
            }
        }
    };
    private XsNativeAdView quotation_detail_ads_native;

    public DetailQuoteView(Context context) {
        super(context);
        this.mContext = context;
        initView(context, null);
    }

    public DetailQuoteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(context, attrs);
    }

    /**
     * These static accessors let the anonymous listener and the posted Runnable reach private
     * state through the outer instance.
     */
    public static int getCurrentPosition(DetailQuoteView detailQuoteView) {
        return detailQuoteView.mCurrentPosition;
    }

    public static HighlightNotScaleViewPager getViewPager(DetailQuoteView detailQuoteView) {
        return detailQuoteView.vpg_detail_quote__content;
    }

    public static ViewPagerQuoteAdapter getPagerAdapter(DetailQuoteView detailQuoteView) {
        return detailQuoteView.mViewPagerBannerAdapter;
    }

    private void setUpViewPager() {
        mViewPagerBannerAdapter.removeView(vpg_detail_quote__content);
        mViewPagerBannerAdapter.setModels(mQuotationsModels);
        // The jump is posted so it runs after the pager has processed the new models. The +1 turns
        // a list index into a pager page, because page 0 is the edge copy: list index 3 opens page
        // 4.
        vpg_detail_quote__content.post(new Runnable() {
            @Override
            public void run() {
                getViewPager(DetailQuoteView.this).setCurrentItem(getCurrentPosition(DetailQuoteView.this) + 1, false);
            }
        });
    }

    /**
     * The list parameter replaces the field, so the adapter and the position search both use the
     * caller's list. The quotationsModels argument must be non-null because getId is called on it.
     */
    public void setDanhNgons(ArrayList<QuotationsModel> mQuotationsModels, QuotationsModel quotationsModels, Activity activity) {
        loadNativeAd();
        int indexPosition = QuoteUtils.sequentiallySearch(mQuotationsModels, quotationsModels.getId());
        this.mQuotationsModels = mQuotationsModels;
        mCurrentPosition = indexPosition;
        setUpViewPager();
    }

    public void closeResult() {
        // Slides the view right by its measured width over 300 ms. It becomes GONE only when the
        // animation ends, not on cancel, so isOpening stays true until then.
        MoveAnimator.translateRight(DetailQuoteView.this, getMeasuredWidth(), 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                DetailQuoteView.this.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Returns the child view of the pager's current item, or null. Child order does not follow
     * item order, so each child's private position field in ViewPager.LayoutParams is read by
     * reflection and matched against getCurrentItem; decor views are skipped. If the field cannot
     * be found or read, the exception is caught and the method returns null.
     */
    public final View findCurrentChildView(HighlightNotScaleViewPager viewPager) {
        try {
            int currViewIndex = viewPager.getCurrentItem();
            for (int i = 0; i < viewPager.getChildCount(); i++) {
                View child = viewPager.getChildAt(i);
                ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) child.getLayoutParams();
                Field f = layoutParams.getClass().getDeclaredField("position");
                f.setAccessible(true);
                int objPosition = (Integer) f.get(layoutParams);
                if (!layoutParams.isDecor && currViewIndex == objPosition) { // in current viewindex
                    return child;
                }
            }
        } catch (NoSuchFieldException e) {
            e.toString();
        } catch (IllegalArgumentException e) {
            e.toString();
        } catch (IllegalAccessException e) {
            e.toString();
        }
        return null;
    }

    @Override
    public void iShareQuote(Uri uri) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        try {
            mContext.startActivity(Intent.createChooser(shareIntent, "Chia sẻ Danh ngôn qua.."));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Context context, @Nullable AttributeSet attrs) {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.detail_quote_layout, this);
        detail_quote__tab_top = (RelativeLayout) view.findViewById(R.id.detail_quote__tab_top);
        imvClose = (ImageView) view.findViewById(R.id.imv_detail_quote__close);
        vpg_detail_quote__content = (HighlightNotScaleViewPager) view.findViewById(R.id.vpg_detail_quote__content);
        quotation_detail_ads_native = (XsNativeAdView) view.findViewById(R.id.quotation_detail_ads_native);

        // onClick below handles this and compares against imvClose.
        imvClose.setOnClickListener(this);
        // The adapter starts with the field's initially empty list; setDanhNgons later supplies
        // the real models through setModels.
        mViewPagerBannerAdapter = new ViewPagerQuoteAdapter(mContext, mQuotationsModels, this);
        vpg_detail_quote__content.addOnPageChangeListener(pageChangeListener);
        vpg_detail_quote__content.setAdapter(mViewPagerBannerAdapter);
        // Returning true consumes every touch that reaches this root without being handled by a
        // child, so touches on empty areas stop here instead of passing to views underneath.
        view.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                return true;
            }
        });
        ScreenUtils.setPaddingStatusBar(mContext, detail_quote__tab_top);
        // Sets the gap between neighbouring pages to the 15sdp dimension, converted to whole
        // pixels.
        vpg_detail_quote__content.setPageMargin((int) mContext.getResources().getDimension(com.intuit.sdp.R.dimen._15sdp));
    }

    public Boolean isOpening() {
        return getVisibility() == VISIBLE;
    }

    public void loadNativeAd() {
        // Loads the native ad under the placement name quotationDetailNative, tied to
        // mLifecycleOwner from BaseView.
        quotation_detail_ads_native.showNativeAd(mLifecycleOwner, "quotationDetailNative");
    }

    @Override
    public void onClick(View view) {
        if (view == imvClose) {
            closeResult();
        }
    }

    /**
     * Any failure, including the page not being a ContentQuoteView, is caught and printed, so a
     * share request that cannot be delivered is silently dropped.
     */
    public void performShareClick() {
        try {
            if (findCurrentChildView(vpg_detail_quote__content) != null) {
                ((ContentQuoteView) findCurrentChildView(vpg_detail_quote__content)).performShareClick();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
