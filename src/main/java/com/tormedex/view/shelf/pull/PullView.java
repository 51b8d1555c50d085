/*
 * A vertical LinearLayout with exactly two children, a BaseHeaderView header and a content view,
 * that hides the header above its top edge and lets the user drag it into view. A negative top
 * padding of headerScrollLimit pushes the children up, so scrollY 0 hides the header and scrollY
 * -headerScrollLimit reveals it fully; scrollTo clamps at that lower bound. onInterceptTouchEvent
 * decides when a vertical drag starts. onTouchEvent moves the view through pullBy and, on release,
 * sets open and settles with a ScrollRunnable animation. Header state, header offset and title
 * tint follow every scroll change.
 */
package com.tormedex.view.shelf.pull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dz.lib.utils.ALog;
import com.tormedex.view.shelf.ShelfTitleView;

import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

public class PullView extends LinearLayout {

    /**
     * lastTouchY is updated on every move to give per-event deltas, while touchStartY holds the
     * down position and is used on release to measure the whole gesture.
     */
    public float lastTouchY;
    public boolean dragging = false;

    public float touchStartY;


    /**
     * 头部可滑动的最大距离（头部父布局尺寸减去标题高度）
     */
    public int headerScrollLimit;

    /**
     * 头部内容尺寸减去标题高度
     */
    public int contentScrollLimit;

    /**
     * This stays 0 unless setTitleView was called before updateOffsets runs; while it is 0,
     * updateTitleTint does nothing.
     */
    public int titleHeight;

    /**
     * 是否显示状态，滑动目标不为0时是true
     */
    public boolean showing;

    /**
     * Going by settle, true animates to scrollY 0 (header hidden) and false animates to
     * -headerScrollLimit (header revealed).
     */
    public boolean open;

    /**
     * 下拉距离和实际滑动距离的比例
     * 例如 0.5 代表手指下拉100px 拉动50px
     * 1 代表手指下拉100px 拉动100px
     */
    public float offsetRatio = 1.0f;

    /**
     * 是否允许下拉
     */
    public boolean pullEnabled;
    /**
     * 书架是否开启编辑模式
     */
    public boolean managed;

    /**
     * 头部View，当滑动的时候也需要进行相应的滚动动作
     */
    public BaseHeaderView header;

    /**
     * 内容View
     */
    public View content;

    public PullDownListener pullDownListener;
    public ScrollEndListener scrollEndListener;

    public ScrollRunnable scrollRunnable;

    public ShelfTitleView titleView;

    /**
     * The listener receives true only when tint is exactly 1, which updateTitleTint yields for
     * scrollY of 0 or more.
     */
    private void setTint(float tint) {
        if (titleView != null) {
            titleView.setTint(tint);
        }
        if (pullDownListener != null) {
            pullDownListener.onPullDown(tint == 1f);
        }
    }

    public final void updateTitleTint() {
        int scrollY = getScrollY();
        if (titleView == null || titleHeight <= 0) return;
        float tint;
        // While the header is pulled down by no more than titleHeight, tint falls linearly from 1
        // to 0. Example: titleHeight 100 and scrollY -25 give offset 255 - 63.75 = 191.25, so tint
        // is 0.75.
        if (scrollY <= 0 && -scrollY <= titleHeight) {
            float offset = 255 - Math.abs(scrollY) * 255f / titleHeight;
            ALog.J("offset:" + offset);
            if (offset > 255f) {
                offset = 255f;
            }
            if (offset < 0) {
                offset = 0f;
            }
            tint = offset / 255f;
        } else if (scrollY > 0 || -scrollY <= titleHeight) {
            tint = 1f;
        } else {
            tint = 0f;
        }
        setTint(tint);
    }

    public long getSmoothScrollDuration() {
        return 200;
    }

    /**
     * 是否允许下拉
     *
     * @return 结果
     */
    public boolean isPullEnabled() {
        return pullEnabled;
    }

    /**
     * 启动书架滑动
     *
     * @param pullEnabled 是否启动滑动动作
     */
    public void setPullEnabled(boolean pullEnabled) {
        this.pullEnabled = pullEnabled;
    }

    /**
     * 滑动的Runnable
     */
    public final class ScrollRunnable implements Runnable {

        public final Interpolator interpolator;
        public final int targetY;
        public final long duration;
        public final int startY;

        /**
         * running is cleared by cancel; startTime of -1 marks that the first frame has not run
         * yet; currentY holds the last position this runnable scrolled to.
         */
        public boolean running = true;

        public long startTime = -1;

        public int currentY = -1;

        public ScrollRunnable(int startY, int targetY, long duration) {
            this.startY = startY;
            this.targetY = targetY;
            this.duration = duration;
            this.interpolator = new DecelerateInterpolator();
        }

        /**
         * Removing the pending callback stops future frames; a cancelled runnable never reaches
         * onScrollEnd through a later frame.
         */
        public void cancel() {
            running = false;
            PullView.this.removeCallbacks(this);
        }

        @Override
        public void run() {
            // A non-positive duration jumps straight to the target and returns without calling
            // scrollEndListener.
            if (duration <= 0) {
                PullView.this.scrollTo(0, targetY);
                return;
            }
            // The first frame only records the start time and does not scroll.
            if (startTime == -1) {
                startTime = System.currentTimeMillis();
            } else {
                // 0 到 1000
                long normalizedDuration = (System.currentTimeMillis() - startTime) * 1000 / duration;

                // Elapsed time is scaled to 0..1000 and clamped, so late frames land exactly on
                // the target.
                normalizedDuration = Math.max(
                        Math.min(normalizedDuration, 1000), 0);

                // DecelerateInterpolator maps t to 1-(1-t)^2. Example: start 0, target -400,
                // duration 200 ms and 100 ms elapsed give t 0.5, factor 0.75, deltaY 300 and
                // currentY -300.
                final int deltaY =
                        Math.round((startY - targetY) * interpolator.getInterpolation(normalizedDuration / 1000f));
                currentY = startY - deltaY;

                PullView.this.scrollTo(0, currentY);

                // RESET is set only at exactly 0, and ARRIVED_LIST_HEIGHT only when the absolute
                // position equals headerScrollLimit exactly.
                if (header != null && contentScrollLimit != 0) {
                    header.onOffsetChanged(Math.abs(currentY), isOpen());
                    if (currentY == 0) {
                        header.setState(BaseHeaderView.State.RESET);
                    }
                    if (Math.abs(currentY) == headerScrollLimit) {
                        header.setState(BaseHeaderView.State.ARRIVED_LIST_HEIGHT);
                    }
                }
            }
            // If we're not at the target Y, keep going...
            if (running && targetY != currentY) {
                // Frames repeat about every 16 ms until currentY equals targetY or cancel is
                // called, and only then is scrollEndListener notified.
                PullView.this.postDelayed(this, 16);
            } else {
                if (scrollEndListener != null) {
                    scrollEndListener.onScrollEnd();
                }
            }
        }
    }


    public PullView(Context context) {
        this(context, null);
    }

    public PullView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
    }


    /**
     * True when the header is partly shown, or when the view is at the top and the delta points
     * downward (positive).
     */
    public boolean canPullDown(float dx) {
        return getScrollY() < 0 || (getScrollY() == 0 && dx > 0);

    }

    /**
     * A positive dy is a downward finger move; scrollBy(-dy) makes scrollY more negative and
     * reveals more header.
     */
    public void pullBy(float dy) {
        int scrollY = getScrollY();


        // 向上滑动会越过顶部时，直接停在0
        if ((dy < 0 && scrollY - dy >= 0)) {

            // An upward move that would carry scrollY to 0 or beyond snaps to 0 instead. Example:
            // scrollY -10 and dy -15 give -10 + 15 = 5 >= 0, so the view stops at 0 and the header
            // is reset.
            scrollTo(0, 0);
            if (header != null && contentScrollLimit != 0) {

                header.setState(BaseHeaderView.State.RESET);
                header.onOffsetChanged(0, isOpen());
            }
            return;
        }
        scrollBy(0, (-(int) dy));

        int offset = Math.abs(getScrollY());
        if (header != null && contentScrollLimit != 0) {
            // Both branches set the ratio to 1.0, so drags move the view one pixel per finger
            // pixel.
            if (offset >= headerScrollLimit) {
                header.setState(BaseHeaderView.State.ARRIVED_LIST_HEIGHT);
                setOffsetRadio(1.0f);
            } else {
                setOffsetRadio(1.0f);
            }
            header.onOffsetChanged(offset, isOpen());
        }

    }

    /**
     * 让内容View的高度与当前高度一致
     */
    public final void updateContentHeight(int widthMeasureSpec, int heightMeasureSpec) {
        // Despite the parameter name, onSizeChanged passes the view height h, which is stored as a
        // pixel height so the content fills the whole view once the header is hidden.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) content.getLayoutParams();
        // Layout is only requested when the height differs, which avoids a layout loop.
        if (layoutParams.height != heightMeasureSpec) {
            layoutParams.height = heightMeasureSpec;
            content.requestLayout();
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The header and content are found by position, so the layout must contain exactly two
        // children with the header first.
        if (getChildCount() != 2) {
            throw new IllegalStateException("布局只能为两个，包含header和content");
        }

        View view = getChildAt(0);
        if (view == null) {
            throw new IllegalStateException("header不能为空");
        }
        if (!(view instanceof BaseHeaderView)) {
            throw new IllegalStateException("布局只能为两个，header必须为BaseHeaderView");
        }
        header = (BaseHeaderView) view;

        content = getChildAt(1);
        if (content == null) {
            throw new IllegalStateException("contentView不能为空");
        }
        observeLayout();
    }

    //calculate when layout is finished.
    public final void observeLayout() {
        // This listener removes itself after its first callback, so limits are computed and the
        // header is shown once, after the first full layout.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                updateOffsets();
                show();
                updateTitleTint();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void updateOffsets() {
        if (titleView != null) {
            titleHeight = titleView.getMeasuredHeight();
        }
        // Example: a 400 px header with a 100 px title gives 300 for both limits, because both
        // header methods return the measured height. The negative top padding then hides 300 px of
        // header, and its bottom 100 px stay inside the view.
        headerScrollLimit = header.getParentViewSize() - titleHeight;
        contentScrollLimit = header.getContentViewSize() - titleHeight;

        //padding the height of the drawer to push offscreen
        setPadding(getPaddingLeft(), -headerScrollLimit, getPaddingRight(), 0);
    }

    // 显示头部
    public void show() {
        ALog.J("show");
        // A 1 ms duration makes the runnable reach the target on its second frame.
        animateScrollTo(-headerScrollLimit, 1, 0);
    }

    public int getParentViewSize() {
        return headerScrollLimit;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When pulling is disabled, no touch is ever intercepted, so children get every event.
        if (!isPullEnabled()) {
            return false;
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragging = false;
            return false;
        }
        // Once a drag has started, later events go to onTouchEvent until UP or CANCEL.
        if (action != MotionEvent.ACTION_DOWN && dragging) {
            return true;
        }
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                if (isPullEnabled()) {
                    // A move of at most 0.5 px in either direction never starts a drag.
                    dragging = (dy > 0.5 || dy < -0.5) && canPullDown(dy);
                }
                break;
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                touchStartY = event.getY();
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public void scrollTo(int x, int y) {
        // While managed, every scroll, including animation frames, is ignored.
        if (isManaged()) {
            return;
        }
        // Only the lower bound is clamped, so positive scroll values pass through.
        int scrollY = Math.max(y, -headerScrollLimit);
        super.scrollTo(x, scrollY);
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        // The tint follows the scroll only when ScreenUtils reports support and the user's tint
        // switch is on.
        if (ScreenUtils.isTintSupported() && UserManager.getInstance(getContext()).isTintSwitchOn()) {
            updateTitleTint();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateOffsets();
        updateContentHeight(w, h);
        // The layout request is posted so it runs after the current layout pass rather than within
        // it.
        post(new Runnable() {
            @Override
            public void run() {
                requestLayout();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = event.getY();
                touchStartY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                ALog.J("getScrollY()" + getScrollY() + ";parentViewSize:" + headerScrollLimit);
                if (getScrollY() < 0 && -getScrollY() > headerScrollLimit) {
                    ALog.J("ACTION_MOVE:true");
                    return true;
                }

                // Dividing by offsetRatio turns finger travel into scroll travel; with the ratio
                // 1.0 that pullBy sets, they match.
                if (isPullEnabled() && canPullDown(dy)) {
                    pullBy(dy / offsetRatio);
                    return true;
                }
                dragging = false;
                return false;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On release, open is chosen from the whole gesture measured from touchStartY
                // against a quarter of headerScrollLimit.
                dy = event.getY() - touchStartY;
                if (dy > 0) {
                    // Example: limit 300 gives a threshold of 75. A 100 px downward pull sets open
                    // false, which reveals the header; a 50 px pull sets open true unless the
                    // header is already fully shown.
                    boolean isOpen = !(dy > headerScrollLimit * 1f / 4);
                    if (isOpen && (getScrollY() < 0 && -getScrollY() >= headerScrollLimit)) {
                        isOpen = false;
                    }
                    setUp(isOpen);
                } else {
                    // An upward gesture longer than the threshold sets open true, which settles to
                    // scrollY 0.
                    setUp(Math.abs(dy) > headerScrollLimit * 1f / 4);

                }
                // onTouchEvent never sets dragging to true, so the settle only happens for
                // gestures that onInterceptTouchEvent took over, and only while the header is
                // partly shown.
                if (dragging) {
                    dragging = false;
                    if (canPullDown(0)) {
                        settle();
                        return true;
                    }
                }
                break;

            default:
                break;

        }
        return false;
    }

    public void settle() {
        if (isOpen()) {
            smoothScrollTo(0);
        } else {
            smoothScrollTo(-headerScrollLimit);
        }
    }

    public boolean isOpen() {
        return open;
    }

    public void setUp(boolean open) {
        this.open = open;
    }

    public boolean isManaged() {
        return managed;
    }

    public void setManagerStatus(boolean status) {
        this.managed = status;
    }

    public boolean getShowStatus() {
        return showing;
    }

    public final void smoothScrollTo(int yScroll) {
        animateScrollTo(yScroll, getSmoothScrollDuration(), 0);
    }

    /**
     * The listener is kept for later animations too. If scrollY is already 0, nothing is posted
     * and it is not called.
     */
    public void openWithCallback(ScrollEndListener listener) {
        this.scrollEndListener = listener;
        animateScrollTo(0, 200, 0);
    }

    /**
     * 设置Offect的Ratio
     *
     * @param radio 原始
     */

    public void setOffsetRadio(float radio) {
        this.offsetRatio = radio;
    }

    public void setOnPullDownChangeListener(PullDownListener listener) {
        this.pullDownListener = listener;
    }

    public void setScrollEndListener(ScrollEndListener listener) {
        this.scrollEndListener = listener;
    }

    public void setTitleView(ShelfTitleView view) {
        this.titleView = view;
    }

    public interface PullDownListener {
        void onPullDown(boolean pullAtTop);
    }

    public interface ScrollEndListener {
        void onScrollEnd();
    }

    public final void animateScrollTo(int targetY, long duration, long delayMillis) {
        if (scrollRunnable != null) {
            scrollRunnable.cancel();
        }
        // showing is updated even when no animation is posted.
        showing = targetY != 0;
        int currentY = getScrollY();

        // When the view already sits at targetY, no runnable is created and scrollEndListener is
        // not notified.
        final boolean canPost = currentY != targetY;
        if (canPost) {
            scrollRunnable = new ScrollRunnable(currentY, targetY, duration);
        }

        if (canPost) {
            if (delayMillis > 0) {
                postDelayed(scrollRunnable, delayMillis);
            } else {
                post(scrollRunnable);
            }
        }
    }

}
