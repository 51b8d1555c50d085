/*
 * A pull-down refresh header whose inflated container is resized to follow the drag, driven by a
 * five-state machine. The owner calls onMove while dragging, releaseAction on finger-up and
 * refreshComplete when loading ends. Each of these changes the container height and calls
 * setState, which swaps the arrow, progress bar and text and notifies the listener. The states are
 * 0 (collapsed), 1 (below the threshold), 2 (past it), 3 (refreshing) and 4 (done).
 */
package com.dz.module.ui.view.recycler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.module.ui.R;

import java.util.Date;

/**
 * 刷新Header
 * 也就是下拉刷新
 */
public class DownRefreshView extends LinearLayout implements DzRecyclerViewItem, RefreshHeader {

  private static final int ROTATE_ANIM_DURATION = 180;
  private ImageView mArrowImageView;
  private LinearLayout mContainer;
  private TextView mHeaderTimeView;
  /**
   * This is the threshold height, taken once in initView. onMove and releaseAction compare the
   * visible height against it, and the refreshing state scrolls back to it.
   */
  public int mMeasuredHeight;
  private ProgressBar mProgressBar;
  private Animation mRotateDownAnim;
  private Animation mRotateUpAnim;
  private int mState = 0;
  private TextView mStatusTextView;

  public onDownStateChangedListener onDownStateChangedListener;

  private String pullText = "下拉刷新";
  private String releaseText = "松开刷新";
  private String refreshingText = "正在加载...";
  private String refreshDoneText = "  ";

  public DownRefreshView(Context context) {
    super(context);
    initView();
  }

  public DownRefreshView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  /**
   * Builds a relative-time label from whole seconds elapsed, using integer division for the
   * largest unit that fits. For example, 150 seconds gives 150 / 60 = 2 minutes, and 7200 seconds
   * gives 2 hours. Months and years use 30-day and 360-day spans.
   */
  public static String friendlyTime(Date date) {
    int seconds = (int) ((System.currentTimeMillis() - date.getTime()) / 1000L);
    if (seconds == 0) {
      return "刚刚";
    }
    if ((0 < seconds) && (seconds < 60)) {
      return seconds + "秒前";
    }
    if ((60 <= seconds) && (seconds < 3600)) {
      return Math.max(seconds / 60, 1) + "分钟前";
    }
    if ((3600 <= seconds) && (seconds < 86400)) {
      return seconds / 3600 + "小时前";
    }
    if ((86400 <= seconds) && (seconds < 2592000)) {
      return seconds / 86400 + "天前";
    }
    if ((2592000 <= seconds) && (seconds < 31104000)) {
      return seconds / 2592000 + "月前";
    }
    return seconds / 31104000 + "年前";
  }

  private void initView() {
    this.mContainer = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dzui_refresh_header, null);
    LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    lp.setMargins(0, 0, 0, 0);
    setLayoutParams(lp);
    setPadding(0, 0, 0, 0);
    // The container starts at height 0, so the header stays hidden until setVisibleHeight grows
    // it. Gravity BOTTOM keeps the container at the lower edge as it grows.
    addView(this.mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
    setGravity(Gravity.BOTTOM);
    this.mArrowImageView = (ImageView) findViewById(R.id.listview_header_arrow);

    this.mStatusTextView = (TextView) findViewById(R.id.refresh_status_textview);
    this.mProgressBar = (ProgressBar) findViewById(R.id.load_progress_bar);
    this.mRotateUpAnim = new RotateAnimation(0.0F, -180.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    this.mRotateUpAnim.setDuration(ROTATE_ANIM_DURATION);
    this.mRotateUpAnim.setFillAfter(true);
    this.mRotateDownAnim = new RotateAnimation(-180.0F, 0.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
    this.mRotateDownAnim.setDuration(ROTATE_ANIM_DURATION);
    this.mRotateDownAnim.setFillAfter(true);
    this.mHeaderTimeView = (TextView) findViewById(R.id.last_refresh_time);
    measure(-2, -2);
    this.mMeasuredHeight = getMeasuredHeight();
  }

  private void smoothScrollTo(int height) {
    // Animates the container height from its current value to the target over 200 ms through
    // setVisibleHeight, so collapsing and snapping back are smooth rather than instant.
    ValueAnimator animator = ValueAnimator.ofInt(new int[]{getVisibleHeight(), height});
    animator.setDuration(200L).start();
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public void onAnimationUpdate(ValueAnimator animation) {
        DownRefreshView.this.setVisibleHeight((Integer) animation.getAnimatedValue());
      }
    });
    animator.start();
  }

  @Override
  public void onBindRecyclerViewItem(Object data, int position) {

  }

  @Override
  public RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView sp, View rootView) {
    return DzRecyclerViewItem.super.onCreateRecyclerViewItem(sp, rootView);
  }

  public onDownStateChangedListener getOnDownStateChangedListener() {
    return this.onDownStateChangedListener;
  }

  public int getState() {
    return this.mState;
  }

  public int getVisibleHeight() {
    return ((LayoutParams) this.mContainer.getLayoutParams()).height;
  }

  public boolean isOnTop() {
    // Returns true whenever the view is attached to any parent.
    return getParent() != null;
  }

  public void onMove(float delta) {
    // The header only resizes when it is already showing or the drag goes downward. States 3 and 4
    // are left alone here. For example, with a threshold of 100, height 80 plus delta 30 gives
    // 110, which sets state 2.
    if ((getVisibleHeight() > 0) || (delta > 0.0f)) {
      setVisibleHeight((int) delta + getVisibleHeight());
      if (this.mState <= 2) {
        if (getVisibleHeight() > this.mMeasuredHeight) {
          setState(2);
        } else if ((getVisibleHeight() > 0) && (getVisibleHeight() <= this.mMeasuredHeight)) {
          setState(1);
        } else {
          setState(0);
        }
      }
    }
  }

  public void refreshComplete() {
    // 设置刷新的时间
    mHeaderTimeView.setText(friendlyTime(new Date()));
    setState(4);
    // The done state shows for 200 ms before reset collapses the header. new Handler() binds to
    // the calling thread's Looper, so this must run on a thread that has one.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        DownRefreshView.this.reset();
      }
    }, 200L);
  }

  public boolean releaseAction() {
    boolean isOnRefresh = false;
    getVisibleHeight();
    // A refresh starts only when the header is released past the threshold from a non-refreshing
    // state. The return value tells the caller whether a new refresh began.
    if (getVisibleHeight() > this.mMeasuredHeight && this.mState < 3) {
      setState(3);
      isOnRefresh = true;
    }

    if (this.mState != 3) {
      // 不是刷新状态，则开始隐藏的动画，头部高度为0
      smoothScrollTo(0);
    }
    if (this.mState == 3) {
      // 在执行刷新的时候的
      smoothScrollTo(this.mMeasuredHeight);
    }
    return isOnRefresh;
  }

  public void reset() {
    smoothScrollTo(0);
    // The state returns to 0 after 500 ms, once the 200 ms collapse has finished, so the arrow and
    // pull text change while the header is hidden.
    new Handler().postDelayed(new Runnable() {
      public void run() {
        DownRefreshView.this.setState(0);
      }
    }, 500L);
  }

  public void setArrowImageView(int resId) {
    this.mArrowImageView.setImageResource(resId);
  }

  public void setDownRefreshAlertMsg(String pullText, String releaseText, String refreshingText, String refreshDoneText) {
    this.pullText = pullText;
    this.releaseText = releaseText;
    this.refreshingText = refreshingText;
    this.refreshDoneText = refreshDoneText;
  }

  public void setOnDownStateChangedListener(onDownStateChangedListener onDownStateChangedListener) {
    this.onDownStateChangedListener = onDownStateChangedListener;
  }

  public void setState(int state) {
    // Repeating the current state does nothing, so the listener fires only on real changes. The
    // listener runs before mState is updated, so getState() inside it still returns the old state.
    if (state == this.mState) {
      return;
    }
    if (this.onDownStateChangedListener != null) {
      this.onDownStateChangedListener.onChanged(this, state);
    }
    if (state == 3) {
      this.mArrowImageView.clearAnimation();
      this.mArrowImageView.setVisibility(View.INVISIBLE);
      this.mProgressBar.setVisibility(View.VISIBLE);
      smoothScrollTo(this.mMeasuredHeight);
    } else if (state == 4) {
      this.mArrowImageView.setVisibility(View.INVISIBLE);
      this.mProgressBar.setVisibility(View.INVISIBLE);
    } else {
      this.mArrowImageView.setVisibility(View.VISIBLE);
      this.mProgressBar.setVisibility(View.INVISIBLE);
    }
    // Entering 0 or 1 from state 2 rotates the arrow back down. Entering from state 3 only clears
    // the leftover animation.
    if ((state == 0) || (state == 1)) {
      if (this.mState == 2) {
        this.mArrowImageView.startAnimation(this.mRotateDownAnim);
      }
      if (this.mState == 3) {
        this.mArrowImageView.clearAnimation();
      }
      this.mStatusTextView.setText(this.pullText);
    }
    switch (state) {
      case 2:
        if (this.mState != 2) {
          this.mArrowImageView.clearAnimation();
          this.mArrowImageView.startAnimation(this.mRotateUpAnim);
          this.mStatusTextView.setText(this.releaseText);
        }
        break;
      case 3:
        this.mStatusTextView.setText(this.refreshingText);
        break;
      case 4:
        this.mStatusTextView.setText(this.refreshDoneText);
    }
    // This is assigned last because the branches above compare the new state with the previous
    // one.
    this.mState = state;
  }

  public void setVisibleHeight(int height) {
    // Negative heights from an upward drag are clamped to 0, so the header collapses instead of
    // getting a negative layout height.
    if (height < 0) {
      height = 0;
    }
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.mContainer.getLayoutParams();
    lp.height = height;
    this.mContainer.setLayoutParams(lp);
  }

  public interface onDownStateChangedListener {
    void onChanged(DownRefreshView view, int state);
  }
}
