/*
 * Dialog that shows one gift's chapter count and description. The activity keeps a single instance
 * and calls bindGift before each show. bindGift writes into the views that initView looks up, so
 * those views must exist first.
 */
package com.tormedex.functions.newusergift.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.functions.newusergift.bean.NewUserGiftBean;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewUserGiftDetailDialog extends AbsDialog {
    public TextView countView;
    public TextView descView;

    public NewUserGiftDetailDialog(Context context) {
        super(context, R.style.dialog_normal_dim_amount_0);
        setContentView(R.layout.dialog_new_user_gift_detail);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        countView = (TextView) findViewById(R.id.tv_count);
        descView = (TextView) findViewById(R.id.tv_desc);
    }

    public void bindGift(NewUserGiftBean.Gift gift) {
        // The count is the number followed by 章; for example, 5 becomes "5章".
        countView.setText(gift.chapterNum + "章");
        descView.setText(gift.desc);
    }

    @Override
    public void setListener() {
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The close icon only dismisses the dialog, which keeps the instance for its next
                // use.
                NewUserGiftDetailDialog.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
