/*
 * Single-chapter order panel: the constructor inflates its layout, finds child views and wires the
 * confirm, close and auto-order taps. setData fills chapter name, price, balance and activity
 * texts and keeps the order bean, activity info, price and button text in public fields.
 * OrderPayClickListener and OrderPayCallback read that state through the static accessors, so
 * setData must run before a confirm tap does anything; setData also reports a show event.
 */
package com.tormedex.view.recharge;

import StatTracker.AudioStatsReporter;
import helper.EventTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.OrderPresenter;

import com.aikan.R;
import com.tormedex.bean.OrderActivityInfo;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import util.StrikeTextBuilder;
import util.TextViewUtils;
import com.tormedex.utils.ScreenUtils;

public class OrderSingleChapterV3View extends BaseOrderChapterView {

    public TextView chapterNameView;
    public TextView originPriceView;
    public TextView currentPriceView;
    public TextView watchPointView;
    public TextView confirmButton;
    public ImageView closeButton;
    public CheckBox autoOrderCheckBox;
    public FrameLayout autoOrderLayout;
    public PaySingleOrderBeanInfo orderInfo;
    public OrderActivityInfo activityInfo;
    /**
     * Price shown as the current price, the VIP discount when present or else the list price;
     * logged with the show and click events.
     */
    public String priceText;
    public String orderButtonText;
    public TextView vipDiscountTipsView;
    /**
     * Timestamp measuring time on the panel between confirm clicks; OrderPayClickListener swaps in
     * the elapsed time while logging.
     */
    public long stayMillis;

    public TextView moneyView;
    public TextView actContent1View;
    public TextView actContent2View;
    public TextView actContent3View;
    public TextView actDes1View;
    public TextView actDes2View;
    public TextView actDes3View;

    public boolean isDiscountAction;

    public OrderSingleChapterV3View(Context context) {
        this(context, null);
    }

    public OrderSingleChapterV3View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so views are always inflated and listeners bound;
     * initViews must run first because bindListeners dereferences the buttons it finds.
     */
    public OrderSingleChapterV3View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        bindListeners();
    }

    /**
     * These static accessors expose the panel's state to the click listener and payment callback
     * in this package.
     */
    public static CheckBox getAutoOrderCheckBox(OrderSingleChapterV3View view) {
        return view.autoOrderCheckBox;
    }

    public static PaySingleOrderBeanInfo getOrderInfo(OrderSingleChapterV3View view) {
        return view.orderInfo;
    }

    public static TextView getVipDiscountTipsView(OrderSingleChapterV3View view) {
        return view.vipDiscountTipsView;
    }

    public static TextView getOrderConfirmView(OrderSingleChapterV3View view) {
        return view.confirmButton;
    }

    public static long setStayMillis(OrderSingleChapterV3View view, long stayMillis) {
        view.stayMillis = stayMillis;
        return stayMillis;
    }

    public static String getPriceText(OrderSingleChapterV3View view) {
        return view.priceText;
    }

    public static OrderActivityInfo getActivityInfo(OrderSingleChapterV3View view) {
        return view.activityInfo;
    }

    public static long getStayMillis(OrderSingleChapterV3View view) {
        return view.stayMillis;
    }

    public static String getButtonText(OrderSingleChapterV3View view) {
        return view.orderButtonText;
    }

    public void onExtraInit() {
    }

    /**
     * 初始化View
     */
    public final void initViews() {
        // attachToRoot true adds the layout as children of this view, so the findViewById calls
        // below search it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_single_order_v3, this, true);


        closeButton = findViewById(R.id.imageViewClose);
        chapterNameView = findViewById(R.id.tvChapterName);
        originPriceView = findViewById(R.id.tvOriginChapterPrice);
        currentPriceView = findViewById(R.id.tcCurrentChapterPrice);
        watchPointView = findViewById(R.id.tvWatchPoint);
        confirmButton = findViewById(R.id.tvOrderConfirm);
        autoOrderCheckBox = findViewById(R.id.checkBoxAutoOrder);
        autoOrderLayout = findViewById(R.id.fl_checkBoxAutoOrder);
        vipDiscountTipsView = findViewById(R.id.tvVipDiscountTips);

        moneyView = findViewById(R.id.tv_money);
        actContent1View = findViewById(R.id.tv_act_content1);
        actContent2View = findViewById(R.id.tv_act_content2);
        actContent3View = findViewById(R.id.tv_act_content3);
        actDes1View = findViewById(R.id.tv_act_des1);
        actDes2View = findViewById(R.id.tv_act_des2);
        actDes3View = findViewById(R.id.tv_act_des3);
        LinearLayout llActIcon = findViewById(R.id.ll_act_icon);
        LinearLayout llActDes = findViewById(R.id.ll_act_des);
    }

    /**
     * 绑定事件监听
     */
    public final void bindListeners() {
        final OrderPresenter orderPresenter = getSingleOrderPresenter();
        confirmButton.setOnClickListener(new OrderPayClickListener(this, orderPresenter));
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no presenter the close button finishes the hosting Activity, which assumes
                // the context is an Activity; otherwise the presenter cancels the order.
                if (orderPresenter == null) {
                    ((Activity) getContext()).finish();
                } else {
                    orderPresenter.cancelOrder(1, "界面返回键取消", true, true, true);
                }

            }
        });

        autoOrderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The surrounding frame toggles the checkbox, giving a larger tap target; its
                // checked state is read on confirm and on payment success.
                autoOrderCheckBox.setChecked(!autoOrderCheckBox.isChecked());
            }
        });
    }

    @SuppressLint("DefaultLocale")
    public void setData(PaySingleOrderBeanInfo paySingleOrderBeanInfo, boolean shouldTrack, OrderActivityInfo data) {
        // A null bean leaves the panel and its stored state unchanged.
        if (paySingleOrderBeanInfo == null) {
            return;
        }
        this.orderInfo = paySingleOrderBeanInfo;
        this.activityInfo = data;
        PaySingleOrderBeanInfo.OrderPageBean orderPage = paySingleOrderBeanInfo.orderPage;
        // Order and activity info are already stored here, so a confirm tap can still proceed even
        // though no text is filled or logged.
        if (orderPage == null) {
            return;
        }
        chapterNameView.setText(orderPage.chapterName);

        // With a VIP discount the list price is struck through and the discount becomes current:
        // price "20", vipDiscount "16", unit "看点" show a struck "20看点" and "16看点", with priceText
        // "16". Otherwise the original-price view is hidden.
        if (!TextUtils.isEmpty(orderPage.vipDiscount)) {
            originPriceView.setVisibility(View.VISIBLE);
            currentPriceView.setVisibility(VISIBLE);
            StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder();
            strikeTextBuilder.appendStrike(orderPage.price + orderPage.priceUnit);
            originPriceView.setText(strikeTextBuilder);
            priceText = orderPage.vipDiscount;
            currentPriceView.setText(String.format("%s%s", priceText, orderPage.priceUnit));
        } else {
            originPriceView.setVisibility(View.GONE);
            currentPriceView.setVisibility(VISIBLE);
            priceText = orderPage.price;
            currentPriceView.setText(String.format("%s%s", priceText, orderPage.priceUnit));
        }

        // The balance unit falls back to 看点 when rUnit is empty.
        String rUnitText = "看点";
        if (!TextUtils.isEmpty(orderPage.rUnit)) {
            rUnitText = orderPage.rUnit;
        }
        // Balance is remain plus vouchers, formatted with %d so both must be integer types: remain
        // 30 and vouchers 5 show "35看点".
        watchPointView.setText(String.format("%d%s", (orderPage.remain + orderPage.vouchers), rUnitText));

        PaySingleOrderBeanInfo.OrderActiveBean openObj = orderPage.openObj;
        // Tips are set only for these openObj types with non-empty tips; otherwise the view keeps
        // its prior text, which is still logged.
        if (openObj != null && (openObj.type == 2 || openObj.type == 3) && !TextUtils.isEmpty(orderPage.vipDiscountTips)) {
            TextViewUtils.setText(vipDiscountTipsView, String.format("(%s)", orderPage.vipDiscountTips));
        }

        isDiscountAction = TextUtils.equals("4", orderPage.action);

        // The button text is assigned before trackOrderClick and applied afterwards, so the button
        // shows the field's value as it stands after that call.
        orderButtonText = "立即领取";
        trackOrderClick(paySingleOrderBeanInfo, isDiscountAction);
        confirmButton.setText(orderButtonText);

        if (shouldTrack) {
            AudioStatsReporter.logOrderPage(paySingleOrderBeanInfo,"v3");
        }

        // Without activity info the activity views keep their previous text; each description
        // reuses the same values, e.g. limit_free_hours "3" gives "免费3小时".
        if(data !=null){
            moneyView.setText(data.money);
            actContent1View.setText(data.limit_free_hours);
            actContent2View.setText(data.amount);
            actContent3View.setText(data.award);
            actDes1View.setText("免费"+data.limit_free_hours+"小时");
            actDes2View.setText(data.amount+"看点");
            actDes3View.setText(data.award+"赠送看点");
        }

        // The show event reads vipDiscountTipsView's current text, so it must follow the tips
        // update above.
        EventTracker.logOrderShow(paySingleOrderBeanInfo.bookId, paySingleOrderBeanInfo.orderPage.bookName, paySingleOrderBeanInfo.orderPage.chapterId,
                paySingleOrderBeanInfo.orderPage.chapterName, "", ScreenUtils.getPageSource(), ScreenUtils.getPageType(), "单章订购",
                priceText, paySingleOrderBeanInfo.orderPage.vouchers, paySingleOrderBeanInfo.orderPage.remain, vipDiscountTipsView.getText().toString(), orderButtonText,"","");

    }
}
