/*
 * Fixed-height row of the VIP recharge list with a selection marker, a title, a price line and an
 * expand arrow. The constructor inflates the row, colours it from the stored VIP flag and wires
 * the clicks. It is bound either as the group row (bindVipInfo, which turns VIP mode on) or as a
 * child item (bindItemInfo, which turns it off). The mode decides whether a row tap reaches the
 * presenter's onVipItemClick. Arrow taps flip the arrow's selected state and call onExpandClick,
 * so setListPresenter must run before any arrow tap or VIP-mode row tap, since neither handler
 * checks for null.
 */
package com.tormedex.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.recharge.RechargeVipBeanInfo;
import com.tormedex.bean.recharge.RechargeVipBeanItemInfo;
import com.tormedex.utils.DensityUtils;
import com.tormedex.utils.SharedPrefsHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import presenter.RechargeVipListPresenter;

public class RechargeVipItemView extends RelativeLayout implements View.OnClickListener {


    private ImageView selectView;
    private TextView titleView;
    private TextView priceView;
    private ImageView arrowView;
    private View dividerView;

    private Context context;

    /**
     * Read once at construction from shared preferences; 1 selects the VIP styling.
     */
    private int vipStatus;

    private RechargeVipListPresenter listPresenter;


    /**
     * True after bindVipInfo and false after bindItemInfo; decides whether a row tap reaches the
     * presenter.
     */
    private boolean isVipMode = false;

    public void setListPresenter(RechargeVipListPresenter presenter) {
        listPresenter = presenter;
    }

    public RechargeVipItemView(Context context) {
        this(context, null);
    }

    public RechargeVipItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();

        //更新vip样式
        updateVipStyle();

        bindListeners();
    }

    /**
     * Arrow toggle state; it starts unselected and flips on each accepted arrow tap.
     */
    private boolean arrowSelected = false;//展开按钮状态

    /**
     * 设置条目状态
     *
     * @param supportChildrenGroup 是否支持折叠
     */
    public void setViewStatus(boolean supportChildrenGroup) {

        // setOnClickListener in the constructor already made the row clickable, so calling this
        // afterwards is what decides clickability.
        if (supportChildrenGroup) {
            arrowView.setVisibility(View.VISIBLE);
            setClickable(true);
        } else {
            // INVISIBLE rather than GONE keeps the arrow's space, so the title and price do not
            // shift.
            arrowView.setVisibility(View.INVISIBLE);
            setClickable(false);
        }
    }

    //处理各种监听
    private void bindListeners() {

        setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // In item mode a row tap is only tracked.
                if (isVipMode) {
                    listPresenter.onVipItemClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        arrowView.setOnClickListener(this);
    }

    //根据vip状态更新样式
    private void updateVipStyle() {
        // Must run after initView because it writes to selectView and priceView.
        vipStatus = SharedPrefsHelper.getInstance(context).getInt("dz.sp.is.vip");

        if (vipStatus == 1) {
            selectView.setBackgroundResource(R.drawable.selector_recharge_vipitem_vip);
            priceView.setTextColor(context.getResources().getColor(R.color.color_dbac5d));
        } else {
            selectView.setBackgroundResource(R.drawable.selector_recharge_vipitem_unvip);
            priceView.setTextColor(context.getResources().getColor(R.color.color_80_CD2325));
        }
    }

    //初始化控件
    private void initView() {
        View convertView;
        // Inflating with this as root attaches the layout, so convertView is this view.
        convertView = LayoutInflater.from(context).inflate(R.layout.view_recharge_vipitem, this);
        selectView = (ImageView) convertView.findViewById(R.id.imageview_select);
        titleView = (TextView) convertView.findViewById(R.id.textview_title);
        priceView = (TextView) convertView.findViewById(R.id.textview_price);
        arrowView = (ImageView) convertView.findViewById(R.id.imageview_jt);
        dividerView = convertView.findViewById(R.id.view_line);
    }

    /**
     * 绑定VIP数据
     *
     * @param isLineVisible       是否显示分隔线
     */
    public void bindVipInfo(RechargeVipBeanInfo rechargeVipBeanInfo, int isLineVisible) {
        isVipMode = true;
        // The price is vip_price formatted into a string resource. isLineVisible goes straight to
        // setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        selectView.setSelected(rechargeVipBeanInfo.isSelected);
        titleView.setText(rechargeVipBeanInfo.title);
        String strVip = String.format(context.getString(R.string.str_vip_dkkd), rechargeVipBeanInfo.vip_price + "");
        priceView.setText(strVip);
        dividerView.setVisibility(isLineVisible);
    }


    /**
     * 加载每个页签数据
     *
     * @param visibility              分割线
     */

    public void bindItemInfo(RechargeVipBeanItemInfo rechargeVipBeanItemInfo, int visibility) {
        isVipMode = false;
        selectView.setSelected(rechargeVipBeanItemInfo.isSelected);
        titleView.setText(rechargeVipBeanItemInfo.title);
        String strVip = String.format(context.getString(R.string.str_vip_dkkd), rechargeVipBeanItemInfo.vip_price + "");
        priceView.setText(strVip);
        dividerView.setVisibility(visibility);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to exactly 48dp whatever the parent offers; the width spec passes
        // through unchanged.
        int height = DensityUtils.dip2px(context, 48);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Time of the last accepted arrow tap; 0 means the first tap is always accepted.
     */
    private long lastClickTime = 0;

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.imageview_jt) {
            long currentTime = System.currentTimeMillis();
            // Taps within 100 ms of the last accepted one are ignored so a double fire does not
            // toggle twice. Example: taps at 1000 and 1050 ms accept only the first; a tap at 1150
            // ms is accepted.
            if (currentTime - lastClickTime > 100) {
                arrowSelected = !arrowSelected;
                arrowView.setSelected(arrowSelected);
                listPresenter.onExpandClick();
                lastClickTime = currentTime;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 更新选择图片背景
     */
    public void setImageSelectData(RechargeVipBeanInfo supportChildrenInfo) {
        // Only the selection marker changes; the title and price stay as bound.
        selectView.setSelected(supportChildrenInfo.isSelected);
    }

    /**
     * 设置线条
     */
    public void setLineData(int visibility) {
        dividerView.setVisibility(visibility);
    }
}
