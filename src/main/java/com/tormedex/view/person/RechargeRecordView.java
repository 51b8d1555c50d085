/*
 * Renders one recharge-record row: the constructor inflates the item layout into this view and
 * stores its three text views, and bindData then copies a NewRechargeRecordBean into them. The
 * description goes to the title, reTime goes to the time and amount goes to the content.
 */
package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.bean.NewRechargeRecordBean;

public class RechargeRecordView extends RelativeLayout {

    public TextView contentView;
    public TextView timeView;
    public TextView titleView;

    public RechargeRecordView(Context context) {
        this(context, null);
    }

    public final void initView() {

        // Inflating with this view as the parent attaches the layout's children directly, so the
        // IDs below are found inside this row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_rechargerecord_item, this);

        contentView = view.findViewById(R.id.textview_content);
        timeView = view.findViewById(R.id.textView_time);
        titleView = view.findViewById(R.id.textview_title);
    }

    /**
     * Call only after construction, with a non-null bean; each field is shown as given, so a null
     * field just shows empty text.
     */
    public void bindData(NewRechargeRecordBean recordBean) {
        titleView.setText(recordBean.des);
        timeView.setText(recordBean.reTime);
        contentView.setText(recordBean.amount);
    }

    public RechargeRecordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initExtra();
        initListeners();
    }

    public final void initExtra() {
    }

    public final void initListeners() {
    }

}
