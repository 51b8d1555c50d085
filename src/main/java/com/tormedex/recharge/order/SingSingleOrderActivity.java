/*
 * Shows a single-chapter order sheet whose chapter view comes from the layout and slides in from
 * initView, while a SingleOrderPresenterImpl parses the intent and requests order info. The
 * presenter binds results through setViewOrderInfo. Back press and finishWithParam(true) slide the
 * sheet out and close from the animation's end callback; back press also tells the presenter to
 * exit. Bus events either flag a user-id change that onResume turns into a refresh, or refresh the
 * chapter view directly. onDestroy clears the OrderRetainManager's order activity, destroys the
 * presenter and releases the view.
 */
package com.tormedex.recharge.order;

import ui.SingleOrderView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import presenter.OrderPresenter;
import presenter.SingleOrderPresenterImpl;

import com.aikan.R;
import com.tormedex.AbsLoadActivity;
import com.tormedex.activity.store.CommonStorePageActivity;
import com.tormedex.event.EventMessage;
import com.tormedex.service.OrderRetainManager;
import com.tormedex.view.recharge.OrderChapterView;
import com.torsario.netbean.PaySingleOrderBeanInfo;
import com.iss.app.IssActivity;

public class SingSingleOrderActivity extends AbsLoadActivity implements SingleOrderView {

    /**
     * The same string is the event type both order activities match in onEventMainThread.
     */
    public static final String TAG = "SingleOrderActivity";

    private OrderChapterView orderChapterView;
    private OrderPresenter mPresenter;
    private boolean isUserIdUpdate = false;
    private RelativeLayout relativeLayoutRoot;

    /**
     * Unlike the lot page, params are checked before loadOrderInfo. With null or empty params it
     * just returns and the sheet stays open with no order requested.
     */
    @Override
    public void initData() {
        mPresenter = new SingleOrderPresenterImpl(this);
        mPresenter.parseIntent();
        mPresenter.loadDefaults();

        if (mPresenter.getParams() == null || mPresenter.getParams().isEmpty()) {
            return;
        }

        mPresenter.loadOrderInfo();
        mPresenter.requestOrderInfo();
    }

    /**
     * The slide-in is queued here whether or not order data has arrived, so the view animates in
     * before setViewOrderInfo binds it.
     */
    @Override
    public void initView() {
        orderChapterView = findViewById(R.id.orderChapterView);
        relativeLayoutRoot = findViewById(R.id.relate_root);
        orderChapterView.post(new Runnable() {
            @Override
            public void run() {
                Animation animator = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_in);
                animator.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (orderChapterView.getVisibility() != View.VISIBLE) {
                            orderChapterView.setVisibility(View.VISIBLE);
                        }

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                orderChapterView.startAnimation(animator);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dz_recharge_single_singorder);
    }

    /**
     * Cleanup runs before super.onDestroy: the retain manager is cleared first, then the
     * presenter, then the chapter view, which is skipped if initView never set it.
     */
    @Override
    public void onDestroy() {
        OrderRetainManager.getInstance().clearOrderActivity();
        mPresenter.onDestroy();
        if (orderChapterView != null) {
            orderChapterView.release();
        }
        super.onDestroy();
    }


    /**
     * setIntent precedes parseIntent so the new presenter reads this intent, and the old presenter
     * is destroyed before being replaced.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        dissMissDialog();
        mPresenter.onDestroy();
        mPresenter = new SingleOrderPresenterImpl(this);
        mPresenter.parseIntent();
        mPresenter.loadDefaults();

        if (mPresenter.getParams() == null || mPresenter.getParams().isEmpty()) {
            return;
        }

        mPresenter.loadOrderInfo();
        mPresenter.requestOrderInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.bindTracker();
        mPresenter.resumeTracker();
        mPresenter.startMonitorPage();
        // A refresh needs both the user-id flag, which is never reset here, and the presenter's
        // needsRefresh.
        if (isUserIdUpdate && mPresenter.needsRefresh()) {
            mPresenter.refreshOrder();
        }
    }

    @Override
    public void onEventMainThread(EventMessage eventMessage) {
        super.onEventMainThread(eventMessage);
        int currID = eventMessage.getRequestCode();
        String type = eventMessage.getType();
        // Because of the else-if, an event typed "SingleOrderActivity" never triggers
        // refreshOnEvent even with code 410021. Any other type with 410021 refreshes the chapter
        // view.
        if ("SingleOrderActivity".equals(type)) {
            if (currID == 30029 && getActivity() != null && !getActivity().isFinishing()) {
                isUserIdUpdate = true;
            }
        } else if (currID == 410021) {
            if (orderChapterView != null) {
                orderChapterView.refreshOnEvent();
            }
        }
    }

    /**
     * Refreshes the chapter view's task info if the view exists; nothing in this class calls it.
     */
    public void onTaskInfoBack() {
        if (orderChapterView != null) {
            orderChapterView.refreshTaskInfo();
        }
    }

    @Override
    public String getTagName() {
        return TAG;
    }


    /**
     * setFillAfter keeps the sheet at its slid-out position until the activity closes, and
     * clearAnimation cancels a slide-in still in progress. exitOrder and the close both wait for
     * the animation to end.
     */
    @Override
    public void onBackPressed() {
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                relativeLayoutRoot.setBackgroundColor(0x00000000);
                mPresenter.exitOrder(2, "订购SYSTEM_BACK");
                finshNoSystemAnim();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        orderChapterView.clearAnimation();
        orderChapterView.startAnimation(anim);
    }

    /**
     * Tells the presenter to close with code 1, a cancel label and three flags, then opens the
     * store page with empty ids and a store title.
     */
    public void gotoBookStore() {
        if (mPresenter != null) {
            mPresenter.closeWithFlags(1, "界面返回键取消", true, false, false);
        }
        CommonStorePageActivity.launch(this, "", "", "书城");
    }

    @Override
    public void finish() {
        super.finish();
    }

    /**
     * true slides the sheet out and closes from the end callback; false closes at once through
     * finishNoAnim with no slide.
     */
    @Override
    public void finishWithParam(boolean isResof) {
        if (isResof) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.push_bottom_out);
            anim.setFillAfter(true);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    relativeLayoutRoot.setBackgroundColor(0x00000000);
                    finshNoSystemAnim();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            orderChapterView.clearAnimation();
            orderChapterView.startAnimation(anim);
        } else {
            finishNoAnim();
        }
    }

    @Override
    public IssActivity getHostActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    @Override
    public void showDataError() {

    }


    @Override
    public void setListener() {

    }

    @Override
    public boolean isCustomPv() {
        return true;
    }

    /**
     * A null payInfo is ignored and showMgz is not passed on. Otherwise the info is bound with the
     * flag fixed to true.
     */
    @Override
    public void setViewOrderInfo(PaySingleOrderBeanInfo payInfo, boolean showMgz) {
        if (payInfo == null) {
            return;
        }
        orderChapterView.bindSingleInfo(payInfo, true);
    }

    public OrderPresenter getPresenter() {
        return mPresenter;
    }
}
