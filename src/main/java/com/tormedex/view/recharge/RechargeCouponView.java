/*
 * A single summary row for the coupon on a recharge: it shows the chosen coupon, or a message, and
 * opens RechargeCouponActivity on tap. setCouponState drives the row. It stores the coupon map,
 * updates the selected coupon and sets text, color, arrow and amount according to a state code. A
 * tap passes the stored map and current selection to the coupon screen with 1001, and the getters
 * read the selection back.
 */
package com.tormedex.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.CouponBean;
import com.tormedex.recharge.ui.RechargeCouponActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;
import java.util.Map;

public class RechargeCouponView extends LinearLayout {

    /**
     * Must be an Activity, because the click handler casts it to launch the coupon screen.
     */
    public Context context;
    public TextView couponText;
    public ImageView arrowIcon;
    public CouponBean selectedCoupon;
    public TextView moneyView;
    public int selectedColor;
    public int unsupportedColor;
    /**
     * The grouped coupon lists last passed to setCouponState, handed unchanged to the coupon
     * screen.
     */
    public Map<String, List<CouponBean>> couponMap;

    public RechargeCouponView(Context context) {
        this(context, null);
    }

    public RechargeCouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initColors();
        initClickListener();
    }

    /**
     * Time of the last launch in ms, used to drop taps within 500 ms of it.
     */
    public long lastClickTime = 0;

    public final void initClickListener() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Repeated taps inside 500 ms open the coupon screen only once.
                if(System.currentTimeMillis() - lastClickTime > 500) {
                    lastClickTime = System.currentTimeMillis();
                    RechargeCouponActivity.launch((Activity) context, couponMap, selectedCoupon, 1001);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public CouponBean getSelectCoupon() {
        return selectedCoupon;
    }

    /**
     * Returns "" rather than null when no coupon is selected.
     */
    public String getSelectCouponId() {
        if (selectedCoupon != null) {
            return selectedCoupon.id;
        }
        return "";
    }

    /**
     * Resolved once here so that setCouponState can reuse the colors.
     */
    public final void initColors() {
        selectedColor = getResources().getColor(R.color.color_D74F51);
        unsupportedColor = getResources().getColor(R.color.color_100_b3b3b3);
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        // 15dp of horizontal padding, converted to pixels, with no vertical padding.
        int padding = DimenUtils.dp2px(context, 15);
        setPadding(padding,0,padding,0);

        View view = LayoutInflater.from(context).inflate(R.layout.view_recharge_coupon, this);

        couponText = (TextView) view.findViewById(R.id.textview_coupon);
        arrowIcon = (ImageView) view.findViewById(R.id.imageview_jt);
        moneyView = (TextView) view.findViewById(R.id.tv_money);
    }

    /**
     * State 3 shows the given coupon in the highlight color. State 1 shows a fixed message and
     * turns taps off. State 2 shows the given content with the arrow and keeps taps on. States 1
     * and 2 both clear the selection and hide the amount, and any other state only stores the map.
     */
    public void setCouponState(Map<String, List<CouponBean>> couponMap,CouponBean bean, int state, String content) {
        this.couponMap = couponMap;
        if (state == 3) {
            // With a null bean, state 3 changes nothing except the stored map.
            if (bean != null) {
                setClickable(true);
                selectedCoupon = bean;
                couponText.setTextColor(selectedColor);
                couponText.setText(bean.getCouponDes());
                // Only type 0 coupons show an amount, e.g. price 5 shows as "-5" plus the unit
                // character. For other types the amount view keeps its previous visibility and
                // text.
                if (bean.type == 0) {
                    moneyView.setVisibility(VISIBLE);
                    moneyView.setText("-" + selectedCoupon.price + "\u5143");
                }
                arrowIcon.setVisibility(VISIBLE);
            }

        } else if (state == 1) {
            setClickable(false);
            selectedCoupon = null;
            couponText.setTextColor(unsupportedColor);
            couponText.setText(getResources().getString(R.string.str_recharge_nosupport_payway));
            arrowIcon.setVisibility(GONE);
            moneyView.setVisibility(GONE);

        } else if (state == 2) {
            setClickable(true);
            selectedCoupon = null;
            couponText.setTextColor(unsupportedColor);
            couponText.setText(content);
            arrowIcon.setVisibility(VISIBLE);
            moneyView.setVisibility(GONE);
        }
    }
}
