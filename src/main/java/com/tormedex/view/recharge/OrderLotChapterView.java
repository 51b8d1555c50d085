/*
 * Shows the bulk chapter ordering panel: bindOrderInfo fills it from a PayLotOrderPageBeanInfo and
 * lays out the lots either as a two-column grid or as a seek bar, depending on lots_tips_type.
 * Choosing a lot (a grid check, or releasing the seek bar) runs setConfirmInfo and then
 * updateBottomButtons. Together they pick the confirm label, report exposure, and switch the
 * bottom area between quick-pay mode and plain balance mode. Every purchase, recharge and VIP
 * action goes through the presenter of a hosting SingLotOrderPageActivity; in any other host most
 * buttons do nothing. orderInfo must be bound before a lot is chosen, since the confirm and
 * tracking paths read it.
 */
package com.tormedex.view.recharge;

import stats.AudioStatsReporter;
import helper.EventTracker;
import stats.StatisticsManager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import presenter.LotOrderPresenter;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.database.bean.BookInfo;
import com.tormedex.database.bean.CatelogInfo;
import com.tormedex.pay.Listener;
import com.tormedex.recharge.order.OrderLotAdapter;
import com.tormedex.recharge.order.SingLotOrderPageActivity;
import com.tormedex.view.OrderLotChapterSeekBarView;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.iss.db.BookDbHelper;
import com.tormedex.utils.ScreenUtils;
import helper.UserManager;

import quickpay.QuickPayConfig;

import com.tormedex.utils.BackgroundExecutor;

import com.tormedex.AppContextHolder;

import java.util.HashMap;
import java.util.Map;

/**
 * 批量购买点章view
 */
public class OrderLotChapterView extends LinearLayout implements View.OnClickListener {

    /**
     * Last order page bound by bindOrderInfo; it stays null when that method receives null.
     */
    public PayLotOrderPageBeanInfo orderInfo;

    public TextView chapterNameText;
    public TextView remainText;
    public TextView orderConfirmText;
    public ImageView backImage;
    public RecyclerView lotRecycler;
    public OrderLotAdapter lotAdapter;
    /**
     * Time of the last accepted click in onClick, used for a 500 ms debounce; it moves only when a
     * click is accepted.
     */
    public long lastClickTime = 0;

    public RelativeLayout vipLayout;
    public TextView vipText;

    public RelativeLayout quickPayNoLayout;//无快充时的余额
    public LinearLayout remainTotalLayout;
    public View remainBottomLine;
    public TextView totalMoneyText;

    public OrderQuickPayView quickPayView;
    /**
     * Created once on the first quick-pay recharge selection and kept, so later selections do not
     * add a second listener to quickPayView.
     */
    private OrderQuickPayMoneyView.MoneyItemListener moneyItemListener;

    /**
     * Written from the background task in bindOrderInfo and later read by trackLotOrder; it holds
     * the catalog id of the start chapter, or the book's current catalog id when that chapter is
     * not found.
     */
    public String catelogId;//订单的章节id
    /**
     * After each trackLotOrder call it holds the time of that call, so the next call measures from
     * it.
     */
    public long orderStartTime;
    public OrderLotChapterSeekBarView seekBarView;
    /**
     * sp value
     */
    public String spButtonText;


    /**
     * Passes null attributes on to the two-argument constructor, which builds the whole layout.
     */
    public OrderLotChapterView(Context context) {
        this(context, null);
    }

    public OrderLotChapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * 初始化view
     */
    public final void initViews(Context context) {
        // The inflated layout expects a vertical stack; the inflate call below attaches its
        // children straight to this view.
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.drawable.shape_order_chapter_bg);
        LayoutInflater.from(context).inflate(R.layout.view_order_lot_chapter, this, true);

        chapterNameText = findViewById(R.id.textView_chapterName);
        remainText = findViewById(R.id.textView_remain);
        orderConfirmText = findViewById(R.id.textView_orderConfirm);
        backImage = findViewById(R.id.imageView_back);
        lotRecycler = findViewById(R.id.recyclerView_lotItem);
        // Grid mode shows the lot choices two per row.
        lotRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        lotAdapter = new OrderLotAdapter();
        // A checked grid item goes through the same two steps as a seek bar release.
        lotAdapter.setOnItemCheckedListener(new OrderLotAdapter.OnItemCheckedListener() {
            @Override
            public void onItemChecked(int position, PayLotOrderPageBeanInfo.LotOrderBean itemInfo) {
                //设置item的文案
                setConfirmInfo(itemInfo);
                updateBottomButtons(itemInfo);
            }
        });

        vipLayout = findViewById(R.id.relative_vip);
        vipText = findViewById(R.id.textView_vip);

        lotRecycler.setAdapter(lotAdapter);

        quickPayNoLayout = findViewById(R.id.rl_remain_kd_no_quick_pay);
        remainTotalLayout = findViewById(R.id.ll_remain_total);
        remainBottomLine = findViewById(R.id.v_remain_bottom_line);
        totalMoneyText = findViewById(R.id.tv_total_money);
        quickPayView = findViewById(R.id.quickPayView);
        Log.e("maskview", "OrderLotChapterView");

        // Both the grid and the seek bar are inflated; bindOrderInfo shows only one of them.
        seekBarView = (OrderLotChapterSeekBarView) findViewById(R.id.chapterSeekBar);
        seekBarView.addLotChangeListener(new OrderLotChapterSeekBarView.OnLotChangeListener() {
            @Override
            public void onLotChanged(PayLotOrderPageBeanInfo.LotOrderBean bean, boolean isFromTouchUp) {

                // Only the release of a touch counts, so dragging does not report exposure or
                // rebuild the buttons at every step.
                if(isFromTouchUp){
                    setConfirmInfo(bean);

                    updateBottomButtons(bean);
                }
            }
        });
    }

    /**
     * Action "3" means the user lacks funds and must recharge. The label comes from actionTips, or
     * a default when that is empty. The confirm click stores the seek bar discount and the label
     * in UserManager before going to recharge; otherwise it orders the lot directly.
     */
    private void setConfirmInfo(final PayLotOrderPageBeanInfo.LotOrderBean itemInfo) {
        boolean isRecharge = TextUtils.equals("3", itemInfo.action);
        spButtonText = itemInfo.actionTips;
        if (TextUtils.isEmpty(spButtonText)) {
            spButtonText = isRecharge ? "余额不足，请充值" : "确定";
        }

        // Runs on every selection, so each lot change logs a fresh exposure event; it reads
        // orderInfo, which must already be bound.
        reportOrderExposure(orderInfo, isRecharge);

        orderConfirmText.setText(spButtonText);
        orderConfirmText.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                if (null == lotOrderPresenter) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (isRecharge) {
                    setSpDisCount();
                    setSpButtonName(spButtonText);
                    lotOrderPresenter.toRecharge(itemInfo, "主动进入");
                } else {
                    lotOrderPresenter.orderLot(itemInfo, false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * 曝光
     *
     * @param orderInfo
     * @param isRecharge
     */
    public final void reportOrderExposure(PayLotOrderPageBeanInfo orderInfo, boolean isRecharge) {
        // pageType is "1" for a recharge page and "2" for a direct order. bid comes from the
        // presenter when there is one, else from the order info.
        HashMap<String, String> map = new HashMap<>();
        map.put("pageType", isRecharge ? "1" : "2");
        map.put("dgType", "2");
        LotOrderPresenter presenter = getLotOrderPresenter();
        map.put("bid", null != presenter ? presenter.getBookId() : orderInfo.bookId);
        map.put("price", orderInfo.price);
        map.put("unit", orderInfo.unit);
        map.put("remain", orderInfo.remain + "");
        map.put("vouchers", orderInfo.vouchers + "");
        StatisticsManager.getInstance().logEvent("dgorcz",
                map, null);
    }

    /**
     * Quick-pay mode needs three things: a presenter, a quick-pay config from it, and a recharge
     * action. Bottom style 1 is a quick-pay button showing the selected amount. Style 3 is a
     * single text button that either recharges or orders. Style 2 is hidden in every branch.
     */
    public final void updateBottomButtons(final PayLotOrderPageBeanInfo.LotOrderBean itemInfo) {
        View style1View = findViewById(R.id.bottom_style1);
        View style2View = findViewById(R.id.bottom_style2);
        TextView style3View = (TextView) findViewById(R.id.bottom_style3);

        // The bottom views are looked up before this check, but nothing changes when no lot is
        // given.
        if (itemInfo == null) {
            return;
        }

        boolean isRecharge = TextUtils.equals("3", itemInfo.action);
        QuickPayConfig quickPayConfig = null;
        LotOrderPresenter orderCatelogPresenter = getLotOrderPresenter();
        if (null != orderCatelogPresenter) {
            quickPayConfig = orderCatelogPresenter.getQuickPayConfig();
        }

        if (null != quickPayConfig && isRecharge && null != orderCatelogPresenter) {
            quickPayView.setVisibility(VISIBLE);
            showQuickPayMode();

            // Quick pay needs the host activity to start a payment, so it is set before the data.
            quickPayView.setHostActivity(orderCatelogPresenter.getHostActivity());
            quickPayView.setData(quickPayConfig, "2");
            // The "more amounts" link leaves quick pay for the full recharge flow and records the
            // order duration first.
            quickPayView.setOnMoreMoneyClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    LotOrderPresenter lotOrderPresenter1 = getLotOrderPresenter();
                    if (null == lotOrderPresenter1) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    setSpDisCount();
                    setSpButtonName(spButtonText);
                    lotOrderPresenter1.toRecharge(itemInfo, "主动进入");
                    trackLotOrder();
                    quickPayView.reportMoreRecharge();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            quickPayView.setVisibility(GONE);
            showNormalRemainMode();
        }
        // Recomputed with the same rule as setConfirmInfo, so spButtonText matches the current lot
        // whichever method ran last.
        spButtonText = itemInfo.actionTips;
        if (TextUtils.isEmpty(spButtonText)) {
            spButtonText = isRecharge ? "余额不足，请充值" : "确定";
        }
        if (isRecharge) {
            // A non-null config here implies the presenter was present too, because the config is
            // fetched only through it.
            if (null != quickPayConfig) {
                style2View.setVisibility(View.GONE);
                style3View.setVisibility(View.GONE);
                style1View.setVisibility(View.VISIBLE);
                TextView costText = style1View.findViewById(R.id.tv_cost);
                // Shows the amount selected now; the listener below keeps it current when the user
                // picks another amount.
                costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                // costText is captured only by the first listener; later calls find the same view
                // by id, so it still updates.
                if (null == moneyItemListener) {
                    moneyItemListener = new OrderQuickPayMoneyView.MoneyItemListener() {
                        @Override
                        public void onItemSelected(Object itemInfo, int position) {
                            costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                        }

                        @Override
                        public void onItemClick(Object itemInfo, int position) {
                            costText.setText("¥" + quickPayView.getSelectedMoneyValue());
                        }
                    };
                    quickPayView.addMoneyItemListener(moneyItemListener);
                }

                TextView rechargeText = style1View.findViewById(R.id.tv_to_recharge);
                rechargeText.setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        // Pays in place through quick pay; a successful payment then orders the
                        // lot.
                        startQuickPay(itemInfo);

                        trackLotOrder();
                        quickPayView.reportLottery(false, true, orderInfo, itemInfo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    }
                });
            } else {
                style1View.setVisibility(View.GONE);
                style2View.setVisibility(View.GONE);
                style3View.setVisibility(View.VISIBLE);
                style3View.setText(spButtonText);
                style3View.setOnClickListener(new OnClickListener() {
                    @SensorsDataInstrumented
                    @Override
                    public void onClick(View v) {
                        LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                        if (null == lotOrderPresenter) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        setSpDisCount();
                        setSpButtonName(spButtonText);
                        lotOrderPresenter.toRecharge(itemInfo, "主动进入");
                        trackLotOrder();
                        // The two flags separate this plain recharge button from the quick-pay
                        // button above, which reports (false, true).
                        quickPayView.reportLottery(false, false, orderInfo, itemInfo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

        } else {
            style1View.setVisibility(View.GONE);
            style2View.setVisibility(View.GONE);
            style3View.setVisibility(View.VISIBLE);
            style3View.setText(spButtonText);
            style3View.setOnClickListener(new OnClickListener() {
                @SensorsDataInstrumented
                @Override
                public void onClick(View v) {
                    LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                    if (null == lotOrderPresenter) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    trackLotOrder();
                    // Ordering without recharge: the order duration is tracked before the order
                    // call, then pay events are reported.
                    lotOrderPresenter.orderLot(itemInfo, false);
                    quickPayView.reportOrderPay();
                    quickPayView.payLottery(orderInfo, itemInfo);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Height is the available screen height minus 120dp, capped at 580dp. With density 3 and
     * 2000px available: 2000 - 360 = 1640, the cap is 1740, so 1640px. When the result is 0 or
     * less it falls back to WRAP_CONTENT. The view must already have layout params from its
     * parent.
     */
    public void showQuickPayMode() {
        quickPayNoLayout.setVisibility(GONE);
        remainTotalLayout.setVisibility(VISIBLE);
        remainBottomLine.setVisibility(VISIBLE);

        //设置该view的高度
        int availableHeight = ScreenUtils.getAvailableHeight(getContext());//可用的高度
        int minHeight = DimenUtils.dip2px(getContext(), 580);//最大高度
        int quickPayHeight = availableHeight - DimenUtils.dip2px(getContext(), 120);

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (quickPayHeight <= 0) {
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = quickPayHeight > minHeight ? minHeight : quickPayHeight;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * Uses a fixed 430dp height when the screen has more room than that, else WRAP_CONTENT. With
     * density 3, 430dp is 1290px; 1200px available gives 1200 - 1290 < 0, so WRAP_CONTENT.
     */
    public void showNormalRemainMode() {
        quickPayNoLayout.setVisibility(VISIBLE);
        remainTotalLayout.setVisibility(GONE);
        remainBottomLine.setVisibility(GONE);

        int minHeight = DimenUtils.dip2px(getContext(), 430);//最大高度估值
        int availableHeight = ScreenUtils.getAvailableHeight(getContext()) - minHeight;//可用的高度

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (availableHeight <= 0) {
            layoutParams.height = LayoutParams.WRAP_CONTENT;
        } else {
            layoutParams.height = minHeight;
        }
        setLayoutParams(layoutParams);
    }

    /**
     * Saves the discount rate and label before paying. On success the lot is ordered again with
     * the second argument true; a failed payment does nothing here.
     */
    public final void startQuickPay(final PayLotOrderPageBeanInfo.LotOrderBean itemInfo) {
        Listener listener = new Listener() {
            @Override
            public void onSuccess(int payState, Map<String, String> payParams) {
                LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                if (null == lotOrderPresenter) {
                    return;
                }
                lotOrderPresenter.orderLot(itemInfo, true);
            }

            @Override
            public void onFail(Map<String, String> payParams) {

            }
        };
        setSpDisCount();
        setSpButtonName(spButtonText);
        if (null != quickPayView) {
            quickPayView.pay(listener, orderInfo.bookId);
        }
    }

    /**
     * The back button is wired before the null check, so it still works when no order info
     * arrives. With no presenter it finishes the host, which must then be an Activity.
     */
    public void bindOrderInfo(final PayLotOrderPageBeanInfo info) {
        backImage.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                LotOrderPresenter lotOrderPresenter = getLotOrderPresenter();
                if (null == lotOrderPresenter) {
                    ((Activity) getContext()).finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                lotOrderPresenter.exitOrder(2, "订购SYSTEM_BACK");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        if (info == null) {
            return;
        }
        // Stored before any lot can be chosen, because setConfirmInfo and trackLotOrder read it.
        orderInfo = info;
        //设置vip信息
        if (!TextUtils.isEmpty(info.vipTips)) {
            vipLayout.setOnClickListener(this);
            vipText.setText(info.vipTips);
            vipLayout.setVisibility(VISIBLE);
        } else {
            vipLayout.setVisibility(GONE);
        }
        //bi统计
        AudioStatsReporter.logEvent(info.bookId, info.startChapter, "lot_order_show");
        //设置收起时文案
        chapterNameText.setText("起始章节：" + info.startChapter);
        remainText.setText(info.remain + info.vouchers + " " + info.rUnit);


        //填充订购
        if (info.lots_tips_type == 2) {
            lotRecycler.setVisibility(GONE);
            seekBarView.setVisibility(VISIBLE);
            seekBarView.setPayInfo(info);
        } else {
            lotRecycler.setVisibility(VISIBLE);
            seekBarView.setVisibility(GONE);
            lotAdapter.addItem(info.lotOrderBeans);
        }
        reportLotTypeEvent(info.lots_tips_type + "");

        try {
            totalMoneyText.setText("" + (info.remain + info.vouchers));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Database lookups run off the main thread. Nothing is tracked unless the seek bar reports
        // a current lot and the book exists locally.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final PayLotOrderPageBeanInfo.LotOrderBean itemInfo = seekBarView.getCurrentlotOrderBean();
                if (itemInfo != null) {

                    BookInfo bookInfo = BookDbHelper.findBookInfo(AppContextHolder.getContext(), info.bookId);
                    if (bookInfo == null) {
                        return;
                    }
                    CatelogInfo inf = BookDbHelper.getCatalog(AppContextHolder.getContext(),
                            bookInfo.bookid, info.startChapter);
                    //设置埋点所需的属性
                    String catelogIdTemp = bookInfo.currentCatelogId;
                    // Prefers the start chapter's own catalog id and falls back to the book's
                    // current one.
                    if (null != inf) {
                        catelogIdTemp = inf.catelogid;
                    }
                    EventTracker.setOrderTrackInfo(info.bookId,
                            catelogIdTemp, info.vouchers + "",
                            info.remain + "", itemInfo.discountPrice, itemInfo.actionTips);
                    catelogId = catelogIdTemp;
                    EventTracker.trackOrderShow(info.bookId, info.bookName,
                            catelogIdTemp, info.startChapter, "",
                            ScreenUtils.getTrackPage(), ScreenUtils.getTrackLevel(),
                            "批量订购", seekBarView.getCurrentPrice(), info.vouchers,
                            info.remain, info.vipTips, spButtonText,
                            "", "");
                }
            }
        });
    }


    /**
     * Handles only the VIP row among clicks sent to this listener; clicks within 500 ms of the
     * last accepted one are ignored, but the analytics hook still runs.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        long time = System.currentTimeMillis();
        if (time - lastClickTime > 500) {
            lastClickTime = time;
            if (v.getId() == R.id.relative_vip) {
                LotOrderPresenter page = getLotOrderPresenter();
                if (null != page) {
                    // The VIP page is opened only with a presenter, while the VIP click event is
                    // logged either way.
                    page.openVip(0, orderInfo.bookId);
                }
                //bi统计
                AudioStatsReporter.logEvent(orderInfo.bookId, orderInfo.startChapter, "lot_order_vip");
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Returns the presenter only when the view lives in a SingLotOrderPageActivity; callers treat
     * null as "do nothing".
     */
    public LotOrderPresenter getLotOrderPresenter() {
        Context context = getContext();

        if (context instanceof SingLotOrderPageActivity) {
            return ((SingLotOrderPageActivity) getContext()).getPresenter();
        }

        return null;
    }


    /**
     * 订购耗时
     */
    public final void trackLotOrder() {
        long nowTime = System.currentTimeMillis();
        long temp = nowTime - orderStartTime;
        orderStartTime = temp;
        String catelog = orderInfo.startChapter;
        EventTracker.trackOrderDuration(orderInfo.bookId, orderInfo.bookName,
                catelogId, catelog, "",
                ScreenUtils.getTrackPage(), ScreenUtils.getTrackLevel(),
                "批量订购", seekBarView.getCurrentPrice(), orderInfo.vouchers,
                orderInfo.remain, orderStartTime, false, spButtonText,
                orderInfo.vipTips, "", "");
        orderStartTime = System.currentTimeMillis();
    }


    /**
     * Enables and stores the label of the button pressed, so later purchase steps can read it from
     * UserManager.
     */
    public void setSpButtonName(String text) {
        UserManager.getInstance().setSpButtonNameEnabled(true);
        UserManager.getInstance().setSpButtonName(text);

    }

    /**
     * The rate always comes from the seek bar, including when the grid is the visible choice.
     */
    public void setSpDisCount() {
        UserManager.getInstance().setSpDiscountRate(seekBarView.getDiscountRate());

    }

    /**
     * Logs which layout type was shown, as its number in text form.
     */
    public void reportLotTypeEvent(String lotType) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("type", lotType);
        StatisticsManager.getInstance().logEvent("OrderLotChapterView", hashMap, null);
    }


}
