package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.aikan.R;
import com.iss.app.AbsDialog;

/**
 * Asks the user to switch the app's notifications on (type 1: to be told when a book asked for is found); the
 * confirm button hands on to the listener, which opens the system's settings, and either button closes it.
 */
public class NotificationPermissionDialog extends AbsDialog implements View.OnClickListener {

    /** the two buttons' callbacks */
    public interface OnDialogClickListener {
        void clickConfirm();

        void clickCancel();
    }

    private TextView message;
    private OnDialogClickListener clickListener;

    public NotificationPermissionDialog(Activity activity) {
        super(activity, R.style.dialog_normal);
        setContentView(R.layout.dialog_notification_permission);
    }

    public void setType(int type) {
        message.setText(type == 1 ? R.string.notification_permission_search : R.string.notification_permission);
    }

    public void setClickListener(OnDialogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void initView() {
        message = findViewById(R.id.tv_message);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setListener() {
        findViewById(R.id.tv_confirm).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (clickListener != null) {
            if (v.getId() == R.id.tv_confirm) clickListener.clickConfirm();
            else clickListener.clickCancel();
        }
        dismiss();
    }
}
