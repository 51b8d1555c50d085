/*
 * Renders a chapter-batch purchase slider. Seekbar progress is a chapter count, snapped to
 * multiples of stepSize. The count is matched to a discount tier in payInfo.lotOrderBeans and
 * rebuilt into a fresh LotOrderBean with computed total and discounted prices. setPayInfo must run
 * before any progress change, because the lookup and price methods read payInfo. It sets the
 * seekbar max and starting progress. Every progress change recomputes currentLotOrderBean and
 * nextLotOrderBean and passes the current bean to each registered OnLotChangeListener. The first
 * listener, added in initView, redraws the discount, chapter, price and next-tier tip labels.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aikan.R;
import com.torsario.netbean.PayLotOrderPageBeanInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import util.StrikeTextBuilder;
import helper.UserManager;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class OrderLotChapterSeekBarView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {
    public SeekBar seekBar;
    public TextView discountRateView;
    public TextView chapterNumView;
    public TextView sourcePriceView;
    public TextView priceView;
    public TextView vipAlertView;
    public TextView nextDiscountTipView;

    /**
     * Chapter granularity used for snapping, for the seekbar max and the default progress, and as
     * the threshold below which the seekbar is disabled and only the first tier applies.
     */
    public int stepSize = 10;
    public PayLotOrderPageBeanInfo payInfo;

    /**
     * The tier after the current one, rebuilt with the current chapter count; it is read only when
     * the tip text is built.
     */
    public PayLotOrderPageBeanInfo.LotOrderBean nextLotOrderBean;

    /**
     * Rebuilt on every progress change by findLotOrderBean, so it is a fresh object rather than an
     * entry of payInfo.lotOrderBeans.
     */
    public PayLotOrderPageBeanInfo.LotOrderBean currentLotOrderBean;
    /**
     * Written by the built-in listener from formatDiscount; empty when the tier has no rate and no
     * VIP price is set.
     */
    public String discountRate;
    /**
     * Payable price last shown: totalPrice without a discount, discountPrice with one.
     */
    public String currentPrice;

    /**
     * The built-in label listener is registered first in initView, so it updates the labels before
     * any listener added later runs.
     */
    public ArrayList<OnLotChangeListener> listeners = new ArrayList<>();

    /**
     * stopTracking is false while the thumb is dragged, and true after touch release or
     * setPayInfo.
     */
    public interface OnLotChangeListener {
        void onLotChanged(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, boolean stopTracking);
    }


    public OrderLotChapterSeekBarView(Context context) {
        this(context, null);
    }

    public OrderLotChapterSeekBarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderLotChapterSeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    /**
     * Inflates the layout into this LinearLayout, binds the child views and registers this view as
     * the seekbar listener. It then adds the listener that turns each LotOrderBean into label text
     * and visibility.
     */
    public final void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_order_lot_chapter_seekbar, this);

        seekBar = (SeekBar) findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(this);

        discountRateView = (TextView) findViewById(R.id.tv_discount_rate);
        chapterNumView = (TextView) findViewById(R.id.tv_chapter_num);
        sourcePriceView = (TextView) findViewById(R.id.tv_source_price);
        priceView = (TextView) findViewById(R.id.tv_price);
        vipAlertView = (TextView) findViewById(R.id.tv_vip_alert);
        nextDiscountTipView = (TextView) findViewById(R.id.tv_next_discount_tip);

        // 添加内置的listener
        addLotChangeListener(new OnLotChangeListener() {
            @Override
            public void onLotChanged(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean, boolean stopTracking) {
                // formatDiscount returning empty is the switch between the centered no-discount
                // layout and the left-aligned discount layout with a struck-through original
                // price.
                discountRate = formatDiscount(lotOrderBean);

                String discountDesc = discountRate + "折";
                if (TextUtils.isEmpty(discountRate)) {
                    // 没有折扣时
                    discountRateView.setVisibility(GONE);
                    chapterNumView.setText("后" + lotOrderBean.afterNum + "章");
                    chapterNumView.setGravity(Gravity.CENTER);

                    // Without a discount the list price is what the user pays.
                    currentPrice = lotOrderBean.totalPrice;

                    priceView.setText(lotOrderBean.totalPrice + "看点");
                    priceView.setGravity(Gravity.CENTER);

                    sourcePriceView.setVisibility(GONE);

                } else {
                    // 有折扣时
                    discountRateView.setVisibility(VISIBLE);
                    discountRateView.setText(discountDesc);

                    chapterNumView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                    chapterNumView.setText("后" + lotOrderBean.afterNum + "章");

                    if (!TextUtils.isEmpty(lotOrderBean.totalPrice)) {
                        StrikeTextBuilder builder = new StrikeTextBuilder();
                        builder.appendStrike(lotOrderBean.totalPrice + "看点");
                        sourcePriceView.setVisibility(VISIBLE);
                        sourcePriceView.setText(builder);
                    }

                    // With a discount the payable price is the rebuilt discountPrice, not the
                    // tier's list total.
                    currentPrice = lotOrderBean.discountPrice;

                    priceView.setText(lotOrderBean.discountPrice + "看点");
                    priceView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                }

                // nextLotOrderBean is assigned before notifyListeners runs, so the tip uses the
                // tier computed for this same progress change.
                CharSequence tip = buildTipText(lotOrderBean, getNextLotOrderBean());
                if (TextUtils.isEmpty(tip)) {
                    // An empty tip hides the view. This happens when the next tier's range fails
                    // to parse and the builder stays empty.
                    nextDiscountTipView.setVisibility(GONE);
                } else {
                    nextDiscountTipView.setVisibility(VISIBLE);
                    nextDiscountTipView.setText(tip);
                }
            }
        });

    }

    /**
     * Returns the fixed max-discount message in four cases: the thumb is at the end, the next tier
     * has the same rate, the current range is unparsable, or the remaining chapters cannot reach
     * the next tier. Otherwise it builds a "buy N more chapters for M discount" text from the next
     * tier's lower bound.
     */
    public final CharSequence buildTipText(PayLotOrderPageBeanInfo.LotOrderBean currentLot, PayLotOrderPageBeanInfo.LotOrderBean nextLot) {
        StrikeTextBuilder builder = new StrikeTextBuilder();

        // ① seekbar已在最后一格时，直接显示“您已享受最大折扣”
        if (seekBar.getProgress() == seekBar.getMax()) {
            return "您已享受最大折扣";
        }

        // findNextLotOrderBean returns currentLotOrderBean itself for the last tier, so this check
        // also covers the top tier.
        if (isSameDiscount(currentLot, nextLot)) {
            return "您已享受最大折扣";
        }

        int[] chaptersRange = parseChapterRange(currentLot.chapter_num_range);
        if (chaptersRange == null) {
            return "您已享受最大折扣";
        }

        // ② 剩余章节数不足当前区间的最大章节数，提示“您已享受最大折扣”
        if (payInfo.remain_chapter_num < chaptersRange[1]) {
            return "您已享受最大折扣";
        }

        // ③ 提示“再购买N章可享受M折”
        int[] nextChaptersRange = parseChapterRange(nextLot.chapter_num_range);
        if (nextChaptersRange != null) {
            String nextDiscount = formatDiscount(nextLot);
            // N is the gap to the next tier's lower bound. Example: next range "101-200" and
            // afterNum 50 give 51; 51 % 10 == 1 rounds it to (5 + 1) * 10 = 60. A gap of 50 stays
            // 50.
            int nextProgress = nextChaptersRange[0] - currentLot.afterNum;
            if (nextProgress % 10 == 1) {
                nextProgress = (nextProgress / 10 + 1) * 10; // 调整为10的倍数
            }
            builder.append("再购买");
            builder.appendSized(nextProgress + "", 14);

            builder.append("章可享受");
            builder.appendSized(nextDiscount, 14);

            builder.append("折");
        }

        return builder;
    }

    /**
     * Tiers are identified only by their discountRate string. Two beans with null rates count as
     * equal, and a null bean never matches.
     */
    public final boolean isSameDiscount(PayLotOrderPageBeanInfo.LotOrderBean lot1, PayLotOrderPageBeanInfo.LotOrderBean lot2) {
        if (lot1 == null || lot2 == null) return false;

        return TextUtils.equals(lot1.discountRate, lot2.discountRate);
    }

    /**
     * Snaps progress to a multiple of step, never above max. Examples with step 10: 3 gives 10, or
     * max if max is below 10. 45 gives 40, since the remainder 5 is not above 5. 46 gives 50. 96
     * with max 100 gives 100, because it is within half a step of the end.
     */
    public final int alignProgress(int progress, int max, int step) {
        if (progress < step) {
            return step <= max ? step : max; // seekbar小于一个倍数时, 取一个倍数
        } else {
            int qq = progress / step;
            int rr = progress % step;
            int a = qq; //向下取整
            if (rr > step / 2) {
                a = qq + 1; // 向上取整
            }
            int aligned = a * step;

            // Near the end the result snaps to max, so a max that is not a step multiple can still
            // be reached.
            if (max - progress <= step / 2) {
                aligned = max;
            }

            return aligned <= max ? aligned : max;
        }
    }


    /**
     * Parses "min-max" into two ints. "10-49" gives [10, 49]. A single number such as "200", or
     * "10-" after split drops the trailing empty part, gives an open upper bound of
     * Integer.MAX_VALUE. Empty input gives null, and so does non-numeric input after the
     * NumberFormatException is caught.
     */
    public final int[] parseChapterRange(String chapterRange) {
        if (TextUtils.isEmpty(chapterRange)) return null;

        try {
            String[] ss = chapterRange.split("-");
            if (ss != null) {
                int[] ret = new int[2];
                if (ss.length == 1) {// 只有下限时，上限取最大值
                    ret[0] = Integer.valueOf(ss[0]);
                    ret[1] = Integer.MAX_VALUE;
                } else {
                    ret[0] = Integer.valueOf(ss[0]);
                    ret[1] = Integer.valueOf(ss[1]);
                }
                return ret;
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the discount in tenths, formatted with "#.#", which drops a trailing zero: rate
     * "0.8" gives "8". With a VIP price the effective rate is tierRate * vipDiscount / price.
     * Example: price 10, vipDiscount 8, rate 0.9 gives 0.9 * 160 / 200 = 0.72 for 20 chapters,
     * which formats as "7.2". payInfo.price must parse as an integer.
     */
    public final String formatDiscount(PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean) {
        float discountRate = 1.f;

        int price = Integer.valueOf(payInfo.price);
        int totlePrice = price * lotOrderBean.afterNum;

        if (!TextUtils.isEmpty(payInfo.vipDiscount)) {
            if (!TextUtils.isEmpty(lotOrderBean.discountRate)) {
                discountRate = Float.valueOf(lotOrderBean.discountRate);
            }
            int vipPrice = Integer.valueOf(payInfo.vipDiscount) * lotOrderBean.afterNum;

            // discountRate * vipPrice is a float, so the division by the int total is not integer
            // division.
            float rate = discountRate * vipPrice / totlePrice;

            return "" + new DecimalFormat("#.#").format(rate * 10);
        } else {
            if (!TextUtils.isEmpty(lotOrderBean.discountRate)) {
                discountRate = Float.valueOf(lotOrderBean.discountRate);
                return "" + new DecimalFormat("#.#").format(discountRate * 10);
            }

            // An empty string tells the built-in listener to use the no-discount layout.
            return "";
        }
    }


    /**
     * Removing first keeps each listener at most once and moves a re-added one to the end of the
     * call order.
     */
    public void addLotChangeListener(OnLotChangeListener listener) {
        listeners.remove(listener);
        listeners.add(listener);
    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public PayLotOrderPageBeanInfo.LotOrderBean getCurrentlotOrderBean() {
        return currentLotOrderBean;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public PayLotOrderPageBeanInfo.LotOrderBean getNextLotOrderBean() {
        return nextLotOrderBean;
    }

    /**
     * Picks the first tier whose parsed range contains afterNum and skips tiers whose range cannot
     * be parsed. If none matches, buildLotOrderBean receives null and prices the chapters at full
     * rate.
     */
    public final PayLotOrderPageBeanInfo.LotOrderBean findLotOrderBean(int afterNum) {
        PayLotOrderPageBeanInfo.LotOrderBean found = null;
        ArrayList<PayLotOrderPageBeanInfo.LotOrderBean> lotOrderBeans = payInfo.lotOrderBeans;
        if (lotOrderBeans != null) {
            for (PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean : lotOrderBeans) {
                int[] chapterRange = parseChapterRange(lotOrderBean.chapter_num_range);
                if (chapterRange == null) continue;

                int min = chapterRange[0];
                int max = chapterRange[1];
                if (afterNum >= min && afterNum <= max) {
                    found = lotOrderBean;
                    break;
                }
            }

            // With fewer remaining chapters than one step, the first tier is used whatever the
            // ranges say.
            if (payInfo.remain_chapter_num < stepSize && lotOrderBeans.size() > 0) {
                found = lotOrderBeans.get(0);
            }
        }

        return buildLotOrderBean(found, afterNum);
    }

    /**
     * Locates the current tier by its first rate match and returns the following tier, rebuilt
     * with the same afterNum. If no tier matches, index stays 0 and the tier at index 1 is
     * returned.
     */
    public final PayLotOrderPageBeanInfo.LotOrderBean findNextLotOrderBean(int afterNum) {
        if (currentLotOrderBean == null) return null;

        ArrayList<PayLotOrderPageBeanInfo.LotOrderBean> lotOrderBeans = payInfo.lotOrderBeans;
        if (lotOrderBeans == null) return null;

        int index = 0;
        for (int i = 0; i < lotOrderBeans.size(); i++) {
            PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean = lotOrderBeans.get(i);
            if (isSameDiscount(lotOrderBean, currentLotOrderBean)) {
                index = i;
                break;
            }
        }

        // 边界处理
        if (index >= lotOrderBeans.size() - 1) {
            return currentLotOrderBean;
        }

        return buildLotOrderBean(lotOrderBeans.get(index + 1), afterNum);
    }

    /**
     * Builds a fresh bean from a tier (or none) for a chapter count. totalPrice is price *
     * afterNum. discountPrice is the base (totalPrice, or vipDiscount * afterNum when a VIP price
     * is set) times the tier rate, truncated to int. Example: price 10, 30 chapters, rate "0.85",
     * no VIP gives total 300 and discount 255.
     */
    public final PayLotOrderPageBeanInfo.LotOrderBean buildLotOrderBean(PayLotOrderPageBeanInfo.LotOrderBean another, int afterNum) {
        PayLotOrderPageBeanInfo.LotOrderBean lotOrderBean = new PayLotOrderPageBeanInfo.LotOrderBean();

        // 1, 设置传入的值
        if (another != null) {
            lotOrderBean.discount = another.discount;
            lotOrderBean.discountRate = another.discountRate;
            lotOrderBean.chapter_num_range = another.chapter_num_range;
        }
        lotOrderBean.afterNum = afterNum;

        // 2, 计算totalPrice
        int price = Integer.valueOf(payInfo.price);
        int totalPrice = price * lotOrderBean.afterNum;
        lotOrderBean.totalPrice = "" + totalPrice;

        // 3, 计算折后价
        int allPoints = payInfo.remain + payInfo.vouchers;
        float discount = 1.f;
        float fprice = totalPrice;
        if (!TextUtils.isEmpty(lotOrderBean.discountRate)) {
            discount = Float.valueOf(lotOrderBean.discountRate);
        }

        if (!TextUtils.isEmpty(payInfo.vipDiscount)) {
            fprice = Integer.valueOf(payInfo.vipDiscount) * lotOrderBean.afterNum;
        }

        int discountPrice = (int) (fprice * discount);
        lotOrderBean.discountPrice = discountPrice + "";

        // action "1" means the pooled points cover the price; "3" means they do not and pairs with
        // a recharge prompt.
        int action = allPoints >= discountPrice ? 1 : 3;
        lotOrderBean.action = "" + action;
        lotOrderBean.actionTips = action == 1 ? "确定" : "余额不足,点击充值";

        return lotOrderBean;
    }


    /**
     * Runs for drags and for programmatic setProgress calls. It looks up tiers using the snapped
     * value but leaves the thumb where it is, so the labels follow snapped counts while dragging.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        seekBar.getProgress();
        final int realIndex = alignProgress(progress, seekBar.getMax(), stepSize);

        currentLotOrderBean = findLotOrderBean(realIndex);
        nextLotOrderBean = findNextLotOrderBean(realIndex);

        notifyListeners(currentLotOrderBean, false);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    @SensorsDataInstrumented
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Moves the thumb to the snapped position on release. If that changes the progress,
        // onProgressChanged fires first with stopTracking false, then this call notifies with
        // true.
        final int realIndex = alignProgress(seekBar.getProgress(), seekBar.getMax(), stepSize);

        seekBar.setProgress(realIndex);

        currentLotOrderBean = findLotOrderBean(realIndex);
        nextLotOrderBean = findNextLotOrderBean(realIndex);

        notifyListeners(currentLotOrderBean, true);
        // Reports the release to the analytics helper as a click on the seekbar.
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
    }

    /**
     * 支持禁用seekbar
     *
     * @param enable 是否启用seekbar
     */
    public void setEnable(boolean enable) {
        seekBar.setEnabled(enable);
    }


    /**
     * 将seekbar设置到指定档位，每档10章
     *
     * @param stall 档位
     */
    public void setStall(int stall) {
        // Uses a fixed 10 chapters per position rather than stepSize. Because this triggers
        // onProgressChanged, payInfo must already be set.
        seekBar.setProgress(stall * 10);
    }

    /**
     * A null argument leaves the previous state untouched. The VIP alert text depends on whether
     * the user has a saving card.
     */
    public void setPayInfo(PayLotOrderPageBeanInfo payInfo) {
        if (payInfo == null) return;

        this.payInfo = payInfo;
        // vip提示
        if (!TextUtils.isEmpty(payInfo.vipDiscount)) {
            vipAlertView.setVisibility(View.VISIBLE);
            if (UserManager.getInstance().hasSavingCard()) {
                vipAlertView.setText(getResources().getString(R.string.str_sqk_lot_order_alert));
            } else {
                vipAlertView.setText(getResources().getString(R.string.str_vip_lot_order_alert));
            }
        } else {
            vipAlertView.setVisibility(View.GONE);
        }

        // 开关开启时最多500章
        int chapter = payInfo.remain_chapter_num;
        // When the limit switch is 1, the selectable count is capped at 500 chapters.
        if (payInfo.remain_chapter_limit_switch == 1 && chapter > 500) {
            chapter = 500;
        }

        int progress = chapter;
        if (chapter >= stepSize) {
            // Rounds the max down to a step multiple, so 137 chapters give a max of 130, and
            // starts at one step. Below one step, for example 7 chapters, the max and progress are
            // both 7 and the seekbar is disabled.
            int max = chapter - chapter % stepSize;
            seekBar.setMax(max);
            progress = getDefaultProgress();
        } else {
            seekBar.setMax(chapter);
            seekBar.setEnabled(false);
        }
        seekBar.setProgress(progress);

        // Recomputed here explicitly because setProgress does not call back when the progress is
        // unchanged. This also reports a final state with stopTracking true.
        currentLotOrderBean = findLotOrderBean(progress);
        nextLotOrderBean = findNextLotOrderBean(progress);

        notifyListeners(currentLotOrderBean, true);
    }

    public final void notifyListeners(PayLotOrderPageBeanInfo.LotOrderBean bean, boolean trackingStop) {
        if (listeners != null && listeners.size() > 0) {
            for (final OnLotChangeListener listener : listeners) {
                listener.onLotChanged(bean, trackingStop);
            }
        }
    }

    /**
     * The default starting position is one step.
     */
    private int getDefaultProgress() {
        return stepSize;
    }

}
