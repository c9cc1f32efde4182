package net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.List;

import net.pelvaro.lich365.ui.dialog.WheelDialog.view.wheel.adapters.WheelViewAdapter;

/**
 * Vertical wheel picker. Shows visibleItems rows of its adapter centred on the current item,
 * scrolls by drag and fling and snaps to the nearest row when released.
 * <p>Every change of the current item (by setCurrentItem or by scrolling) is reported to the
 * changing listeners. Scrolling listeners are told when a touch or fling scroll starts and when
 * it has settled, and around an animated setCurrentItem.
 */
public class WheelView extends View {

    /** Default count of visible items */
    private static final int DEF_VISIBLE_ITEMS = 5;

    /** Duration of the snap and set-item animations, ms */
    private static final int SCROLLING_DURATION = 400;

    /** Offsets below this are not scrolled any more, px */
    private static final int MIN_DELTA_FOR_SCROLLING = 1;

    /** Left and right padding of the items, px */
    private static final int PADDING = 10;

    // Marks placeholder rows shown before the first and after the last item
    private static final Object EMPTY_ITEM = new Object();

    private int currentItem = 0;
    private int visibleItems = DEF_VISIBLE_ITEMS;
    private int itemHeight = 0;

    private WheelViewAdapter viewAdapter;

    // Rows built for the item range firstItem..lastItem; drawn, never attached
    private LinearLayout itemsLayout;
    private int firstItem;
    private int lastItem = -1;
    private boolean itemsInvalid = true;
    private final List<View> recycledItems = new LinkedList<>();

    // Offset of the rows from their rest position, px (positive: moved down)
    private int scrollingOffset;
    // Extra offset of the set-item animation, px
    private int settleOffset;
    private ValueAnimator settleAnimator;

    private boolean isScrollingPerformed;
    private GestureDetector gestureDetector;
    private Scroller scroller;
    private int lastScrollY;
    private float lastTouchedY;
    private boolean justifying;

    private final List<OnWheelChangedListener> changingListeners = new LinkedList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new LinkedList<>();

    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel(false);
        }

        @Override
        public void onInvalidated() {
            invalidateWheel(true);
        }
    };

    private final Runnable scrollAnimation = new Runnable() {
        @Override
        public void run() {
            scroller.computeScrollOffset();
            int currY = scroller.getCurrY();
            int delta = lastScrollY - currY;
            lastScrollY = currY;
            if (delta != 0) {
                doScroll(delta);
            }
            // The scroller may stop short of its final position by a pixel; that is close enough.
            if (Math.abs(currY - scroller.getFinalY()) < MIN_DELTA_FOR_SCROLLING) {
                scroller.forceFinished(true);
            }
            if (!scroller.isFinished()) {
                postOnAnimation(this);
            } else if (!justifying) {
                justify();
            } else {
                finishScrolling();
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initData(context);
    }

    private void initData(Context context) {
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        scroller = new Scroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                lastScrollY = 0;
                justifying = false;
                scroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                startScrolling();
                postOnAnimation(scrollAnimation);
                return true;
            }
        });
        gestureDetector.setIsLongpressEnabled(false);
    }

    /**
     * Sets the count of rows shown; the measured height is this count times the row height.
     */
    public void setVisibleItems(int count) {
        visibleItems = count;
        itemsInvalid = true;
        requestLayout();
        invalidate();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    /**
     * Sets the adapter. The current item index is kept.
     */
    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        if (this.viewAdapter != null) {
            this.viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        this.viewAdapter = viewAdapter;
        if (this.viewAdapter != null) {
            this.viewAdapter.registerDataSetObserver(dataObserver);
        }
        invalidateWheel(true);
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    protected void notifyChangingListeners(int oldValue, int newValue) {
        for (OnWheelChangedListener listener : new LinkedList<>(changingListeners)) {
            listener.onChanged(this, oldValue, newValue);
        }
    }

    protected void notifyScrollingListenersAboutStart() {
        for (OnWheelScrollListener listener : new LinkedList<>(scrollingListeners)) {
            listener.onScrollingStarted(this);
        }
    }

    protected void notifyScrollingListenersAboutEnd() {
        for (OnWheelScrollListener listener : new LinkedList<>(scrollingListeners)) {
            listener.onScrollingFinished(this);
        }
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Sets the current item without animation.
     */
    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Sets the current item. An index outside the adapter's items is ignored. The changing
     * listeners are told at once; with animated, the rows then glide from the old item to the
     * new one and the scrolling listeners are told of a scroll around the change.
     */
    public void setCurrentItem(int index, boolean animated) {
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        if (index < 0 || index >= viewAdapter.getItemsCount()) {
            return;
        }
        if (index == currentItem) {
            return;
        }
        if (animated) {
            int old = currentItem;
            boolean notify = !isScrollingPerformed;
            if (notify) {
                isScrollingPerformed = true;
                notifyScrollingListenersAboutStart();
            }
            setCurrentItem(index, false);
            startSettle((index - old) * itemHeight);
            if (notify) {
                finishScrolling();
            }
        } else {
            scrollingOffset = 0;
            int old = currentItem;
            currentItem = index;
            notifyChangingListeners(old, currentItem);
            invalidate();
        }
    }

    /**
     * Rebuilds the rows on the next draw.
     *
     * @param clearCaches whether the item views kept for reuse are dropped as well
     */
    public void invalidateWheel(boolean clearCaches) {
        if (clearCaches) {
            recycledItems.clear();
            itemsLayout.removeAllViews();
            lastItem = -1;
        }
        itemsInvalid = true;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        buildItemsIfNeeded();

        int width;
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            itemsLayout.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            width = Math.max(itemsLayout.getMeasuredWidth() + 2 * PADDING, getSuggestedMinimumWidth());
            if (widthMode == MeasureSpec.AT_MOST) {
                width = Math.min(width, widthSize);
            }
        }
        measureItems(width);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else {
            height = Math.max(itemHeight * visibleItems, getSuggestedMinimumHeight());
            if (heightMode == MeasureSpec.AT_MOST) {
                height = Math.min(height, heightSize);
            }
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        measureItems(r - l);
        itemsLayout.layout(0, 0, Math.max(0, r - l - 2 * PADDING), itemsLayout.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return;
        }
        if (buildItemsIfNeeded()) {
            measureItems(getWidth());
            itemsLayout.layout(0, 0, Math.max(0, getWidth() - 2 * PADDING), itemsLayout.getMeasuredHeight());
        }
        canvas.save();
        int top = (currentItem - firstItem) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.translate(PADDING, -top + scrollingOffset + settleOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Builds the rows for the range around the current item when it moved or the data changed.
     *
     * @return whether the rows were rebuilt
     */
    private boolean buildItemsIfNeeded() {
        if (viewAdapter == null) {
            return false;
        }
        int extra = 1;
        if (itemHeight > 0) {
            extra += Math.abs(scrollingOffset + settleOffset) / itemHeight;
        }
        int first = currentItem - visibleItems / 2 - extra;
        int last = currentItem + visibleItems / 2 + extra;
        if (!itemsInvalid && first == firstItem && last == lastItem) {
            return false;
        }
        for (int i = itemsLayout.getChildCount() - 1; i >= 0; i--) {
            View child = itemsLayout.getChildAt(i);
            if (child.getTag() != EMPTY_ITEM) {
                recycledItems.add(child);
            }
        }
        itemsLayout.removeAllViews();
        int count = viewAdapter.getItemsCount();
        for (int index = first; index <= last; index++) {
            View view = null;
            if (index >= 0 && index < count) {
                View convertView = recycledItems.isEmpty() ? null : recycledItems.remove(0);
                view = viewAdapter.getItem(index, convertView, itemsLayout);
            }
            if (view == null) {
                view = new View(getContext());
                view.setTag(EMPTY_ITEM);
                itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
            } else {
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                itemsLayout.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        firstItem = first;
        lastItem = last;
        itemsInvalid = false;
        return true;
    }

    /**
     * Measures the rows for the given wheel width and takes the row height from the first real
     * item; placeholder rows get that height.
     */
    private void measureItems(int width) {
        int widthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, width - 2 * PADDING), MeasureSpec.EXACTLY);
        int heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        itemsLayout.measure(widthSpec, heightSpec);
        int height = 0;
        for (int i = 0; i < itemsLayout.getChildCount(); i++) {
            View child = itemsLayout.getChildAt(i);
            if (child.getTag() != EMPTY_ITEM) {
                height = child.getMeasuredHeight();
                break;
            }
        }
        if (height > 0 && height != itemHeight) {
            itemHeight = height;
            for (int i = 0; i < itemsLayout.getChildCount(); i++) {
                View child = itemsLayout.getChildAt(i);
                if (child.getTag() == EMPTY_ITEM) {
                    child.getLayoutParams().height = itemHeight;
                }
            }
            itemsLayout.measure(widthSpec, heightSpec);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
            return true;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchedY = event.getY();
                scroller.forceFinished(true);
                removeCallbacks(scrollAnimation);
                cancelSettle();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int distanceY = (int) (event.getY() - lastTouchedY);
                if (distanceY != 0) {
                    startScrolling();
                    doScroll(distanceY);
                    lastTouchedY = event.getY();
                }
                break;
            default:
                break;
        }
        boolean flung = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (!flung && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
            justify();
        }
        return true;
    }

    /**
     * Moves the rows by delta px, changing the current item each time a row crosses the centre.
     */
    private void doScroll(int delta) {
        if (itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        int count = scrollingOffset / itemHeight;
        int pos = currentItem - count;
        int itemCount = viewAdapter.getItemsCount();
        int fixPos = scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (pos < 0) {
            count = currentItem;
            pos = 0;
        } else if (pos >= itemCount) {
            count = currentItem - itemCount + 1;
            pos = itemCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }
        int offset = scrollingOffset;
        if (pos != currentItem) {
            setCurrentItem(pos, false);
        } else {
            invalidate();
        }
        scrollingOffset = offset - count * itemHeight;
        // Past either end the rows follow the finger for at most one wheel height
        if (getHeight() > 0 && Math.abs(scrollingOffset) > getHeight()) {
            scrollingOffset = scrollingOffset > 0 ? getHeight() : -getHeight();
        }
    }

    /**
     * Glides the rows back so the current item sits in the centre.
     */
    private void justify() {
        scroller.forceFinished(true);
        removeCallbacks(scrollAnimation);
        if (Math.abs(scrollingOffset) > MIN_DELTA_FOR_SCROLLING) {
            justifying = true;
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, scrollingOffset, SCROLLING_DURATION);
            startScrolling();
            postOnAnimation(scrollAnimation);
        } else {
            scrollingOffset = 0;
            finishScrolling();
        }
    }

    private void startScrolling() {
        if (!isScrollingPerformed) {
            isScrollingPerformed = true;
            notifyScrollingListenersAboutStart();
        }
    }

    private void finishScrolling() {
        justifying = false;
        if (isScrollingPerformed) {
            isScrollingPerformed = false;
            notifyScrollingListenersAboutEnd();
        }
        invalidate();
    }

    /**
     * Starts the glide of an animated setCurrentItem from distance px away; only drawn offsets
     * change, the current item is already set.
     */
    private void startSettle(int distance) {
        cancelSettle();
        if (distance == 0 || itemHeight == 0 || !isShown()) {
            return;
        }
        int limit = (visibleItems / 2 + 1) * itemHeight;
        distance = Math.max(-limit, Math.min(limit, distance));
        settleAnimator = ValueAnimator.ofInt(distance, 0);
        settleAnimator.setDuration(SCROLLING_DURATION);
        settleAnimator.setInterpolator(new DecelerateInterpolator());
        settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                settleOffset = (Integer) animation.getAnimatedValue();
                invalidate();
            }
        });
        settleOffset = distance;
        settleAnimator.start();
    }

    private void cancelSettle() {
        if (settleAnimator != null) {
            settleAnimator.cancel();
            settleAnimator = null;
        }
        settleOffset = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(scrollAnimation);
        scroller.forceFinished(true);
        cancelSettle();
        if (isScrollingPerformed) {
            scrollingOffset = 0;
            finishScrolling();
        }
    }
}
