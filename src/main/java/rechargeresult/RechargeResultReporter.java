package rechargeresult;

import android.content.Context;

import java.util.Map;

import stats.StatisticsManager;

/** Reports how a recharge the older pages opened ended ("recharge_result": where from, the result's details). */
public final class RechargeResultReporter {

    private RechargeResultReporter() {
    }

    /** result: the recharge's answer map; type 1 = a recharge for reading; from: the page that opened it. */
    public static void report(Context context, Object order, Map<String, String> result, int type, String from) {
        StatisticsManager.getInstance().reportEvent("recharge_result", String.valueOf(type), from,
                String.valueOf(result));
    }
}
