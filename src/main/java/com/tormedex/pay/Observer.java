package com.tormedex.pay;

import android.content.Context;

import com.dalreren.bean.Action;
import com.dalreren.bean.MsgResult;

/**
 * Hears the result of one action of the older pay module ({@link MsgResult}) and hands its end to the listener:
 * status 200 is a success (flagged with the code of the action given), any other a failure.
 */
public class Observer {
    public final Context context;
    public final Listener listener;
    public final Action action;

    public Observer(Context context, Listener listener, Action action) {
        this.context = context;
        this.listener = listener;
        this.action = action;
    }

    public void handleMsg(MsgResult msgResult) {
        if (listener == null || msgResult == null) {
            return;
        }
        if (msgResult.what == MsgResult.SUCCESS) {
            listener.onSuccess(action == null ? 0 : action.actionCode(), msgResult.map);
        } else {
            listener.onFail(msgResult.map);
        }
    }
}
