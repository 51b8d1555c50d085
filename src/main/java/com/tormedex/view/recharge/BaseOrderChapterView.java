/*
 * Custom RelativeLayout base that gives its subclasses two helpers: getting the order presenter
 * from a hosting SingSingleOrderActivity, and logging an order-click statistics event built from a
 * PaySingleOrderBeanInfo.
 */
package com.tormedex.view.recharge;

import stats.StatisticsManager;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import presenter.OrderPresenter;

import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import java.util.HashMap;
import java.util.Map;

public class BaseOrderChapterView extends RelativeLayout {
    public BaseOrderChapterView(Context context) {
        this(context, null);
    }

    public BaseOrderChapterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseOrderChapterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns null unless the view's context is a SingSingleOrderActivity (the older
     * SingleOrderActivity's callers are pointed at it), so callers must check for null.
     */
    public OrderPresenter getSingleOrderPresenter() {
        OrderPresenter pageInfo = null;

        Context context = getContext();

        // The instanceof check guards the cast below, and any other host context leaves pageInfo
        // null.
        if (context instanceof SingSingleOrderActivity) {
            pageInfo = ((SingSingleOrderActivity) getContext()).getPresenter();
        }

        return pageInfo;
    }


    /**
     * 打点
     */
    public void trackOrderClick(PaySingleOrderBeanInfo dataBean, boolean isSingle) {

        // Every value is a String: pageType is "1" for single and "2" otherwise, dgType is fixed
        // at "1", and remain and vouchers become text by concatenation, so remain 5 becomes "5".
        // dataBean and its orderPage must be non-null or these puts throw NullPointerException.
        Map<String, String> maps = new HashMap<>();
        maps.put("pageType", isSingle ? "1" : "2");
        maps.put("dgType", "1");
        maps.put("bid", dataBean.bookId);
        maps.put("cid", dataBean.orderPage.chapterId);
        maps.put("price", dataBean.orderPage.price);
        maps.put("unit", dataBean.orderPage.unit);
        maps.put("remain", dataBean.orderPage.remain + "");
        maps.put("vouchers", dataBean.orderPage.vouchers + "");

        StatisticsManager.getInstance().logEvent("dgorcz", maps, null);
    }
}
