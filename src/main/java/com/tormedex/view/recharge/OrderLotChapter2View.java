/*
 * A bottom-sheet style view for buying a batch of upcoming chapters of a book: the user picks a
 * count on a seek bar, sees the price breakdown, and either confirms with in-app balance and
 * vouchers or pays now with a discount activity. bindPayInfo is the entry point; it stores the
 * page data, feeds the seek bar and starts a background lookup for tracking. Each seek bar change
 * calls setConfirmInfo, which rebinds the purchase buttons to the chosen bean, then
 * refreshPriceInfo, which picks the display mode and fills the price fields. Actions go to the
 * LotOrderPresenter of the hosting SingLotOrderPageActivity; when the view is hosted elsewhere,
 * buying does nothing and back simply finishes the activity.
 */
package com.tormedex.view.recharge;

import stats.AudioStatsReporter;
import helper.EventTracker;
import stats.StatisticsManager;

import activity.ActivityItem;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import presenter.LotOrderPresenter;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeListBean;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.recharge.order.SingLotOrderPageActivity;
import com.tormedex.view.OrderLotChapterSeekBar2View;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.tormedex.utils.BackgroundExecutor;

import com.iss.db.BookDbHelper;
import com.tormedex.AppContextHolder;
import vip.VipInfo;
import com.tormedex.utils.ListUtils;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

/**
 * Also a View.OnClickListener, but its onClick only records the click time and reports the click
 * to analytics.
 */
public class OrderLotChapter2View extends RelativeLayout implements View.OnClickListener {
    public TextView chapterNameText;
    public TextView chapterTotalText;
    public TextView remainText;
    public TextView discountText;
    public ImageView backButton;
    public TextView rechargeButton;
    public RelativeLayout vipDiscountLayout;
    public TextView totalMoneyText;
    public TextView couponDiscountText;
    public TextView vipDiscountText;
    public RelativeLayout couponOfferLayout;
    public RelativeLayout kandianOfferLayout;
    public TextView kandianDiscountText;
    public TextView chapterDiscountText;
    public TextView kandianEnoughText;
    public RelativeLayout kandianNotEnoughLayout;
    public OrderLotChapterSeekBar2View seekBar;
    public OrderVipPayView vipPayView;
    public String chapterTitle;
    /**
     * Pay-now amount with the activity discount applied, as a string; refreshPriceInfo writes it
     * and the VIP toggle shows it when checked.
     */
    public String totalAmount;
    /**
     * Despite the name, holds the pay-now price before the activity rate is applied (discountPrice
     * / 100), shown when the VIP option is off.
     */
    public String vipDiscount;
    /**
     * Chapter discount plus the activity saving, in yuan; shown as the saving when the VIP option
     * is on.
     */
    public double totalDiscount;
    public LinearLayout vipDiscountLogoLayout;
    /**
     * Coupon id sent in the pay-now path string; refreshPriceInfo sets it from the first activity
     * item, and it is forced back to "0" at submit when VIP is unchecked.
     */
    public String selectedCouponId = "0";
    public long lastClickTime = 0;
    /**
     * Activity info read from the presenter; null means only the balance/voucher confirm mode is
     * available.
     */
    public VipInfo activityInfo;
    /**
     * Chapter count last reported by the seek bar, used in the chapter title and the pay-now path
     * string.
     */
    public int chapterCount;
    /**
     * Chapter discount in yuan, (totalPrice - discountPrice) / 100, shown as the saving when VIP
     * is unchecked.
     */
    public double discountAmount;
    public PayLotOrderPageBeanInfo payInfo;
    /**
     * Holds a timestamp between buy reports; reportBuyEvent turns it into an elapsed time before
     * sending it and then resets it.
     */
    public long startTime;
    /**
     * Catalog id of the start chapter; the background task in bindPayInfo fills it for use by
     * reportBuyEvent.
     */
    public String catelogId;

    public OrderLotChapter2View(Context context) {
        this(context, null);
    }

    public OrderLotChapter2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        setBackgroundResource(R.drawable.shape_order_chapter_bg);
        // Inflating with attachToRoot true makes this view the parent, so the lookups below search
        // the inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_order_lot_chapter2, this, true);
        chapterNameText = view.findViewById(R.id.textView_chapterName);
        remainText = view.findViewById(R.id.textView_remain);
        rechargeButton = view.findViewById(R.id.tv_to_recharge);
        backButton = view.findViewById(R.id.imageView_back);

        discountText = view.findViewById(R.id.discountMoney);
        vipDiscountLayout = view.findViewById(R.id.vipDiscount_layout);
        vipDiscountLogoLayout = view.findViewById(R.id.vipDiscountLogoLayout);
        couponDiscountText = view.findViewById(R.id.couponDiscountMoney);
        vipDiscountText = view.findViewById(R.id.vipDiscountMoney);
        couponOfferLayout = view.findViewById(R.id.couponOffer_layout);
        kandianOfferLayout = view.findViewById(R.id.kandianOffer_layout);
        kandianDiscountText = view.findViewById(R.id.kandianDiscountMoney);
        chapterDiscountText = view.findViewById(R.id.chapterDiscount);
        RelativeLayout chapterDiscountLayout = view.findViewById(R.id.chapterDiscount_layout);
        chapterTotalText = view.findViewById(R.id.chapterTotalMoney);
        RelativeLayout chapterTotalLayout = view.findViewById(R.id.chapterTotalMoney_layout);
        totalMoneyText = view.findViewById(R.id.tv_total_money);
        TextView totalTitleText = view.findViewById(R.id.tv_price_title);
        vipPayView = view.findViewById(R.id.quickPayView);
        seekBar = view.findViewById(R.id.chapterSeekBar);
        kandianEnoughText = view.findViewById(R.id.kandianEnough);
        kandianNotEnoughLayout = view.findViewById(R.id.kandianNotEnough_layout);


        // Only changes flagged as progress rebind the buttons and redraw prices; other
        // notifications are ignored.
        seekBar.addListener(new OrderLotChapterSeekBar2View.LotOrderListener() {
            @Override
            public void onLotOrderChanged(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, boolean isProgress) {
                if (isProgress) {
                    setConfirmInfo(lotOrderBean);
                    refreshPriceInfo(lotOrderBean);
                }
            }
        });
        seekBar.setOnSeekBarChangeNum(new OrderLotChapterSeekBar2View.OnNumChangeListener() {
            @Override
            public void onNumChanged(int num) {
                chapterCount = num;
                // The title stays the start-chapter text from bindPayInfo, followed by the chosen
                // count.
                chapterNameText.setText(chapterTitle + " — " + "后" + num + "章");
            }
        });
        vipPayView.setOnVipCheckListener(new CompoundButton.OnCheckedChangeListener() {
            @SensorsDataInstrumented
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                // Swaps between the two totals refreshPriceInfo stored last: checked shows
                // totalAmount with totalDiscount, unchecked shows the undiscounted pay-now price
                // with only the chapter discount.
                if (isChecked) {
                    vipDiscountLayout.setVisibility(VISIBLE);
                    totalMoneyText.setText("¥" + totalAmount);
                    discountText.setText("已优惠¥" + String.format("%.2f", totalDiscount));
                } else {
                    vipDiscountLayout.setVisibility(GONE);
                    totalMoneyText.setText("¥" + vipDiscount);
                    discountText.setText("已优惠¥" + String.format("%.2f", discountAmount));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    public void trackPageType(String lots_tips_type) {
        HashMap<String, String> statMap = new HashMap<>();
        statMap.put("type", lots_tips_type);
        StatisticsManager.getInstance().trackEvent("OrderLotChapter2View", statMap, null);
    }

    /**
     * Runs on each seek bar change, so the listeners below always act on the bean the user chose
     * last; action "3" marks the pay-now mode.
     */
    private void setConfirmInfo(final PayLotOrderPageBeanInfo.LotOrderBean bean) {
        final boolean isPayNow = TextUtils.equals("3", bean.action);
        final boolean canConfirm = !TextUtils.isEmpty(bean.actionTips);

        // Sends one order-page statistic per selection change, with page type 1 for pay-now and 2
        // otherwise.
        reportDgOrder(payInfo, isPayNow);
        rechargeButton.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                LotOrderPresenter presenter = getLotOrderPresenter();
                if (presenter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                reportBuyEvent();

                String btnText = rechargeButton.getText().toString();
                // Submission happens only in pay-now mode with an activity; in any other case the
                // click is only tracked.
                if (isPayNow && activityInfo != null) {
                    setSpDisCount();
                    setSpButtonName(btnText);
                    // Drops the first character, the "¥" that refreshPriceInfo or the VIP toggle
                    // puts in front of the amount.
                    String price = totalMoneyText.getText().toString().substring(1);
                    if (!vipPayView.isVipChecked()) {
                        selectedCouponId = "0";
                    }
                    // The path joins activity id, coupon id, chapter count, presenter path info,
                    // seek bar discount and price with underscores, e.g. "A_0_10_P_8_6.4" in this
                    // order.
                    String params_path = activityInfo.activityId + "_" + selectedCouponId + "_" + chapterCount + "_" +
                            presenter.getPayPathInfo() + "_" + seekBar.getSeekBarDiscount() + "_" + price;

                    presenter.submitOrder(bean, vipPayView.getSelectedPayWay(), params_path);
                    vipPayView.trackQuickPay(false, true, payInfo, bean, btnText);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The confirm label orders with balance and vouchers via orderLot, whatever the mode;
        // refreshPriceInfo shows it only outside pay-now mode.
        kandianEnoughText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                LotOrderPresenter presenter = getLotOrderPresenter();
                if (presenter == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                reportBuyEvent();

                String btnText = rechargeButton.getText().toString();
                presenter.orderLot(bean, false);
                vipPayView.reportLotOrderClick(payInfo, bean, btnText);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Adds two decimal strings and rounds half up to two places; the doubleValue step drops
     * trailing zeros, so "6.4" + "0" gives "6.4", not "6.40". Both empty gives "0", an empty side
     * counts as 0, and an unparseable value prints the stack trace and returns "0".
     */
    public static String addPrice(String amount, String coupons) {
        if (TextUtils.isEmpty(amount) && TextUtils.isEmpty(coupons)) {
            return "0";
        }
        amount = TextUtils.isEmpty(amount) ? "0" : amount;
        coupons = TextUtils.isEmpty(coupons) ? "0" : coupons;
        try {
            return String.valueOf(new BigDecimal(amount).add(new BigDecimal(coupons))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
        } catch (Exception e) {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Exact BigDecimal subtraction with no rounding, keeping the inputs' scale: "1000" - "800"
     * gives "200", "8.5" - "1" gives "7.5". Empty sides count as 0; unparseable input throws
     * NumberFormatException because nothing catches it here.
     */
    public static String subtractPrice(String price, String deduction) {
        if (TextUtils.isEmpty(price) && TextUtils.isEmpty(deduction)) {
            return "0";
        }
        price = TextUtils.isEmpty(price) ? "0" : price;
        deduction = TextUtils.isEmpty(deduction) ? "0" : deduction;
        return (new BigDecimal(price).subtract(new BigDecimal(deduction))).toString();
    }

    /**
     * Chooses between two layouts. Without a presenter, without an activity or outside action "3",
     * the order is paid with balance and vouchers; otherwise it is a cash payment with activity
     * and VIP discounts. Prices in the bean are integer strings in the smallest unit.
     */
    public final void refreshPriceInfo(PayLotOrderPageBeanInfo.LotOrderBean bean) {
        if (bean == null) {
            return;
        }
        final boolean isPayNow = TextUtils.equals("3", bean.action);
        LotOrderPresenter presenter = getLotOrderPresenter();
        if (presenter != null) {
            // Re-reads the activity on every refresh so the mode follows the presenter's current
            // state.
            activityInfo = presenter.getActivityInfo();
        }
        // The difference is parsed as int, so totalPrice and discountPrice must be integer strings
        // here or parseInt throws.
        int kandianMoney = Integer.parseInt(subtractPrice(bean.totalPrice, bean.discountPrice));
        if (activityInfo == null || !isPayNow || presenter == null) {
            kandianEnoughText.setVisibility(VISIBLE);
            kandianNotEnoughLayout.setVisibility(GONE);
            vipPayView.setVisibility(GONE);

            rechargeButton.setText("确定");
            discountText.setText("");
            vipDiscountLayout.setVisibility(GONE);
            chapterDiscountText.setText("- " + kandianMoney + payInfo.rUnit);

            couponOfferLayout.setVisibility(VISIBLE);
            chapterTotalText.setText(bean.totalPrice + payInfo.rUnit);
            totalMoneyText.setText("¥0");
            int discountMoney = Integer.parseInt(bean.discountPrice);
            // Vouchers are used first: with discountPrice 800 and 1000 vouchers, the voucher line
            // shows 800 and the balance line hides; with 300 vouchers it shows 300 and the balance
            // line shows the remaining 500.
            if (payInfo.vouchers >= discountMoney) {
                couponDiscountText.setText("- " + discountMoney + payInfo.vUnit);
                kandianOfferLayout.setVisibility(GONE);
            } else {
                couponDiscountText.setText("- " + payInfo.vouchers + payInfo.vUnit);
                String kandianDiscount = subtractPrice(bean.discountPrice, payInfo.vouchers + "");
                // The balance line appears only for a non-zero remainder; subtractPrice gives "0"
                // when vouchers exactly equal the price.
                if (!TextUtils.isEmpty(kandianDiscount) && !TextUtils.equals("0", kandianDiscount)) {
                    kandianOfferLayout.setVisibility(VISIBLE);
                    kandianDiscountText.setText("- " + kandianDiscount + payInfo.rUnit);
                } else {
                    kandianOfferLayout.setVisibility(GONE);
                }
            }
        } else {
            kandianEnoughText.setVisibility(GONE);
            kandianNotEnoughLayout.setVisibility(VISIBLE);

            rechargeButton.setText("立即支付");
            couponOfferLayout.setVisibility(GONE);
            kandianOfferLayout.setVisibility(GONE);

            // Prices are divided by 100 to get yuan, and discountRate is read as tenths (8 means
            // 80%). For discountPrice "800" and rate 8: disCountNum 8.0 and kdDiscount 6.4.
            double disCountNum = Double.parseDouble(bean.discountPrice) / 100;
            double kdDiscount = disCountNum * activityInfo.discountRate / 10;
            double coupons = 0;
            // Only the first activity item is used: its amount is added to the total and its
            // couponId becomes selectedCouponId.
            List<ActivityItem> items = activityInfo.items;
            if (!ListUtils.isEmpty(items)) {
                ActivityItem activityItem = items.get(0);
                if (activityItem != null) {
                    coupons = activityItem.amount;
                    selectedCouponId = activityItem.couponId;
                }
            }

            double totalMoney = Double.parseDouble(bean.totalPrice);
            discountAmount = kandianMoney / 100d;
            chapterTotalText.setText("¥" + (totalMoney / 100));
            chapterDiscountText.setText("- ¥" + discountAmount);

            // The saving from the activity rate; with the numbers above, 8.0 * (10 - 8) / 10 =
            // 1.6.
            double vipDiscount = disCountNum * (10 - activityInfo.discountRate) / 10;

            // Continuing the example with a coupon amount of 0 and totalPrice "1000": totalAmount
            // "6.4", vipDiscount field "8.0", discountAmount 2.0, totalDiscount 3.6.
            totalAmount = addPrice(String.valueOf(kdDiscount), String.valueOf(coupons));
            this.vipDiscount = disCountNum + "";
            totalDiscount = discountAmount + vipDiscount;

            vipDiscountText.setText("- ¥" + String.format("%.2f", vipDiscount));
            // Activity type 1 always shows the discounted total and adds the logo; other types
            // show it only when VIP is checked.
            if (!vipPayView.isVipChecked() && activityInfo.type != 1) {
                vipDiscountLayout.setVisibility(GONE);
                totalMoneyText.setText("¥" + this.vipDiscount);
                discountText.setText("共优惠¥" + String.format("%.2f", discountAmount));
            } else {
                totalMoneyText.setText("¥" + totalAmount);
                discountText.setText("共优惠¥" + String.format("%.2f", totalDiscount));
                vipDiscountLayout.setVisibility(VISIBLE);
                if (activityInfo.type == 1) {
                    vipDiscountLogoLayout.setVisibility(VISIBLE);
                }
            }

            vipPayView.setVisibility(VISIBLE);
            // presenter is known to be non-null here because the null case takes the first branch.
            vipPayView.setHostActivity(presenter.getHostActivity());
            vipPayView.setVipInfo(activityInfo, "2", String.format("%.2f", vipDiscount));
        }
    }

    /**
     * Skips reporting until bindPayInfo has stored page data.
     */
    public final void reportBuyEvent() {
        if (payInfo == null) {
            return;
        }
        RechargeListBean payWayInfo = null;
        if (vipPayView != null) payWayInfo = vipPayView.getSelectedPayWay();
        String pt = "";
        if (payWayInfo != null) {
            pt = payWayInfo.name;
        }
        startTime = System.currentTimeMillis() - startTime;
        EventTracker.trackBuyEvent(payInfo.bookId, payInfo.bookName, catelogId, payInfo.startChapter, "",
                ScreenUtils.getTrackPage(), ScreenUtils.getTrackLevel(), "批量订购", seekBar.getCurrentPrice(),
                payInfo.vouchers, payInfo.remain, startTime, false, rechargeButton.getText().toString(),
                vipPayView.getVipContent(), "", "", pt);
        startTime = System.currentTimeMillis();
    }

    /**
     * Without a presenter nothing is sent, since the book id comes from it.
     */
    public final void reportDgOrder(PayLotOrderPageBeanInfo payInfo, boolean isPayNow) {
        LotOrderPresenter presenter = getLotOrderPresenter();
        if (presenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("pageType", isPayNow ? "1" : "2");
        map.put("dgType", "2");
        map.put("bid", presenter.getBookId());
        map.put("price", payInfo.price);
        map.put("unit", payInfo.unit);
        map.put("remain", payInfo.remain + "");
        map.put("vouchers", payInfo.vouchers + "");
        StatisticsManager.getInstance().trackEvent("dgorcz", map, null);
    }


    /**
     * The back button is wired before the null check so back works even without page data; with a
     * presenter it exits through exitOrder, otherwise the host is cast to Activity and finished.
     */
    public void bindPayInfo(final PayLotOrderPageBeanInfo info) {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                LotOrderPresenter p = getLotOrderPresenter();
                if (p == null) {
                    ((Activity) getContext()).finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                p.exitOrder(2, "订购SYSTEM_BACK");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (info == null) {
            return;
        }
        this.payInfo = info;

        AudioStatsReporter.logEvent(info.bookId, info.startChapter, "lot_order_show");
        chapterTitle = "购买章节: " + info.startChapter;
        chapterNameText.setText(chapterTitle);
        // remain is shown with its unit, while the two plain-number strings below are not used
        // further in this method.
        String remain = info.remain + " " + info.rUnit;
        String kandianNum = info.remain + "";
        String couponNum = info.vouchers + "";

        remainText.setText(remain);
        seekBar.setVisibility(VISIBLE);
        LotOrderPresenter presenter = getLotOrderPresenter();
        // Local count for seeding the seek bar from the activity; it is distinct from the
        // chapterCount field, which the seek bar callback sets.
        int chapterCount = 0;
        if (presenter != null) {
            activityInfo = presenter.getActivityInfo();
            if (activityInfo != null) {
                chapterCount = activityInfo.chapterCount;
            }
        }
        vipDiscountLogoLayout.setVisibility(GONE);
        seekBar.bindData(info, chapterCount);
        trackPageType(info.lots_tips_type + "");//统计不同订购页类型

        // Database lookups run off the main thread; the task uses the seek bar's current bean and
        // quits when there is no bean or no stored book.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                PayLotOrderPageBeanInfo.LotOrderBean currentlotOrderBean = seekBar.getCurrentlotOrderBean();
                if (currentlotOrderBean != null) {
                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), info.bookId);
                    if (bookInfo == null) {
                        return;
                    }
                    // Prefers the catalog entry of the start chapter and falls back to the book's
                    // current catalog id when none is found.
                    CatelogInfo catelogInfo = BookDbHelper.getCatalog(AppContextHolder.getContext(), bookInfo.bookid, info.startChapter);
                    String currentCatelogId = bookInfo.currentCatelogId;
                    if (catelogInfo != null) {
                        currentCatelogId = catelogInfo.catelogid;
                    }

                    EventTracker.trackBuyPageShow(info.bookId, currentCatelogId, info.vouchers + "", info.remain + "", currentlotOrderBean.discountPrice,
                            currentlotOrderBean.actionTips);
                    catelogId = currentCatelogId;
                    //统计用户进入订购页动作,加载完成后多线程上报数据
                    EventTracker.trackBuyPageExpose(info.bookId, info.bookName, currentCatelogId, info.startChapter,
                            "", ScreenUtils.getTrackPage(), ScreenUtils.getTrackLevel(), "批量订购",
                            seekBar.getCurrentPrice(), info.vouchers, info.remain, vipPayView.getVipContent(), rechargeButton.getText().toString(), "", "");
                }
            }
        });
    }

    /**
     * Returns the presenter only when the context is the lot order page activity; callers treat
     * null as "no order flow available".
     */
    public LotOrderPresenter getLotOrderPresenter() {
        Context context = getContext();
        if (context instanceof SingLotOrderPageActivity) {
            SingLotOrderPageActivity orderPageActivity = (SingLotOrderPageActivity) getContext();
            return orderPageActivity.getPresenter();
        }
        return null;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        long systemTime = System.currentTimeMillis();
        // lastClickTime moves only when more than 500 ms have passed since the last recorded
        // click.
        if (systemTime - lastClickTime > 500) {
            lastClickTime = systemTime;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Stores the pay button's label in UserManager and enables it, just before a pay-now order is
     * submitted.
     */
    public void setSpButtonName(String buttonName) {
        UserManager.getInstance().setSpButtonNameEnabled(true);
        UserManager.getInstance().setSpButtonName(buttonName);
    }

    /**
     * Stores the seek bar's current discount in UserManager alongside the button name.
     */
    public void setSpDisCount() {
        UserManager.getInstance().setSpDiscountRate(seekBar.getSeekBarDiscount());
    }
}
