package com.tormedex.recharge;

import android.content.Context;

import com.ixsavik.constant.RechargeAction;
import com.ixsavik.constant.RechargeMsgResult;
import com.tormedex.pay.Listener;

/**
 * Hears the steps of one recharge or order ({@link RechargeMsgResult}) and hands its end to the listener: status 200
 * is a success (with the step's action code), 400 a failure; other statuses (309: a step under way) are progress.
 */
public class RechargeObserver {
    public final Context context;
    public final Listener listener;
    public RechargeAction action;

    public RechargeObserver(Context context, Listener listener, RechargeAction action) {
        this.context = context;
        this.listener = listener;
        this.action = action;
    }

    public RechargeAction getAction() {
        return action;
    }

    public void update(RechargeMsgResult result) {
        if (listener == null || result == null) {
            return;
        }
        if (result.statusCode == 200) {
            listener.onSuccess(action == null ? 0 : action.actionCode(), result.dataMap);
        } else if (result.statusCode == 400) {
            listener.onFail(result.dataMap);
        }
    }
}
