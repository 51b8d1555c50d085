/*
 * Builds and drives the bottom-sheet order panel for buying a whole book, in one of two modes: a
 * batch-order mode bound from PayLotOrderPageBeanInfo and a single-book mode bound from
 * PaySingleOrderBeanInfo. Each bind method fills the shared header views (cover, name, price,
 * balance, VIP tip) and the close, confirm and VIP listeners, then hands off to a bottom-style
 * method. That method picks one of the footer layouts and, when the presenter offers a quick-pay
 * config and the order needs a recharge, shows an inline quick-pay view and resizes the panel.
 * Presenters are never stored: every click looks them up again from the hosting activity, so a
 * click does nothing (or, for close, just finishes the activity) when the context is not the
 * matching order activity.
 */
package com.tormedex.view.recharge;

import helper.EventTracker;
import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.LotOrderPresenter;
import presenter.OrderPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.pay.Listener;
import com.tormedex.recharge.order.SingLotOrderPageActivity;
import com.tormedex.recharge.order.SingSingleOrderActivity;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.torsario.netbean.PaySingleOrderBeanInfo;

import util.ImageLoader2;
import com.tormedex.utils.ScreenUtils;
import util.StrikeTextBuilder;

import java.util.HashMap;
import java.util.Map;

import quickpay.QuickPayConfig;

/**
 * Vertical LinearLayout whose children come from one inflated layout; all view fields are looked
 * up once in initViews and reused by both binding modes.
 */
public class OrderAllChapterView extends LinearLayout {


    public TextView bookNameText;
    public TextView bookPriceText;
    public TextView discountPriceText;
    public TextView priceUnitText;
    public TextView remainText;
    public TextView confirmText;
    public ImageView closeImage;
    public ImageView bookCoverImage;
    public FrameLayout vipLayout;
    public LinearLayout freeVipLayout;
    public TextView freeVipText;
    public View dividerLine;
    public View remainBottomLine;
    public OrderQuickPayView quickPayView;
    /**
     * Set only by bindLotOrderPage; startLotQuickPay reads its bookId, so the batch mode must be
     * bound before a quick payment starts.
     */
    public PayLotOrderPageBeanInfo lotOrderInfo;
    /**
     * Holds a timestamp between reports, but inside reportSingleOrder it briefly holds the elapsed
     * time since the last show or click.
     */
    public long startTime;
    /**
     * Confirm-button label; when the bean gives no tip, a default is chosen by whether the order
     * is a recharge.
     */
    public String actionText;
    /**
     * voucherCount and remainCount are filled only by bindSingleOrder and are passed along with
     * each single-order click report.
     */
    public int voucherCount;
    public int remainCount;

    public OrderAllChapterView(Context context) {
        this(context, null);
    }

    public OrderAllChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Runs from the constructor, so every field below is set before any bind method is called; the
     * ids must exist in the inflated layout or the fields stay null.
     */
    public final void initViews(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.shape_order_chapter_bg);
        LayoutInflater.from(context).inflate(R.layout.view_order_all_chapter, this, true);
        bookNameText = findViewById(R.id.textView_bookName);
        bookPriceText = findViewById(R.id.textView_bookPrice);
        discountPriceText = findViewById(R.id.textView_bookDiscountPrice);
        priceUnitText = findViewById(R.id.textView_priceUnit);
        remainText = findViewById(R.id.textView_remain);
        confirmText = findViewById(R.id.textView_orderConfirm);
        closeImage = findViewById(R.id.imageView_close);
        bookCoverImage = findViewById(R.id.imageView_book);
        freeVipLayout = findViewById(R.id.layout_freeVip);
        freeVipText = findViewById(R.id.textView_freeVip);
        dividerLine = findViewById(R.id.view_line);
        remainBottomLine = findViewById(R.id.v_remain_bottom_line);
        quickPayView = findViewById(R.id.quickPayView);
        vipLayout = findViewById(R.id.fra_vip);
    }

    /**
     * Gives the panel room for the quick-pay view: its height is the screen height minus a top
     * gap, capped at a fixed maximum.
     */
    public void adjustQuickPayHeight() {
        remainBottomLine.setVisibility(VISIBLE);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        //最大高度
        int maxHeight = DimenUtils.dip2px(getContext(), 580);
        //扣除顶部高度
        int topHeight = DimenUtils.dip2px(getContext(), 120);
        // Example: on a 2000px screen where the top gap converts to 360px and the cap to 1740px,
        // this is 1640px, below the cap, so the panel becomes 1640px tall.
        int mScreenHeight = screenHeight - topHeight;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // On screens shorter than the top gap the difference is zero or negative, so the panel
        // falls back to wrapping its content.
        if (mScreenHeight <= 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            //不超过最大高度
            layoutParams.height = Math.min(mScreenHeight, maxHeight);
        }
        setLayoutParams(layoutParams);

    }

    /**
     * 批量订购页的 presenter
     *
     * @return 不在批量订购页时为 null
     */
    public LotOrderPresenter getLotOrderPresenter() {
        // The presenter comes from the hosting activity rather than a field, so it is only found
        // when this view was inflated directly into that activity's context.
        if (getContext() instanceof SingLotOrderPageActivity) {
            return ((SingLotOrderPageActivity) getContext()).getPresenter();
        } else {
            return null;
        }
    }

    /**
     * 单本付费
     *
     * @return OrderPresenter
     */
    public OrderPresenter getSingleOrderPresenter() {
        if (getContext() instanceof SingSingleOrderActivity) {
            return ((SingSingleOrderActivity) getContext()).getPresenter();
        } else {
            return null;
        }
    }

    /**
     * 绑定批量订购数据
     *
     * @param info    批量订购信息
     * @param orderId 开通会员时传给 presenter 的参数
     */
    public void bindLotOrderPage(final PayLotOrderPageBeanInfo info, final String orderId) {


        //订阅弹层 关闭按钮
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a batch-order presenter there is nothing to notify, so the close button
                // just finishes the host activity; this cast assumes the context is an Activity.
                LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                if (lotOrderPresenter == null) {
                    ((Activity) getContext()).finish();
                    return;
                }
                lotOrderPresenter.exitOrder(2, "订购SYSTEM_BACK");
            }
        });
        // The close listener is attached before this check so the panel can still be dismissed
        // when no data arrived.
        if (info == null) {
            return;
        }
        // Kept for startLotQuickPay, which needs the book id after binding has finished.
        lotOrderInfo = info;

        ImageLoader2.getInstance().loadImage(getContext(), bookCoverImage, info.coverWap, R.drawable.aa_default_icon);
        bookNameText.setText(info.bookName);
        //vip优惠价格
        if (TextUtils.isEmpty(info.vipDiscount)) {
            // With no VIP discount the plain price is shown and the struck-through original price
            // is hidden; otherwise the discount is the main price and the original price is drawn
            // struck through.
            discountPriceText.setText(info.price);
            priceUnitText.setText(info.priceUnit);
            bookPriceText.setVisibility(GONE);
        } else {
            discountPriceText.setText(info.vipDiscount);
            priceUnitText.setText(info.priceUnit);
            bookPriceText.setVisibility(VISIBLE);
            StrikeTextBuilder strikeText = new StrikeTextBuilder();
            strikeText.appendStrike(info.price + info.priceUnit);
            bookPriceText.setText(strikeText);
        }
        // A VIP tip replaces the divider with the free-VIP row; with no tip the VIP frame is
        // hidden as well.
        if (TextUtils.isEmpty(info.superVipTips)) {
            dividerLine.setVisibility(VISIBLE);
            freeVipLayout.setVisibility(GONE);
            vipLayout.setVisibility(GONE);

        } else {
            vipLayout.setVisibility(VISIBLE);
            dividerLine.setVisibility(GONE);
            freeVipLayout.setVisibility(VISIBLE);
            freeVipText.setText(info.superVipTips);
        }
        // The balance line is the concatenation of remain, vouchers, a space and the unit from the
        // bean.
        String remainStr = info.remain + info.vouchers + " " + info.rUnit;
        remainText.setText(remainStr);
        // Only the first batch-order bean drives the confirm button; with an empty or null list
        // the button keeps its layout text and gets no listener here.
        if (info.lotOrderBeans != null && info.lotOrderBeans.size() > 0) {
            final PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean = info.lotOrderBeans.get(0);
            // In batch mode action "3" marks an order that needs a recharge; bindLotBottomStyle
            // repeats this test for the footer.
            final boolean isRecharge = TextUtils.equals("3", lotOrderBean.action);
            actionText = lotOrderBean.actionTips;
            if (TextUtils.isEmpty(actionText)) {
                actionText = isRecharge ? "余额不足，请充值" : "确定";
            }
            // Logged once per bind with pageType "1" for recharge and "2" for direct order.
            reportLotOrder(info, isRecharge);

            confirmText.setText(actionText);
            confirmText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                    if (lotOrderPresenter == null) {
                        return;
                    }
                    // Recharge orders go to the recharge flow; others are ordered directly with
                    // false, the flag startLotQuickPay sets to true after a quick payment.
                    if (isRecharge) {
                        lotOrderPresenter.toRecharge(lotOrderBean, "主动进入");
                    } else {
                        lotOrderPresenter.orderLot(lotOrderBean, false);
                    }
                }
            });
        }

        freeVipLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                if (lotOrderPresenter == null) {
                    return;
                }
                // orderId is captured from the bind call and passed to the presenter when the VIP
                // row is tapped.
                lotOrderPresenter.openVip(1, orderId);
            }
        });
        // Runs last so the footer reflects the same info, and it may resize the panel via
        // adjustQuickPayHeight or resetLayout.
        bindLotBottomStyle(info);
    }

    /**
     * Starts the inline quick payment for the book in lotOrderInfo; only a successful payment
     * continues, by placing the batch order with its flag set to true.
     */
    public final void startLotQuickPay(final PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean) {
        Listener listener = new Listener() {
            @Override
            public void onSuccess(int resultStatus, Map<String, String> result) {
                // The presenter is looked up when the payment result arrives, so a panel no longer
                // hosted by the batch activity ignores the success.
                LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                if (lotOrderPresenter == null) {
                    return;
                }
                //支付成功

                lotOrderPresenter.orderLot(lotOrderBean, true);
            }

            @Override
            public void onFail(Map<String, String> result) {

            }
        };
        if (quickPayView != null) {
            quickPayView.pay(listener, lotOrderInfo.bookId);
        }

    }

    /**
     * Builds the batch-order statistics map: pageType tells recharge from order, dgType is fixed
     * at "2", and numeric balance values are turned into strings by appending an empty string.
     */
    public final void reportLotOrder(PayLotOrderPageBeanInfo info, boolean isRecharge) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pageType", isRecharge ? "1" : "2");
        map.put("dgType", "2");
        // Unlike the click handlers this call has no null check, so it relies on running inside
        // the batch-order activity.
        map.put("bid", getLotOrderPresenter().getBookId());
        map.put("price", info.price);
        map.put("unit", info.unit);
        map.put("remain", info.remain + "");
        map.put("vouchers", info.vouchers + "");
        StatisticsManager.getInstance().logEvent("dgorcz",
                map, null);
    }

    /**
     * Picks the footer for the batch mode: style1 (amount plus quick-pay button) when a recharge
     * is needed and quick pay is configured, otherwise style3 as a single text button; style2 is
     * hidden in every branch.
     */
    public final void bindLotBottomStyle(final PayLotOrderPageBeanInfo info) {

        if (info == null) {
            return;
        }

        // Looked up on each call rather than stored, since only the bind methods use them.
        final View style1 = findViewById(R.id.bottom_style1);
        final View style2 = findViewById(R.id.bottom_style2);
        final TextView style3 = findViewById(R.id.bottom_style3);

        // Returning here leaves the quick-pay view and panel height as they were, as both are only
        // set further down.
        if (info.lotOrderBeans == null || info.lotOrderBeans.isEmpty()) {
            return;
        }
        final PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean = info.lotOrderBeans.get(0);
        if (lotOrderBean == null) {
            return;
        }

        final boolean isRecharge = TextUtils.equals("3", lotOrderBean.action);
        // Stays null outside the batch-order activity, which forces the non-quick-pay footer
        // below.
        QuickPayConfig quickPayConfig = null;
        final LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
        if (lotOrderPresenter != null) {
            quickPayConfig = lotOrderPresenter.getQuickPayConfig();
        }
        // Quick pay is shown only when all three hold; any other case hides it and calls
        // resetLayout to shrink the panel.
        if (quickPayConfig != null && isRecharge && lotOrderPresenter != null) {
            quickPayView.setVisibility(VISIBLE);
            //调整订阅弹层高度
            adjustQuickPayHeight();
            quickPayView.setHostActivity(lotOrderPresenter.getHostActivity());
            // The same "3" argument is passed in single-book mode too, so it does not follow the
            // batch action code.
            quickPayView.setData(quickPayConfig, "3");
            quickPayView.setOnMoreMoneyClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                    if (lotOrderPresenter == null) {
                        return;
                    }
                    lotOrderPresenter.toRecharge(lotOrderBean, "主动进入");
                }
            });

        } else {
            quickPayView.setVisibility(GONE);
            resetLayout();
        }

        // Recomputed here with the same rule as in bindLotOrderPage, so this method also sets
        // actionText when called on its own.
        actionText = lotOrderBean.actionTips;
        if (TextUtils.isEmpty(actionText)) {
            actionText = isRecharge ? "余额不足，请充值" : "确定";
        }
        if (isRecharge) {
            // Recharge with quick pay: the style1 footer shows the amount currently selected in
            // the quick-pay view.
            if (quickPayConfig != null) {
                style2.setVisibility(GONE);
                style3.setVisibility(GONE);
                style1.setVisibility(VISIBLE);
                final TextView costText = style1.findViewById(R.id.tv_cost);
                // The displayed cost is read from the quick-pay view, so it must be updated
                // whenever the selection changes.
                costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                // Both selecting and clicking a money item refresh the cost label, keeping it
                // equal to the amount that pay() will charge.
                quickPayView.addMoneyItemListener(new OrderQuickPayMoneyView.MoneyItemListener() {
                    @Override
                    public void onItemSelected(Object itemValue, int itemMoneyValue) {
                        costText.setText("¥" + quickPayView.getSelectedMoneyValue());

                    }

                    @Override
                    public void onItemClick(Object itemValue, int itemMoneyValue) {
                        costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                    }
                });
                TextView textView = style1.findViewById(R.id.tv_to_recharge);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Starts the payment first, then records the quick-pay tap.
                        startLotQuickPay(lotOrderBean);
                        quickPayView.reportLottery(false, true, info, lotOrderBean);
                    }
                });
            } else {
                style1.setVisibility(GONE);
                style2.setVisibility(GONE);
                // Recharge without quick pay: a single text button sends the user to the full
                // recharge flow and records a non-quick-pay tap.
                style3.setVisibility(VISIBLE);
                style3.setText(actionText);
                style3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                        if (lotOrderPresenter == null) {
                            return;
                        }
                        lotOrderPresenter.toRecharge(lotOrderBean, "主动进入");
                        quickPayView.reportLottery(false, false, info, lotOrderBean);
                    }
                });
            }

        } else {
            // No recharge needed: the text button orders directly and reports the order and the
            // batch purchase.
            style1.setVisibility(GONE);
            style2.setVisibility(GONE);
            style3.setVisibility(VISIBLE);
            style3.setText(actionText);
            style3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                    if (lotOrderPresenter == null) {
                        return;
                    }
                    lotOrderPresenter.orderLot(lotOrderBean, false);
                    quickPayView.reportOrderPay();
                    quickPayView.payLottery(info, lotOrderBean);

                }
            });
        }

    }

    /**
     * Used when the quick-pay view is hidden: the line under the balance is removed and the panel
     * height is set to the fixed gap value itself, not the screen minus the gap.
     */
    public void resetLayout() {
        remainBottomLine.setVisibility(GONE);
        int topHeight = DimenUtils.dip2px(getContext(), 320);
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        int mScreenHeight = screenHeight - topHeight;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        // Example: with a 320dp gap converting to 960px, a 2000px screen leaves 1040px, so the
        // panel is set to 960px; a screen of 960px or less wraps content instead.
        if (mScreenHeight <= 0) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = topHeight;
        }
        setLayoutParams(layoutParams);

    }

    /**
     * Single-book counterpart of startLotQuickPay: a successful quick payment confirms the order
     * through the single-order presenter, looked up again when the result arrives.
     */
    public final void startSingleQuickPay(final PaySingleOrderBeanInfo info) {
        Listener listener = new Listener() {
            @Override
            public void onSuccess(int resultStatus, Map<String, String> result) {

                OrderPresenter singleOrderPresenter = getSingleOrderPresenter();
                if (singleOrderPresenter == null) {
                    return;
                }
                //支付成功

                singleOrderPresenter.confirmOrder(info, false);
            }

            @Override
            public void onFail(Map<String, String> result) {

            }
        };

        // Uses the book id from the passed info, so unlike batch mode this does not depend on a
        // field being set by a bind call.
        if (quickPayView != null) {
            quickPayView.pay(listener, info.bookId);
        }
    }

    /**
     * Logs a single-order click with the time since the panel was shown or last clicked, then
     * restarts the timer so the next click measures from now.
     */
    public final void reportSingleOrder(PaySingleOrderBeanInfo info) {
        // Example: shown at 10000 ms and clicked at 13500 ms gives 3500 ms as the dwell time
        // passed to the tracker.
        startTime = System.currentTimeMillis() - startTime;
        EventTracker.logOrderClick(
                info.bookId, info.orderPage.bookName, info.orderPage.chapterId,
                info.orderPage.chapterName, "", ScreenUtils.getTrackPage(), ScreenUtils.getTrackLevel(), "全本订购",
                confirmText.getText().toString(), voucherCount, remainCount, startTime, false, actionText, freeVipText.getText().toString(),
                "", "");
        // Reset after logging so repeated clicks each report only their own interval.
        startTime = System.currentTimeMillis();
    }

    /**
     * 绑定单本订购数据
     *
     * @param info 订购信息
     */
    public void bindSingleOrder(final PaySingleOrderBeanInfo info) {

        //弹层 关闭按钮
        closeImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Falls back to finishing the activity when not hosted by the single-order
                // activity; otherwise the presenter cancels the order with fixed flags and a
                // reason text.
                OrderPresenter orderPresenter = getSingleOrderPresenter();
                if (orderPresenter == null) {
                    ((Activity) getContext()).finish();
                    return;
                }
                orderPresenter.cancelOrder(1,
                        "界面返回键取消", true, true, true);
            }
        });

        // Both info and orderPage must be present; every line below reads orderPage fields.
        if (info == null || info.orderPage == null) {
            return;
        }

        ImageLoader2.getInstance().loadImage(getContext(), bookCoverImage, info.coverWap, R.drawable.aa_default_icon);
        PaySingleOrderBeanInfo.OrderPageBean bean = info.orderPage;
        bookNameText.setText(bean.bookName);
        // In single-book mode the VIP frame follows whether the book supports batch ordering, not
        // the VIP tip as in batch mode.
        if (bean.isSupportBatch()) {
            vipLayout.setVisibility(VISIBLE);
        } else {
            vipLayout.setVisibility(GONE);
        }

        //vip优惠价格
        if (TextUtils.isEmpty(bean.vipDiscount)) {
            discountPriceText.setText(bean.price);
            priceUnitText.setText(bean.priceUnit);
            bookPriceText.setVisibility(GONE);
        } else {
            discountPriceText.setText(bean.vipDiscount);
            priceUnitText.setText(bean.priceUnit);
            bookPriceText.setVisibility(VISIBLE);
            StrikeTextBuilder strikeText = new StrikeTextBuilder();
            strikeText.appendStrike(bean.price + bean.priceUnit);
            bookPriceText.setText(strikeText);
        }

        if (TextUtils.isEmpty(bean.superVipTips)) {
            dividerLine.setVisibility(VISIBLE);
            freeVipLayout.setVisibility(GONE);
        } else {
            dividerLine.setVisibility(GONE);
            freeVipLayout.setVisibility(VISIBLE);
            freeVipText.setText(bean.superVipTips);
        }
        // remain and vouchers are numeric here, so Java adds them before appending the unit: 30
        // remain and 20 vouchers with unit U show as "50U".
        String remainStr = bean.remain + bean.vouchers + bean.rUnit;
        remainText.setText(remainStr);
        // Saved for reportSingleOrder, which reports both counts separately.
        remainCount = bean.remain;
        voucherCount = bean.vouchers;
        // Single-book mode marks a needed recharge with action "4", not the "3" used in batch
        // mode.
        boolean isRecharge = TextUtils.equals("4", bean.action);
        actionText = bean.actionTips;
        if (TextUtils.isEmpty(actionText)) {
            actionText = isRecharge ? "余额不足，请充值" : "确定";
        }

        confirmText.setText(actionText);
        // A final copy is needed because the anonymous listener below captures it.
        final boolean finalIsRecharge = isRecharge;
        confirmText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                OrderPresenter orderPresenter = getSingleOrderPresenter();
                if (orderPresenter == null) {
                    return;
                }
                if (finalIsRecharge) {
                    orderPresenter.toRecharge(info,
                             "主动进入", false);
                } else {
                    orderPresenter.confirmOrder(info, false);
                }
                // Reported after either path, so recharge and direct orders both log a click with
                // dwell time.
                reportSingleOrder(info);

            }
        });

        freeVipLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPresenter orderPresenter = getSingleOrderPresenter();
                if (orderPresenter == null) {
                    return;
                }
                // Unlike batch mode, the VIP page receives the book id rather than an order id.
                orderPresenter.toVipPage(1, info.bookId);
            }
        });
        // The footer is bound before the timer starts, so any footer click measures time from this
        // show event.
        bindSingleBottomStyle(info);
        //记录弹窗展示时间，用于计算停留时长
        startTime = System.currentTimeMillis();
        // The shown price is the VIP discount when present, otherwise the normal price, matching
        // what the header displays.
        EventTracker.logOrderShow(info.bookId, info.orderPage.bookName,
                info.orderPage.chapterId, info.orderPage.chapterName,
                "", ScreenUtils.getTrackPage(), ScreenUtils.getTrackLevel(), "全本订购",
                TextUtils.isEmpty(info.orderPage.vipDiscount) ? info.orderPage.price : info.orderPage.vipDiscount, info.orderPage.vouchers, info.orderPage.remain, "",
                "",
                "", "");
    }

    /**
     * Single-book footer selector with the same style1/style3 choice as bindLotBottomStyle; info
     * and its orderPage must be non-null, since the action is read before the later null check.
     */
    public final void bindSingleBottomStyle(final PaySingleOrderBeanInfo info) {
        boolean isRecharge = TextUtils.equals("4", info.orderPage.action);
        QuickPayConfig quickPayConfig = null;
        final OrderPresenter orderPresenter = getSingleOrderPresenter();
        if (orderPresenter != null) {
            quickPayConfig = orderPresenter.getQuickPayData();
        }
        // Looked up before the quick-pay decision so every branch below can toggle them.
        View style1 = findViewById(R.id.bottom_style1);
        View style2 = findViewById(R.id.bottom_style2);
        TextView style3 = findViewById(R.id.bottom_style3);
        // Quick pay needs a config from the presenter and a recharge action; otherwise the panel
        // shrinks through resetLayout.
        if (quickPayConfig != null && isRecharge && orderPresenter != null) {
            quickPayView.setVisibility(VISIBLE);
            //调整订阅弹层高度
            adjustQuickPayHeight();
            quickPayView.setHostActivity(orderPresenter.getHostActivity());
            quickPayView.setData(quickPayConfig, "3");
            quickPayView.setOnMoreMoneyClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderPresenter orderPresenter = getSingleOrderPresenter();
                    if (orderPresenter == null) {
                        return;
                    }
                    orderPresenter.toRecharge(info,
                            "主动进入", false);
                    quickPayView.reportMoreRecharge();
                }
            });

        } else {
            quickPayView.setVisibility(GONE);
            resetLayout();
        }
        // Guards only the footer wiring; the quick-pay visibility and panel height above are
        // already set by this point.
        if (info != null && info.orderPage != null) {
            PaySingleOrderBeanInfo.OrderPageBean orderPage = info.orderPage;
            String actionTips = orderPage.actionTips;
            if (TextUtils.isEmpty(actionTips)) {
                actionTips = isRecharge ? "余额不足，请充值" : "确定";
            }

            // The label falls back to a default tied to the recharge state when the bean has no
            // tip, independently of the actionText field.
            if (isRecharge) {
                if (quickPayConfig != null) {
                    style2.setVisibility(GONE);
                    style3.setVisibility(GONE);
                    style1.setVisibility(VISIBLE);
                    final TextView costText = style1.findViewById(R.id.tv_cost);
                    // Starts with the quick-pay view's current selection; the listener below keeps
                    // it in step as the user picks another amount.
                    costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                    quickPayView.addMoneyItemListener(new OrderQuickPayMoneyView.MoneyItemListener() {
                        @Override
                        public void onItemSelected(Object itemValue, int itemMoneyValue) {
                            costText.setText("¥" + quickPayView.getSelectedMoneyValue());

                        }

                        @Override
                        public void onItemClick(Object itemValue, int itemMoneyValue) {
                            costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                        }
                    });
                    TextView textView = style1.findViewById(R.id.tv_to_recharge);
                    textView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Starts the payment, records the quick-pay tap, then logs the order
                            // click with dwell time.
                            startSingleQuickPay(info);
                            quickPayView.reportQuickPay(false, true, info);
                            reportSingleOrder(info);
                        }
                    });
                } else {
                    style1.setVisibility(GONE);
                    style2.setVisibility(GONE);
                    style3.setVisibility(VISIBLE);
                    // Recharge without a quick-pay config: the text button opens the recharge flow
                    // and records order and click reports.
                    style3.setText(actionTips);
                    style3.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OrderPresenter orderPresenter = getSingleOrderPresenter();
                            if (orderPresenter == null) {
                                return;
                            }
                            orderPresenter.toRecharge(info,
                                    "主动进入", false);
                            quickPayView.reportQuickPay(false, false, info);
                            quickPayView.reportOrder(info);
                            reportSingleOrder(info);

                        }
                    });
                }


            } else {
                style1.setVisibility(GONE);
                style2.setVisibility(GONE);
                style3.setVisibility(VISIBLE);
                style3.setText(actionTips);
                // Direct order: confirm through the presenter, then record the payment, order and
                // click reports.
                style3.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderPresenter orderPresenter = getSingleOrderPresenter();
                        if (orderPresenter == null) {
                            return;
                        }
                        orderPresenter.confirmOrder(info, false);
                        quickPayView.reportOrderPay();
                        quickPayView.reportOrder(info);
                        reportSingleOrder(info);
                    }
                });
            }

        }
    }

}
