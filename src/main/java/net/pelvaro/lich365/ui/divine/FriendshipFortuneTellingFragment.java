/*
 * A screen with two wheels, each holding the same twelve sign labels, where the user picks one
 * sign per wheel. Each wheel gets its own adapter that highlights the selected row. A change
 * listener pushes the wheel's current item into that adapter, which then notifies its observers so
 * the highlight follows the scroll. Tapping the detail text goes through an interstitial ad
 * wrapper, then slides in a result view and asks it to refresh with the two chosen signs as
 * numbers from one to twelve. initView must run before initData, because the wheel setup uses
 * fields that initView binds.
 */
package net.pelvaro.lich365.ui.divine;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.milerix.sdk.view.XsNativeAdView;

import kotlin.Unit;

import net.pelvaro.lich365.R;
import net.pelvaro.lich365.base.BaseFragment;
import net.pelvaro.lich365.base.animation.MoveAnimator;
import net.pelvaro.lich365.base.utils.FireBaseTracking;
import net.pelvaro.lich365.base.utils.ScreenUtils;
import net.pelvaro.lich365.base.utils.common.Globals;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.OnWheelChangedListener;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.WheelView;
import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.ArrayWheelAdapter;
import net.pelvaro.lich365.ui.zidoac.BoiCungHoangDaoResultView;
import net.pelvaro.lich365.utils.AdsExtKt;

public class FriendshipFortuneTellingFragment extends BaseFragment {
    private static final String TAG = FriendshipFortuneTellingFragment.class.getName();
    public static final int DEFAULT_INDEX = 0;

    public WheelView firstYearWheel, secondYearWheel;
    public LinearLayout firstYearChild, secondYearChild;

    /**
     * Both wheels use the same adapter class, but each instance keeps its own selectedIndex.
     */
    public FirstYearTextAdapter firstYearAdapter, secondYearAdapter;
    public  TextView titleDetail, loveDetail;
    private BoiCungHoangDaoResultView boiCungHoangDaoResultView;

    public XsNativeAdView loveAdsBanner;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_boi_tinh_yeu;
    }

    public ImageView thumoImage;

    public LinearLayout layoutToolbar;
    public ImageView iconBack;

    /**
     * Every field used later is assigned here, and findViewById gives null for an id that the
     * inflated layout lacks.
     */
    private void bindViews(View view) {
        layoutToolbar = view.findViewById(R.id.layout_toolbar);
        iconBack = view.findViewById(R.id.img_icon_back);
        ImageView img_background = view.findViewById(R.id.img_background);
        firstYearWheel = view.findViewById(R.id.wheelFirstYear);
        firstYearChild = view.findViewById(R.id.llFirstYearChild);
        secondYearWheel = view.findViewById(R.id.wheelsecondYear);
        secondYearChild = view.findViewById(R.id.llsecondYearChild);
        titleDetail = view.findViewById(R.id.tvTitleDetail);
        loveDetail = view.findViewById(R.id.tvDetailBoiTinhYeu);
        thumoImage = view.findViewById(R.id.imgThumo);
        loveAdsBanner = view.findViewById(R.id.love_ads_nb);
    }

    @Override
    public final void initData() {
        // The ad banner is requested before the wheels are filled; both need the views bound in
        // initView.
        loadNativeAdsBanner();
        initWheelFirstYear();
        initWheelSecondYear();
    }

    @Override
    public final void initView(View layoutRoot) {
        bindViews(layoutRoot);

        // This result view is shared by the close, visibility check and open paths below.
        boiCungHoangDaoResultView = layoutRoot.findViewById(R.id.boiCungHoangDaoResultView);
        thumoImage.setImageResource(R.drawable.icon_chat);
        titleDetail.setText("Bói Tình Bạn");

        // The fragment is the click handler for both views, and onClick tells them apart by
        // reference.
        iconBack.setOnClickListener(this);
        loveDetail.setOnClickListener(this);

        titleDetail.setTypeface(Globals.typefaceRobotoBold);
        loveDetail.setTypeface(Globals.typefaceRobotoBold);

        ScreenUtils.setPaddingStatusBar(context, layoutToolbar);
    }

    public void closeBoiCungHoangDaoResult() {
        boiCungHoangDaoResultView.closeResult();
    }

    public void initWheelFirstYear() {
        String[] hourArray = new String[12];
        hourArray[0] = "Bạch Dương";
        hourArray[1] = "Kim Ngưu";
        hourArray[2] = "Song Tử";
        hourArray[3] = "Cự Giải";
        hourArray[4] = "Sư Tử";
        hourArray[5] = "Xử Nữ";
        hourArray[6] = "Thiên Bình";
        hourArray[7] = "Thiên Yết";
        hourArray[8] = "Nhân Mã";
        hourArray[9] = "Ma Kết";
        hourArray[10] = "Bảo Bình";
        hourArray[11] = "Song Ngư";

        // Three visible rows means the selection strip set below is one third of the wheel's
        // height.
        firstYearWheel.setVisibleItems(3);
        firstYearAdapter = new FirstYearTextAdapter(context, hourArray);
        firstYearWheel.setViewAdapter(firstYearAdapter);
        // The initial item is set before the listener is attached, so no change event fires for
        // it; the adapter's selectedIndex already starts at 0 to match.
        firstYearWheel.setCurrentItem(0);
        firstYearWheel.addChangingListener(firstYearChangedListener);

        try {
            // measure(0, 0) passes UNSPECIFIED specs, so the wheel reports its natural height. For
            // example, a measured height of 301 px gives a child 100 px tall (integer division)
            // with a 200 px top margin.
            firstYearWheel.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, firstYearWheel.getMeasuredHeight() / 3);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingFirstYear);
            params.setMargins(0, ((firstYearWheel.getMeasuredHeight() / 3) * 2), 0, 0);
            firstYearChild.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the first wheel; the two label arrays must stay in the same order, since the result
     * uses each wheel's raw index.
     */
    public void initWheelSecondYear() {
        String[] hourArray = new String[12];
        hourArray[0] = "Bạch Dương";
        hourArray[1] = "Kim Ngưu";
        hourArray[2] = "Song Tử";
        hourArray[3] = "Cự Giải";
        hourArray[4] = "Sư Tử";
        hourArray[5] = "Xử Nữ";
        hourArray[6] = "Thiên Bình";
        hourArray[7] = "Thiên Yết";
        hourArray[8] = "Nhân Mã";
        hourArray[9] = "Ma Kết";
        hourArray[10] = "Bảo Bình";
        hourArray[11] = "Song Ngư";
        secondYearWheel.setVisibleItems(3);
        secondYearAdapter = new FirstYearTextAdapter(context, hourArray);
        secondYearWheel.setViewAdapter(secondYearAdapter);
        secondYearWheel.setCurrentItem(0);
        secondYearWheel.addChangingListener(secondYearChangedListener);

        try {
            secondYearWheel.measure(0, 0);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, secondYearWheel.getMeasuredHeight() / 3);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.rlSettingSecondYear);
            params.setMargins(0, ((secondYearWheel.getMeasuredHeight() / 3) * 2), 0, 0);
            secondYearChild.setLayoutParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result counts as open once it is VISIBLE, which is set when the slide-in animation
     * starts.
     */
    public boolean isBoiCungHoangDaoResultOpened() {
        return boiCungHoangDaoResultView.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onClick(View v) {
        // Assumes the context is an Activity; the cast throws otherwise.
        if (v == iconBack) {
            ((Activity) context).onBackPressed();
        } else if (v == loveDetail) {
            // The result opens only through the callback that the ad wrapper runs, never directly
            // from this tap.
            AdsExtKt.showInterAdWrapper((AppCompatActivity) context, "friendFull", this::openResultFromAd);

        }
    }

    public final OnWheelChangedListener firstYearChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // The newValue argument is ignored, and the wheel's current item is read instead; both
            // give the same index.
            firstYearAdapter.setCurrentValue(firstYearWheel.getCurrentItem());
        }
    };

    public final OnWheelChangedListener secondYearChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            secondYearAdapter.setCurrentValue(secondYearWheel.getCurrentItem());
        }
    };

    private Unit openResultFromAd() {
        openKetQuaBoiCungHoangDao();
        return null;
    }

    private void openKetQuaBoiCungHoangDao() {
        // The event is logged before the animation, so it is recorded even if the slide is
        // cancelled.
        new FireBaseTracking().logEvent(requireContext(), "kham_pha_boi_tinh_ban_detail");
        int screenWidth = ScreenUtils.getScreenWidth((Activity) context);
        // The result view moves left over the full screen width in 300 ms.
        MoveAnimator.translateLeft(boiCungHoangDaoResultView, screenWidth, 300L, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Made visible only at the start so the view is seen as it slides in.
                boiCungHoangDaoResultView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs after the slide ends. Wheel indices are shifted to start at one: item 0
                // becomes 1 and item 11 becomes 12.
                boiCungHoangDaoResultView.refreshResult(1, firstYearWheel.getCurrentItem() + 1, secondYearWheel.getCurrentItem() + 1);
            }
        });
    }

    /**
     * Row highlighting depends on getItem storing the row index just before the base class builds
     * the view. It is correct only if configureTextView is called inside that same super.getItem
     * call.
     */
    public class FirstYearTextAdapter extends ArrayWheelAdapter {
        public int itemIndex;
        public int selectedIndex;

        public FirstYearTextAdapter(Context context, Object[] items) {
            super(context, items);
            setTextSize(16);
        }

        private void setCurrentValue(int currentItemIndex) {
            // Only the index is stored here; rows are recolored when the views are built again.
            selectedIndex = currentItemIndex;

            // Both change and invalidation are signalled, so every registered observer, such as
            // the wheel, can redraw with the new highlight.
            notifyChanged();
            notifyInvalidated();
        }

        // Highlights the item that is currently selected on the wheel
        @Override
        public final void configureTextView(TextView view) {
            super.configureTextView(view);

            // The selected row is orange and bold; every other row uses color_luna in the medium
            // typeface.
            if (itemIndex == selectedIndex) {
                view.setTextColor(ContextCompat.getColor(FriendshipFortuneTellingFragment.this.context, R.color.orange));
                view.setTypeface(Globals.typefaceRobotoBold);
            } else {
                view.setTextColor(ContextCompat.getColor(FriendshipFortuneTellingFragment.this.context, R.color.color_luna));
                view.setTypeface(Globals.typefaceRobotoMedium);
            }
        }

        @Override
        public View getItem(int index, View convertView, ViewGroup parent) {
            // This is shared mutable state, valid only for the duration of this call.
            itemIndex = index;
            return super.getItem(index, convertView, parent);
        }
    }

    public void loadNativeAdsBanner() {
        // The ad is tied to the fragment's view lifecycle, not the fragment's own, so it follows
        // the view being created and destroyed.
        loveAdsBanner.showNativeAd(getViewLifecycleOwner(), "zodiacNativeBanner");
    }
}
