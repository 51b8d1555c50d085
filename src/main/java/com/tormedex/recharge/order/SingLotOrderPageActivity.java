/*
 * Runs the batch chapter-ordering page as a bottom sheet drawn over a transparent status bar, with
 * a LotOrderPresenter doing the data work. initData, and onNewIntent with a fresh presenter, parse
 * the intent, load defaults and order info, check the params, then request the order page. The
 * presenter answers through setSingleLotOrderInfo or setSerialLotOrderInfo, which create one of
 * three panels on first use, pin it to the bottom of layoutRoot and slide it in. finish slides out
 * whichever panel exists and closes the page only when that animation ends. An event flag makes
 * onResume refresh the order.
 */
package com.tormedex.recharge.order;

import ui.LotOrderView;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import presenter.LotOrderPresenter;
import presenter.LotOrderPresenterImpl;

import com.aikan.R;
import com.dz.lib.utils.ALog;
import com.tormedex.event.EventMessage;
import com.tormedex.view.recharge.OrderAllChapterView;
import com.tormedex.view.recharge.OrderLotChapter2View;
import com.tormedex.view.recharge.OrderLotChapterView;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.iss.app.IssActivity;

import helper.AnimationHelper;
import com.tormedex.utils.ScreenUtils;

/**
 * 批量订购页面
 *
 */

public class SingLotOrderPageActivity extends IssActivity implements LotOrderView {

    /**
     * Returned by getTagName as this page's tag name.
     */
    public static final String TAG = "LotOrderPageActivity";

    /**
     * Each panel field stays null until the presenter first delivers data of its kind, and later
     * deliveries reuse it.
     */
    private OrderAllChapterView orderAllChapterView;
    private OrderLotChapterView orderLotChapterView;

    private OrderLotChapter2View orderLotChapter2View;


    private LotOrderPresenter mPresenter;

    private RelativeLayout layoutRoot;

    /**
     * Set only by onEventMainThread and never cleared here, so once true every later resume where
     * the presenter needs a refresh reloads the order.
     */
    private boolean isUserIdUpdate = false;

    /**
     * Picks the panel to animate out in a fixed order: the all-chapter panel, then the chapter-2
     * panel, then the lot panel. No super.finish call is made here, so every caller, including the
     * early exits in initData and showDataError, closes the page only through the listener below.
     */
    @Override
    public void finish() {
        View view = orderAllChapterView;
        if (view == null && orderLotChapter2View != null) {
            view = orderLotChapter2View;
        }

        if (view == null && orderLotChapterView != null) {
            view = orderLotChapterView;
        }

        executeAnimOut(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // The root backdrop is made fully transparent (0) before closing, so only the
                // activity itself is left to go.
                layoutRoot.setBackgroundColor(0);
                finishNoAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Makes the view visible when its animation starts, so a panel added as INVISIBLE appears only
     * once it begins to move.
     */
    private void executeAnimIn(final View view) {
        AnimationHelper.animateIn(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void executeAnimOut(View animView, Animation.AnimationListener animationListener) {
        AnimationHelper.animateOut(animView, animationListener);
    }

    /**
     * The order matters: parseIntent has to fill the params before they are checked, and the page
     * request is sent only when they are present.
     */
    @Override
    public void initData() {
        mPresenter = new LotOrderPresenterImpl(this);
        mPresenter.parseIntent();
        mPresenter.loadDefaults();
        mPresenter.loadOrderInfo();

        // A null or empty params map logs an error and takes the animated finish path, and no
        // order page is requested.
        if (mPresenter.getParams() == null || mPresenter.getParams().isEmpty()) {
            ALog.logError("批量订购页面参数未获取到");
            finish();
            return;
        }

        mPresenter.requestOrderPage();
    }

    @Override
    public void initView() {
        layoutRoot = findViewById(R.id.layout_root);

    }

    /**
     * Back never reaches super.onBackPressed. It is passed to the presenter's exitOrder with code
     * 2 and a system-back label.
     */
    @Override
    public void onBackPressed() {
        mPresenter.exitOrder(2, "订购SYSTEM_BACK");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dz_recharge_lot_singorder);
        // Status bar coloring needs API 21+. Drawing the bar background with color 0 makes the bar
        // transparent above the sheet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(0);
            }
        }
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * setIntent must come before parseIntent so the new presenter reads this intent. The old
     * presenter is destroyed first, and the same load-check-request sequence as initData follows.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        dissMissDialog();
        mPresenter.onDestroy();
        mPresenter = new LotOrderPresenterImpl(this);
        mPresenter.parseIntent();
        mPresenter.loadDefaults();
        mPresenter.loadOrderInfo();

        if (mPresenter.getParams() == null || mPresenter.getParams().isEmpty()) {
            ALog.logError("批量订购页面参数未获取到");
            finish();
            return;
        }

        mPresenter.requestOrderPage();
    }

    /**
     * The tracker and page monitor restart on every resume. The order refresh happens only when
     * both the presenter reports a need and the user-id event has arrived.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.bindTracker();
        mPresenter.resumeTracker();
        mPresenter.startMonitorPage();
        if (mPresenter.needsRefresh() && isUserIdUpdate) {
            mPresenter.refreshOrder();
        }
    }

    /**
     * Only an event with type "SingleOrderActivity" and request code 30029 sets the flag, and only
     * while the activity is not finishing.
     */
    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
        int currID = eventMessage.getRequestCode();
        String type = eventMessage.getType();
        if ("SingleOrderActivity".equals(type) && currID == 30029) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                isUserIdUpdate = true;
            }
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }

    @Override
    public IssActivity getHostActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Shows the retry message, then leaves through the animated finish.
     */
    @Override
    public void showDataError() {
        showMessage(R.string.data_error_please_retry);
        finish();
    }

    @Override
    public boolean isCustomPv() {
        return true;
    }


    /**
     * The first call builds the all-chapter panel full-width with wrapped height, bottom-aligned
     * and INVISIBLE, so it does not flash before the slide-in. isFree is passed on to nothing
     * here; the data and chapterId are bound before the animation is queued.
     */
    @Override
    public void setSingleLotOrderInfo(PayLotOrderPageBeanInfo payLotOrderPageBeanInfo, boolean isFree, String chapterId) {
        if (orderAllChapterView == null) {
            orderAllChapterView = new OrderAllChapterView(this);
            orderAllChapterView.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            viewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutRoot.addView(orderAllChapterView, viewParam);
        }

        orderAllChapterView.bindLotOrderPage(payLotOrderPageBeanInfo, chapterId);

        // post queues the slide-in on the view's message queue so it runs after the add and bind
        // in this call.
        orderAllChapterView.post(new Runnable() {
            @Override
            public void run() {
                Animation animator = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                animator.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (orderAllChapterView.getVisibility() != View.VISIBLE) {
                            orderAllChapterView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The root backdrop is made transparent once the panel has finished
                        // sliding in.
                        layoutRoot.setBackgroundColor(0x00000000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                orderAllChapterView.startAnimation(animator);
            }
        });
    }

    /**
     * type 1 routes to the 65%-height chapter-2 panel. Any other value, such as 0 or 2, uses the
     * wrap-content lot panel built the same way as the all-chapter one.
     */
    @Override
    public void setSerialLotOrderInfo(PayLotOrderPageBeanInfo payLotOrderPageBeanInfo, boolean isFree, int type) {
        if (type == 1) {
            setVipVersion1View(payLotOrderPageBeanInfo);
        } else {
            if (orderLotChapterView == null) {
                orderLotChapterView = new OrderLotChapterView(this);
                orderLotChapterView.setVisibility(View.INVISIBLE);
                RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                viewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutRoot.addView(orderLotChapterView, viewParam);
            }

            orderLotChapterView.bindOrderInfo(payLotOrderPageBeanInfo);

            orderLotChapterView.post(new Runnable() {
                @Override
                public void run() {
                    Animation animator = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                    animator.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            if (orderLotChapterView.getVisibility() != View.VISIBLE) {
                                orderLotChapterView.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            layoutRoot.setBackgroundColor(0x00000000);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    orderLotChapterView.startAnimation(animator);
                }
            });
        }
    }


    /**
     * Unlike the other panels, this one gets a fixed height of 65% of screen height, truncated by
     * the int cast; a 2000 px screen gives 1300 px.
     */
    private void setVipVersion1View(PayLotOrderPageBeanInfo payLotOrderPageBeanInfo) {
        if (orderLotChapter2View == null) {
            orderLotChapter2View = new OrderLotChapter2View(this);
            orderLotChapter2View.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams viewParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (ScreenUtils.getScreenHeight(this) * 0.65));
            viewParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutRoot.addView(orderLotChapter2View, viewParam);
        }

        orderLotChapter2View.bindPayInfo(payLotOrderPageBeanInfo);

        orderLotChapter2View.post(new Runnable() {
            @Override
            public void run() {
                Animation animator = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                animator.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (orderLotChapter2View.getVisibility() != View.VISIBLE) {
                            orderLotChapter2View.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        layoutRoot.setBackgroundColor(0x00000000);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                orderLotChapter2View.startAnimation(animator);
            }
        });
    }

    /**
     * Exposes the current presenter, which onNewIntent replaces, so callers should not keep the
     * returned reference.
     */
    public LotOrderPresenter getPresenter() {
        return mPresenter;
    }
}
