/*
 * A horizontally scrolling adapter view that keeps only the children needed to cover its width.
 * Views that scroll off either edge go into a queue and are handed back to the adapter as convert
 * views. Touches reach a `GestureDetector` whose listener is built around this view, and flings or
 * explicit scrolls drive a `Scroller` and then request layout. Each `onLayout` pass takes the
 * scroller's position as `mNextX`, clamps it to 0..`mMaxX` and shifts by `dx = mCurrentX -
 * mNextX`. It then removes off-screen children, fills gaps, positions what remains and posts a
 * runnable while the scroller is still running. Scroll state is guarded by the view's own monitor.
 */
package com.tormedex.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * HorizontalListView，横向滚动域
 *
 */
public class HorizontalListView extends AdapterView {

    public boolean mEnabled = true;
    /**
     * mAdapter
     */
    protected ListAdapter mAdapter;
    /**
     * mScroller
     */
    protected Scroller mScroller;
    /**
     * mCurrentX
     */
    protected int mCurrentX;
    /**
     * mNextX
     */
    protected int mNextX;

    /**
     * mFirstPosition
     */
    int mFirstPosition = -1;

    /**
     * mOnItemClickListener
     */
    OnItemClickListener mOnItemClickListener;
    /**
     * mOnItemLongClickListener
     */
    OnItemLongClickListener mOnItemLongClickListener;
    /**
     * mOnItemSelectedListener
     */
    OnItemSelectedListener mOnItemSelectedListener;

    /**
     * Adapter index of the next item to append on the right, one past the rightmost child.
     */
    private int mLastPosition = 0;
    /**
     * Largest allowed scroll x. It stays `Integer.MAX_VALUE` until the adapter's last item has
     * been added, because the content width is unknown before that.
     */
    private int mMaxX = Integer.MAX_VALUE;
    /**
     * Left x of the first child: children shift left by `dx`, and removing a left child adds its
     * width so the next child keeps its place.
     */
    private int mDisplayOffset = 0;
    /**
     * Detached children waiting for reuse; `poll` gives null when empty, so the adapter then
     * inflates a new view.
     */
    private Queue<View> mRecycler = new LinkedList<View>();
    private GestureDetector mGestureDetector;

    /**
     * When set, the next `onLayout` rebuilds all children while keeping the scroll position.
     */
    boolean mDataChanged = false;

    /**
     * 构造函数
     * @param context  上下文
     * @param attrs    attrs
     */
    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The field initializers for the observer and gesture listener have already run here,
        // right after `super`, so `reset` can pass the listener to the new detector.
        reset();
    }

    /**
     * Puts the scroll state back to the start and replaces the scroller and detector, which drops
     * any running animation; children are not removed here.
     */
    private synchronized void reset() {
        mFirstPosition = -1;
        mLastPosition = 0;
        mDisplayOffset = 0;
        mCurrentX = 0;
        mNextX = 0;
        mMaxX = Integer.MAX_VALUE;
        mScroller = new Scroller(getContext());
        mGestureDetector = new GestureDetector(getContext(), mGestureListener);
    }

    /**
     * Kept in a field so `setAdapter` can unregister the very instance it registered.
     */
    private DataSetObserver mDataObserver = new HorizontalListViewDataObserver(this);

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public View getSelectedView() {
        return null;
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // A non-`ListAdapter` argument fails here with a `ClassCastException`.
        setAdapter((ListAdapter) adapter);
    }

    /** 
     * @param adapter  ListAdapter
     */
    public void setAdapter(ListAdapter adapter) {
        // Detaches from the old adapter so its changes stop reaching this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        this.mAdapter = adapter;
        mAdapter.registerDataSetObserver(mDataObserver);
        // Clears the children and requests layout; the new adapter's views are then built in
        // `onLayout`.
        resetList();
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mOnItemLongClickListener = listener;
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.mOnItemSelectedListener = listener;
    }

    /**
     * @param position  Selection
     */
    public void setSelection(int position) {
    }

    /**
     * Edges come from the current children, before the shift. With no children both are 0, and
     * only `fillRight` adds views, since `mFirstPosition` is -1 after a reset.
     */
    private void fillAround(int dx) {

        View lastChildAtt = getChildAt(getChildCount() - 1);
        int rightEdge = 0;
        if (lastChildAtt != null) {
            rightEdge = lastChildAtt.getRight();
        }
        fillRight(rightEdge, dx);

        View firstChildAtt = getChildAt(0);
        int leftEdge = 0;
        if (firstChildAtt != null) {
            leftEdge = firstChildAtt.getLeft();
        }
        fillLeft(leftEdge, dx);

    }

    private void fillRight(int rightEdge, int dx) {

        // Stops once the shifted right edge reaches the view width or the adapter runs out.
        while ((rightEdge + dx) < getWidth() && mLastPosition < mAdapter.getCount()) {

            View child = mAdapter.getView(mLastPosition, mRecycler.poll(), this);
            addChild(child, -1);
            rightEdge += child.getMeasuredWidth();
            if (mLastPosition == mAdapter.getCount() - 1) {
                // Example: width 300, `mCurrentX` 0 and five items 100 wide give a right edge of
                // 500, so `mMaxX` = 200.
                mMaxX = mCurrentX + rightEdge - getWidth();
            }

            // Content narrower than the view would give a negative limit, so 0 pins the list in
            // place.
            if (mMaxX < 0) {
                mMaxX = 0;
            }
            mLastPosition++;
        }

    }

    private void addChild(View childAtt, int pos) {

        ViewGroup.LayoutParams params = childAtt.getLayoutParams();
        if (params == null) {
            // Children with no layout params get `MATCH_PARENT` in both directions.
            params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        // Position -1 appends and 0 prepends. Passing true adds the view without requesting
        // another layout while `onLayout` is running.
        addViewInLayout(childAtt, pos, params, true);

        // `AT_MOST` with the view's own size keeps each child no larger than this view.
        int itemWidth = MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST);
        int itemHeight = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST);
        childAtt.measure(itemWidth, itemHeight);

    }

    synchronized final void resetList() {
        reset();
        removeAllViewsInLayout();
        requestLayout();
    }

    private void removeOffscreenViews(int dx) {

        View childAtt = getChildAt(0);
        while (childAtt != null) {
            // A child stays once its right edge after the shift is still past 0. Example: right 70
            // with `dx` -90 gives -20, so it is recycled.
            if ((childAtt.getRight() + dx) > 0) {
                break;
            }
            mDisplayOffset = mDisplayOffset + childAtt.getMeasuredWidth();
            mRecycler.offer(childAtt);
            removeViewInLayout(childAtt);
            // `mFirstPosition` tracks the item just left of the first child, so it becomes the
            // removed item's index.
            mFirstPosition++;
            childAtt = getChildAt(0);
        }

        childAtt = getChildAt(getChildCount() - 1);
        while (childAtt != null) {
            // Mirror of the left pass: a child whose shifted left edge is at or past the width is
            // recycled, and `mLastPosition` steps back.
            if ((childAtt.getLeft() + dx) < getWidth()) {
                break;
            }
            mRecycler.offer(childAtt);
            removeViewInLayout(childAtt);
            mLastPosition--;
            childAtt = getChildAt(getChildCount() - 1);
        }

    }

    private void fillLeft(int leftEdge, int dx) {
        View childAtt;
        // Walks down from the item left of the first child while the shifted left edge is still
        // inside, stopping at item 0.
        while ((leftEdge + dx) > 0 && mFirstPosition >= 0) {
            childAtt = mAdapter.getView(mFirstPosition, mRecycler.poll(), this);
            addChild(childAtt, 0);
            leftEdge -= childAtt.getMeasuredWidth();
            mFirstPosition--;
            // The offset moves left by the new child's width so it sits just before the old first
            // child.
            mDisplayOffset -= childAtt.getMeasuredWidth();
        }

    }

    private void positionChildren(int dx) {
        int childCount = getChildCount();
        if (childCount > 0) {
            // Adds `dx` to the saved offset so every child moves by the scroll delta.
            mDisplayOffset = mDisplayOffset + dx;
            int leftOffset = mDisplayOffset;
            for (int i = 0; i < childCount; i++) {
                View childAtt = getChildAt(i);
                int childWidth = childAtt.getMeasuredWidth();
                childAtt.layout(leftOffset, 0, leftOffset + childWidth, childAtt.getMeasuredHeight());
                // The next child starts after this child's width plus its right padding.
                leftOffset += childAtt.getPaddingRight() + childWidth;
            }
        }
    }

    /**
     * 滚动指定距离的函数
     * @param scrollDistance 滚动的距离
     * @param isSlow 是否为慢速设定
     */
    public void scrollDistance(int scrollDistance, boolean isSlow) {
        // 当最后位置小于图片数量
        if (getLastVisiblePosition() <= getChildCount() - 1) {
            // Starts only when the last visible position is at most the child count minus one.
            startScrolling(scrollDistance, isSlow);
        }
    }

    /** 
     * 停止当前滚动
     * @param motionEvent MotionEvent
     * @return true
     */
    protected boolean onDown(MotionEvent motionEvent) {
        // Halts any fling or scroll as soon as a finger goes down.
        mScroller.forceFinished(true);
        return true;
    }

    /** 
     * @param motionEvent  MotionEvent
     * @param motionEvent2 MotionEvent
     * @param velocityX    float
     * @param velocityY    float
     * @return             boolean
     */
    protected boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float velocityX, float velocityY) {
        synchronized (HorizontalListView.this) {
            // The velocity is negated because a leftward swipe (negative `velocityX`) must raise
            // the scroll x. The fling is bounded to 0..`mMaxX`.
            mScroller.fling(mNextX, 0, (int) -velocityX, 0, 0, mMaxX, 0, 0);
            Log.d("onFling========", "mNextX:" + mNextX + "  mMaxX:" + mMaxX + "   velocityX:" + velocityX);
        }

        // The requested layout is what steps the scroller and moves the children.
        requestLayout();

        return true;
    }

    /**
     * startScrolling
     * @param scrollDistance 滚动距离
     * @param isSlow         是否为慢速设定
     */
    public synchronized void startScrolling(int scrollDistance, boolean isSlow) {
        if (isSlow) {
            // Slow mode scrolls by the full distance from `mCurrentX`.
            mScroller.startScroll(mCurrentX, 0, scrollDistance, 0);
        } else {
            // Otherwise the scroller's current x is subtracted first. Example: distance 300 with
            // `getCurrX` 100 scrolls 200 from `mCurrentX`.
            mScroller.startScroll(mCurrentX, 0, scrollDistance - mScroller.getCurrX(), 0);
        }
        requestLayout();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean handled = super.dispatchTouchEvent(motionEvent);
        // Compound `|=` always evaluates its right side, so the detector sees every event even
        // when a child handled it.
        handled |= mGestureDetector.onTouchEvent(motionEvent);
        return handled;
    }

    @Override
    protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (mAdapter == null) {
            return;
        }

        // Rebuild on data change: `reset` zeroes `mCurrentX`, and restoring the old value into
        // `mNextX` makes `dx` equal minus that value. Items are re-added from 0 and placed that
        // far to the left.
        if (mDataChanged) {
            int oldCurrentX = mCurrentX;
            reset();
            removeAllViewsInLayout();
            mNextX = oldCurrentX;
            mDataChanged = false;
        }

        // While the animation runs, this advances it and gives the new target x.
        if (mScroller.computeScrollOffset()) {
            int scrollx = mScroller.getCurrX();
            mNextX = scrollx;
        }

        // Clamps to the scroll range and ends the animation at either end, so a fling cannot
        // overshoot.
        if (mNextX <= 0) {
            mNextX = 0;
            mScroller.forceFinished(true);
        }

        if (mNextX >= mMaxX) {
            mNextX = mMaxX;
            mScroller.forceFinished(true);
        }

        // Example: `mCurrentX` 100 and `mNextX` 140 give `dx` -40, so every child moves 40 px
        // left.
        int dx = mCurrentX - mNextX;

        // Removal comes before filling, so the edges that `fillAround` reads come from children
        // that are still on screen.
        removeOffscreenViews(dx);
        fillAround(dx);
        positionChildren(dx);

        // Commits the new position only after children were placed against the old one.
        mCurrentX = mNextX;

        if (!mScroller.isFinished()) {
            // Schedules another layout step only while the scroller is still running.
            post(new HorizontalListViewScrollRunnable(this));
        }
    }

    /**
     * Built in the field initializer so it exists before the constructor's `reset` creates the
     * detector.
     */
    private GestureDetector.OnGestureListener mGestureListener = new HorizontalListViewGestureListener(this);

}
