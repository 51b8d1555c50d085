package recharge;

import android.content.Context;

import com.ixsavik.bean.OrderNotifyBeanInfo;
import com.ixsavik.net.RechargeRequest;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The older pay pages' order poll: asks the server how the given orders ended (older call 193, through
 * {@link RechargeRequest#postOrderList}).
 */
public final class RechargeHelper {

    private final Context context;

    private RechargeHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RechargeHelper getInstance(Context context) {
        return new RechargeHelper(context);
    }

    /** How the orders ended (their numbers and the client's result in {@code list}); null without an answer. */
    public OrderNotifyBeanInfo requestOrderNotify(String type, int action, ArrayList<HashMap<String, String>> list)
            throws Exception {
        String answer = new RechargeRequest(context).postOrderList(type, action, list);
        return answer == null || answer.isEmpty() ? null : new OrderNotifyBeanInfo().parseJSON(new JSONObject(answer));
    }
}
