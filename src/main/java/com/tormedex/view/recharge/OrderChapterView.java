package com.tormedex.view.recharge;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.TextView;

import com.aikan.R;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import presenter.OrderPresenter;

/**
 * The single-chapter order page's panel: the chapter, its price and the user's coins, with one button that buys the
 * chapter (order action "5"), opens the recharge page first (action "3", too few coins) or closes the page (action
 * "4", nothing to buy), a box for buying the next chapters on their own, and a close button.
 */
public class OrderChapterView extends BaseOrderChapterView {

    private final TextView chapterNameView;
    private final TextView priceView;
    private final TextView remainView;
    private final TextView tipsView;
    private final TextView confirmButton;
    private final CheckBox autoOrderCheckBox;
    private PaySingleOrderBeanInfo orderInfo;

    public OrderChapterView(Context context) {
        this(context, null);
    }

    public OrderChapterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.view_order_chapter, this, true);
        chapterNameView = findViewById(R.id.tvChapterName);
        priceView = findViewById(R.id.tvChapterPrice);
        remainView = findViewById(R.id.tvWatchPoint);
        tipsView = findViewById(R.id.tvOrderTips);
        confirmButton = findViewById(R.id.tvOrderConfirm);
        autoOrderCheckBox = findViewById(R.id.checkBoxAutoOrder);
        confirmButton.setOnClickListener(v -> confirm());
        findViewById(R.id.imageViewClose).setOnClickListener(v -> {
            OrderPresenter presenter = getSingleOrderPresenter();
            if (presenter != null) {
                presenter.cancelOrder(1, "界面返回键取消", true, true, true);
            }
        });
    }

    private void confirm() {
        OrderPresenter presenter = getSingleOrderPresenter();
        if (presenter == null || orderInfo == null || orderInfo.orderPage == null) {
            return;
        }
        String action = orderInfo.orderPage.action;
        if ("5".equals(action)) {
            presenter.confirmOrder(orderInfo, autoOrderCheckBox.isChecked());
        } else if ("3".equals(action)) {
            presenter.toRecharge(orderInfo, "主动进入", autoOrderCheckBox.isChecked());
        } else {
            presenter.cancelOrder(1, "无需购买", true, true, false);
        }
    }

    /** Shows the order; track also reports it shown. */
    public void bindSingleInfo(PaySingleOrderBeanInfo info, boolean track) {
        PaySingleOrderBeanInfo.OrderPageBean page = info.orderPage;
        if (page == null) {
            return;
        }
        orderInfo = info;
        chapterNameView.setText(page.chapterName);
        priceView.setText(page.price + page.priceUnit);
        String unit = TextUtils.isEmpty(page.rUnit) ? "看点" : page.rUnit;
        remainView.setText(String.format("%d%s", page.remain + Math.max(page.vouchers, 0), unit));
        tipsView.setText(page.actionTips);
        confirmButton.setText("5".equals(page.action) ? "确认购买" : "3".equals(page.action) ? "充值并购买" : "继续阅读");
        // the check box and the button show once there is an order (none while it loads or when it failed)
        autoOrderCheckBox.setVisibility(VISIBLE);
        confirmButton.setVisibility(VISIBLE);
        if (track) {
            trackOrderClick(info, true);
        }
    }

    /** The order shown again (the retain offer or the unlock tasks changed). */
    public void refreshOnEvent() {
        if (orderInfo != null) {
            bindSingleInfo(orderInfo, false);
        }
    }

    public void refreshTaskInfo() {
        refreshOnEvent();
    }

    public void release() {
        clearAnimation();
        orderInfo = null;
    }
}
