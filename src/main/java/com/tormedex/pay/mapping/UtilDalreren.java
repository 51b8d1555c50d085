package com.tormedex.pay.mapping;

import android.app.Activity;
import android.content.Context;

import com.dalreren.utils.UtilSafeType;
import com.dz.foundation.base.utils.ActivityStackUtil;
import com.dz.foundation.base.utils.LogUtil;
import com.dz.platform.pay.base.data.WxWapOrderInfo;
import com.dz.platform.pay.base.service.PayServiceDd200Holder;

import java.util.List;

/**
 * The older pay module's entry ("dalreren"), written from its callers: the page checks it makes before it acts and
 * the app stores it lists. Its pay calls ({@code executeByCode}, {@code operation}, {@code rechargeWechatWapPay})
 * are named only by pages still pending, so they are not written yet.
 */
public final class UtilDalreren {

    private static final UtilDalreren INSTANCE = new UtilDalreren();

    private UtilDalreren() {
    }

    public static UtilDalreren getDefault() {
        return INSTANCE;
    }

    /** Whether {@code activity} is the page in front, so a result that came late opens nothing over another page. */
    public boolean isFirstActicity(Activity activity) {
        return activity != null && ActivityStackUtil.INSTANCE.getTopActivity() == activity;
    }

    /** The app stores installed on the device, as the pay module filters them. */
    public List<String> getMarketApps(Context context) {
        return UtilSafeType.getMarketApps(context);
    }

    /**
     * A WeChat H5 pay of the given pay link: handed to the app's WeChat-wap pay service, which opens the link with
     * WeChat (without WeChat installed it answers not paid).
     */
    public void rechargeWechatWapPay(Activity activity, String payUrl) {
        PayServiceDd200Holder service = PayServiceDd200Holder.DEFAULT.getInstance();
        if (service == null) return;
        WxWapOrderInfo info = new WxWapOrderInfo();
        info.dpAction = payUrl;
        service.doPay(activity, info, result -> LogUtil.d("UtilDalreren", "wechat wap pay: " + result));
    }
}
