package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.aikan.R;
import com.tormedex.service.OrderRetainManager;

/**
 * The order retain's offer to a reader leaving a chapter it has not bought (strategy 1 on leaving, 2 on coming back
 * from a recharge): the offer (sign in, or watch a video) bound by {@link OrderRetainManager#bindRetainView}, a
 * recharge button and a close button.
 */
public class RetainDialog extends Dialog {

    public RetainDialog(Activity activity, OrderRetainManager.RetainStrategyInfo info, String bookId, String chapterId,
                        int strategy) {
        super(activity);
        setContentView(R.layout.dialog_order_retain);
        ((TextView) findViewById(R.id.tv_retain_title)).setText(info.showPopupWindowTitle);
        OrderRetainManager.getInstance().bindRetainView(activity, (ImageView) findViewById(R.id.iv_retain),
                (TextView) findViewById(R.id.tv_retain), bookId, chapterId, info,
                strategy == 1 ? "dialog_reader_exit" : "dialog_recharge_back");
        findViewById(R.id.tv_retain_recharge).setOnClickListener(v -> {
            dismiss();
            OrderRetainManager.getInstance().startRecharge();
        });
        findViewById(R.id.tv_retain_close).setOnClickListener(v -> dismiss());
    }
}
