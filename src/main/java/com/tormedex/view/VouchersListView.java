/*
 * Shows one voucher row from a VouchersListBean. setVoucher reads the status code to set a corner
 * badge and a red or gray background. setInfo then copies the remaining count, the amount, the
 * description and the end time into their text views.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.VouchersListBean;

public class VouchersListView extends RelativeLayout {

    public TextView timeText;
    public TextView remainText;
    public TextView amountText;
    public TextView infoText;
    public LinearLayout stateLayout;
    public ImageView angleImage;
    /**
     * Holds the constructor's context. setVoucher uses it to turn badge sizes from dp into pixels.
     */
    public Context context;

    public VouchersListView(Context context) {
        this(context, null);
        this.context = context;
    }

    public VouchersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflation and view lookups happen here. initData and initEvents, called next, are empty.
        initViews();
        initData();
        initEvents();
        this.context = context;
    }

    public final void initData() {
    }

    public final void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View viewRoot = inflater.inflate(R.layout.view_vouchers_list_item, this);
        remainText = (TextView) viewRoot.findViewById(R.id.tv_remain);
        amountText = (TextView) viewRoot.findViewById(R.id.tv_amount);
        infoText = (TextView) viewRoot.findViewById(R.id.tv_info);
        timeText = (TextView) viewRoot.findViewById(R.id.tv_time);
        angleImage = (ImageView) viewRoot.findViewById(R.id.img_angle);
        stateLayout = (LinearLayout) viewRoot.findViewById(R.id.ll_state);
    }

    public void setVoucher(VouchersListBean vouchersListBean) {
        if (vouchersListBean != null) {
            // The badge's own LayoutParams object is changed and set back, so a size set by one
            // call stays until another status sets a new one. Status 0 only hides the badge and
            // leaves its size alone.
            RelativeLayout.LayoutParams layoutParams = (LayoutParams) angleImage.getLayoutParams();
            // Status 1 shows a 39 dp badge on the red background, and statuses 2 and 3 show 48 dp
            // badges on the gray background. Any other status leaves the badge and background
            // unchanged, but the text is still filled in.
            switch (vouchersListBean.status) {
                //0 待使用
                case 0:
                    angleImage.setVisibility(GONE);
                    stateLayout.setBackgroundResource(R.drawable.item_vouchers_bg_red);
                    break;
                //1 快过期
                case 1:
                    angleImage.setVisibility(VISIBLE);
                    layoutParams.height = DimenUtils.dip2px(context, 39);
                    layoutParams.width = DimenUtils.dip2px(context, 39);
                    angleImage.setLayoutParams(layoutParams);
                    angleImage.setBackgroundResource(R.drawable.item_vouchers_angle_expiring);
                    stateLayout.setBackgroundResource(R.drawable.item_vouchers_bg_red);
                    break;
                //2 已使用
                case 2:
                    angleImage.setVisibility(VISIBLE);
                    layoutParams.height = DimenUtils.dip2px(context, 48);
                    layoutParams.width = DimenUtils.dip2px(context, 48);
                    angleImage.setLayoutParams(layoutParams);
                    angleImage.setBackgroundResource(R.drawable.item_vouchers_angle_use);
                    stateLayout.setBackgroundResource(R.drawable.item_vouchers_bg_gray);
                    break;
                //3 已失效
                case 3:
                    angleImage.setVisibility(VISIBLE);
                    layoutParams.height = DimenUtils.dip2px(context, 48);
                    layoutParams.width = DimenUtils.dip2px(context, 48);
                    angleImage.setLayoutParams(layoutParams);
                    angleImage.setBackgroundResource(R.drawable.item_vouchers_angle_overdue);
                    stateLayout.setBackgroundResource(R.drawable.item_vouchers_bg_gray);
                    break;
                default:
                    break;
            }
            // Runs for every non-null bean, including ones with an unknown status. A null bean
            // changes nothing at all.
            setInfo(vouchersListBean);
        }
    }

    /**
     * An empty field skips its text view rather than clearing it. When this row is reused for
     * another bean, the previous voucher's text can remain.
     */
    private void setInfo(VouchersListBean info) {
        //可使用张数
        if (!info.remain.isEmpty()) {
            remainText.setText(info.remain);
        }

        //可抵扣金额
        if (!info.amount.isEmpty()) {
            amountText.setText(info.amount);
        }

        //描述
        if (!TextUtils.isEmpty(info.des)) {
            infoText.setText(info.des);
        }

        //截止使用日期
        if (!TextUtils.isEmpty(info.endTime)) {
            timeText.setText(info.endTime);
        }

    }

    public final void initEvents() {
    }


}
