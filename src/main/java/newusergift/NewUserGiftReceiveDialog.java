package newusergift;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tormedex.functions.newusergift.bean.NewUserGiftReceiveBean;

/**
 * The result of a claimed new-user gift: the message and the chapters given. Its button closes it and the gift
 * page; opened from the single-order page, the button says the reader goes back to reading there.
 */
public class NewUserGiftReceiveDialog extends AbsDialog {
    public TextView msgView;
    public TextView countView;
    public TextView descView;
    public TextView okView;

    public NewUserGiftReceiveDialog(Activity activity, boolean isLaunchFromOrder) {
        super(activity, R.style.dialog_normal_dim_amount_0);
        setContentView(R.layout.dialog_new_user_gift_receive);
        okView.setText(isLaunchFromOrder ? "继续阅读" : "知道了");
    }

    public void bind(NewUserGiftReceiveBean receiveBean) {
        msgView.setText(receiveBean.msg);
        countView.setText(receiveBean.chapterNum + "章");
        descView.setText(receiveBean.desc);
    }

    @Override
    public void initView() {
        msgView = findViewById(R.id.tv_msg);
        countView = findViewById(R.id.tv_count);
        descView = findViewById(R.id.tv_desc);
        okView = findViewById(R.id.tv_ok);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                if (getOwnerActivity() != null) {
                    getOwnerActivity().finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
