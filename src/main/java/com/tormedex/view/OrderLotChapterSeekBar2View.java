/*
 * A chapter bulk-order picker: a seek bar chooses how many chapters to buy, and buildLotOrder
 * turns each count into a bean with total price, discounted price and whether the balance covers
 * it. bindData must run first, since it stores the page info pricing reads and sets the bar's
 * range. Listeners get each bean with a fromSeekBar flag. The built-in listener from initView
 * redraws prices only when the flag is true, which happens after bindData and when a drag ends.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.StrikeTextBuilder;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * @description 订购组件
 */
public class OrderLotChapterSeekBar2View extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    public SeekBar seekBar;

    /**折扣率View*/
    public TextView discountRateText;

    public OnNumChangeListener numChangeListener;
    /**
     * Notified in insertion order, with the built-in UI listener added first by initView.
     */
    public ArrayList<LotOrderListener> listeners;

    public TextView sourcePriceEnoughText;   //原价
    public TextView sourcePriceMoneyText;

    public TextView priceMoneyText;
    public TextView payMoneyText;
    public TextView priceEnoughText;
    public TextView discountRateUnitText;
    public RelativeLayout notEnoughBalanceLayout;

    public LinearLayout enoughBalanceLayout;
    /**
     * Empty when the current tier has no discount rate.
     */
    public String seekBarDiscount;
    /**
     * Holds the total when there is no discount, otherwise the discounted price, matching what is
     * shown.
     */
    public String currentPrice;
    public double discountValue = 0;

    public int progressStep = 10;

    /**
     * Set by bindData; buildLotOrder and formatDiscountRate read price from it, so it must be
     * non-null before any progress change.
     */
    public PayLotOrderPageBeanInfo pageInfo;

    /**
     * Rebuilt on every progress change, including live drags.
     */
    public PayLotOrderPageBeanInfo.LotOrderBean currentLotOrderBean;


    public OrderLotChapterSeekBar2View(Context context) {
        this(context, null);
    }

    public OrderLotChapterSeekBar2View(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLotChapterSeekBar2View(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        listeners = new ArrayList<>();
        initView(context, attrs);
    }

    /**
     * 建立订购页面信息
     */
    public final PayLotOrderPageBeanInfo.LotOrderBean buildLotOrder(int num) {
        // Prices a purchase of num chapters from pageInfo.
        PayLotOrderPageBeanInfo.LotOrderBean lotConfigBean = null;
        // The first tier whose range contains num wins. Tiers with unparseable ranges are skipped,
        // and with no match the bean has no discount.
        if (pageInfo.lotOrderBeans != null) {
            for (PayLotOrderPageBeanInfo.LotOrderBean temp : pageInfo.lotOrderBeans) {
                int[] chapterRange = parseChapterRange(temp.chapter_num_range);
                if (chapterRange != null) {
                    int fromRange = chapterRange[0];
                    int toRange = chapterRange[1];
                    if (num >= fromRange && num <= toRange) {
                        lotConfigBean = temp;
                        break;
                    }
                }
            }
        }
        PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean = new PayLotOrderPageBeanInfo.LotOrderBean();
        if (lotConfigBean != null) {
            lotOrderBean.discount = lotConfigBean.discount;
            lotOrderBean.discountRate = lotConfigBean.discountRate;
        }
        lotOrderBean.afterNum = num;
        //总价
        int total = num * Integer.valueOf(pageInfo.price);
        //用户和用户可用券
        int enableBalance = pageInfo.remain + pageInfo.vouchers;
        //折扣价
        float discountFloat = 1.0f;
        // An empty rate means full price. A non-numeric price or rate throws
        // NumberFormatException, which is not caught here.
        if (!TextUtils.isEmpty(lotOrderBean.discountRate)) {
            discountFloat = Float.valueOf(lotOrderBean.discountRate);
        }
        // The cast truncates. For example, price "20", num 30 and tier "21-50" at rate "0.8" give
        // total 600 and pay 480. With remain 300 and vouchers 200, the 500 available covers it, so
        // action becomes "1".
        int actualPay = (int) (total * discountFloat);
        lotOrderBean.totalPrice = "" + total;
        lotOrderBean.discountPrice = "" + actualPay;
        // "3" marks a shortfall; the built-in listener swaps the balance layouts on it.
        int actionInt = 3;
        if (enableBalance >= actualPay) {
            actionInt = 1;
        }
        lotOrderBean.action = "" + actionInt;
        lotOrderBean.actionTips = actionInt == 1 ? "确定" : "余额不足,点击充值";
        return lotOrderBean;
    }

    /**
     * Snaps progress to a multiple of step, rounding up only when the remainder exceeds half a
     * step, and to max when within half a step of it. With step 10 and max 95, 3 gives 10, 25
     * gives 20, 26 gives 30 and 91 gives 95. A max below step caps the result at max.
     */
    public final int calcProgress(int progress, int max, int step) {
        if (progress < step) {
            return step <= max ? step : max;
        }
        int xs = progress / step;
        int ys = progress % step;
        int adStep = step / 2;
        int result = step * (ys > adStep ? (xs + 1) : xs);
        if (max - progress <= adStep) {
            result = max;
        }
        return result <= max ? result : max;
    }

    private int getDefaultProgress() {
        return progressStep;
    }

    public final void initView(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_order_lot_chapter_seekbar2, this);
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);

        discountRateText = findViewById(R.id.tv_discount_rate);

        sourcePriceEnoughText = findViewById(R.id.tv_source_price_enough);
        sourcePriceMoneyText = findViewById(R.id.tv_source_price_money);
        priceMoneyText = findViewById(R.id.tv_price_money);
        payMoneyText = findViewById(R.id.payMoneyNum);
        priceEnoughText = findViewById(R.id.tv_price_enough);
        discountRateUnitText = findViewById(R.id.tv_discount_rate_unit);

        notEnoughBalanceLayout = findViewById(R.id.notEnoughBalance_layout);
        enoughBalanceLayout = findViewById(R.id.enoughBalance_layout);

        // It ignores calls with fromSeekBar false, so live drags leave the labels unchanged.
        addListener(new LotOrderListener() {
            @Override
            public void onLotOrderChanged(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, boolean fromSeekBar) {
                if (fromSeekBar) {
                    boolean notApply = TextUtils.equals("3", lotOrderBean.action);
                    String rUnit = pageInfo.rUnit;
                    seekBarDiscount = formatDiscountRate(lotOrderBean);
                    String discountText = seekBarDiscount;
                    // INVISIBLE rather than GONE keeps the hidden layout's space, so swapping them
                    // does not shift the view.
                    if (notApply) {
                        notEnoughBalanceLayout.setVisibility(VISIBLE);
                        enoughBalanceLayout.setVisibility(View.INVISIBLE);
                    } else {
                        enoughBalanceLayout.setVisibility(View.VISIBLE);
                        notEnoughBalanceLayout.setVisibility(View.INVISIBLE);
                    }
                    if (numChangeListener != null) {
                        numChangeListener.onNumChanged(lotOrderBean.afterNum);
                    }
                    // Empty discount text means no tier rate: both price labels show the
                    // undiscounted total and the strike-through price is hidden.
                    if (TextUtils.isEmpty(seekBarDiscount)) {
                        discountRateText.setVisibility(View.GONE);
                        discountRateUnitText.setVisibility(View.GONE);

                        priceEnoughText.setText(lotOrderBean.totalPrice + rUnit);
                        priceMoneyText.setText(lotOrderBean.totalPrice + rUnit);

                        priceEnoughText.setGravity(Gravity.CENTER);
                        sourcePriceEnoughText.setVisibility(View.GONE);
                        currentPrice = lotOrderBean.totalPrice;
                    } else {
                        discountRateUnitText.setVisibility(View.VISIBLE);
                        discountRateText.setVisibility(View.VISIBLE);
                        discountRateText.setText(discountText);
                        currentPrice = lotOrderBean.discountPrice;
                        if (!TextUtils.isEmpty(lotOrderBean.totalPrice)) {
                            StrikeTextBuilder strikeTextBuilder = new StrikeTextBuilder();
                            strikeTextBuilder.appendStrike(lotOrderBean.totalPrice + rUnit);
                            sourcePriceEnoughText.setVisibility(View.VISIBLE);
                            sourcePriceEnoughText.setText(strikeTextBuilder);
                            sourcePriceMoneyText.setText(strikeTextBuilder);
                        }
                        priceEnoughText.setText(lotOrderBean.discountPrice + rUnit);
                        priceMoneyText.setText(lotOrderBean.discountPrice + rUnit);
                        discountValue = Double.parseDouble(lotOrderBean.discountPrice);
                        // For example, a discounted price of 480 shows as ¥4.8.
                        payMoneyText.setText("¥" + discountValue / 100);
                    }
                }
            }
        });

    }

    public void addListener(LotOrderListener lotOrderListener) {
        // Removing before adding keeps each listener once, and re-adding one moves it to the end.
        listeners.remove(lotOrderListener);
        listeners.add(lotOrderListener);
    }

    /**
     * "10-50" gives [10, 50], while "10" and "10-" give [10, Integer.MAX_VALUE]. A non-numeric
     * part, as in "-5", returns null, and a null string throws NullPointerException, which is not
     * caught.
     */
    public final int[] parseChapterRange(String chapterRange) {
        try {
            String[] split = chapterRange.split("-");
            if (split != null) {
                int[] parseRange = new int[2];
                if (split.length == 1) {
                    parseRange[0] = Integer.valueOf(split[0]);
                    parseRange[1] = Integer.MAX_VALUE;
                } else {
                    parseRange[0] = Integer.valueOf(split[0]);
                    parseRange[1] = Integer.valueOf(split[1]);
                }
                return parseRange;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void bindData(PayLotOrderPageBeanInfo pageInfo, int stallProgress) {
        if (pageInfo == null) {
            return;
        }
        this.pageInfo = pageInfo;
        int totalCount = pageInfo.remain_chapter_num;
        // With the limit switch on, at most 500 chapters can be chosen.
        if (pageInfo.remain_chapter_limit_switch == 1 && totalCount > 500) {
            totalCount = 500;
        }
        // Max is rounded down to a whole step and the start becomes one step, so 237 remaining
        // gives max 230 and start 10. Fewer than one step, such as 7, makes max 7, disables the
        // bar and starts at 7.
        if (totalCount >= progressStep) {
            int count = (totalCount - totalCount % progressStep);
            seekBar.setMax(count);
            totalCount = getDefaultProgress();
        } else {
            seekBar.setMax(totalCount);
            seekBar.setEnabled(false);
        }
        // A positive requested count is capped at remain_chapter_num; zero or negative falls back
        // to the default start.
        if (stallProgress > 0) {
            if (stallProgress > pageInfo.remain_chapter_num) {
                stallProgress = pageInfo.remain_chapter_num;
            }
        } else {
            stallProgress = totalCount;
        }
        seekBar.setProgress(stallProgress);
        currentLotOrderBean = buildLotOrder(stallProgress);
        // Passing true makes the built-in listener redraw prices for the starting count.
        notifyListeners(currentLotOrderBean, true);
    }

    public String getCurrentPrice() {
        return currentPrice;
    }


    public PayLotOrderPageBeanInfo.LotOrderBean getCurrentlotOrderBean() {
        return currentLotOrderBean;
    }

    public String getSeekBarDiscount() {
        return seekBarDiscount;
    }

    public final void notifyListeners(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, boolean fromSeekBar) {
        if (listeners != null && listeners.size() > 0) {
            for (LotOrderListener listener : listeners) {
                listener.onLotOrderChanged(lotOrderBean,fromSeekBar);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getProgress();
        // This also fires for setProgress calls from bindData, onStopTrackingTouch and setStall.
        // It keeps currentLotOrderBean on the snapped count but passes false, so labels do not
        // redraw.
        currentLotOrderBean = buildLotOrder(calcProgress(progress, seekBar.getMax(), progressStep));
        notifyListeners(currentLotOrderBean, false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        // When the finger lifts, the bar jumps to the snapped value and the bean is rebuilt and
        // sent with true so the labels redraw. The click is then reported to Sensors Data.
        int progress = seekBar.getProgress();
        progress = calcProgress(progress, seekBar.getMax(), progressStep);
        seekBar.setProgress(progress);
        currentLotOrderBean = buildLotOrder(progress);
        notifyListeners(currentLotOrderBean, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);

    }

    public void setEnable(boolean enable) {
        seekBar.setEnabled(enable);
    }

    public void setOnSeekBarChangeNum(OnNumChangeListener onNumChangeListener) {
        this.numChangeListener = onNumChangeListener;
    }

    public void setStall(int count) {
        // Each stall is ten chapters, so count 3 moves the bar to 30. Only onProgressChanged runs,
        // so the labels are not redrawn.
        int num = count * 10;
        seekBar.setProgress(num);
    }

    /**
     * 格式化订购折扣率
     */
    public final String formatDiscountRate(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean) {
        // Shows the rate in tenths with at most one decimal, so "0.85" gives "8.5" and "0.8" gives
        // "8". No rate gives an empty string, which the built-in listener treats as no discount.
        String discountText = "";
        float discountRate = 1;
        //总价
        int total = Integer.valueOf(pageInfo.price) * lotOrderBean.afterNum;
        if (!TextUtils.isEmpty(lotOrderBean.discountRate)) {
            discountRate = Float.valueOf(lotOrderBean.discountRate);
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            discountText = decimalFormat.format(discountRate * 10) + "";
        }
        return discountText;
    }

    /**
     * fromSeekBar is true after bindData and when a drag ends, and false for each progress change.
     */
    public interface LotOrderListener {
        void onLotOrderChanged(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, boolean fromSeekBar);
    }

    /**
     * Receives the chapter count of the order the built-in listener just displayed.
     */
    public interface OnNumChangeListener {
        void onNumChanged(int afterNum);
    }


}
