/*
 * Starts a WeChat H5 payment from the URL in WxWapOrderInfo.dpAction. Without a referer, the URL
 * goes to whatever app handles ACTION_VIEW. With a referer, it opens WxWapPayActivity, which loads
 * the page with that value as its Referer header. No result is reported here except when WeChat is
 * not installed.
 */
package com.dz.platform.pay.wxwap

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.dz.platform.pay.base.PayCallback
import com.dz.platform.pay.base.data.PayOrderInfo
import com.dz.platform.pay.base.data.PayResult
import com.dz.platform.pay.base.data.WxWapOrderInfo
import com.dz.platform.pay.base.service.PayServiceDd200Holder
import com.dz.platform.pay.base.util.PayAppInstallCache
import com.dz.platform.pay.wxwap.ui.WxWapPayActivity

class WxWapPayService : PayServiceDd200Holder {
    override fun doPay(activity: Activity?, orderInfo: PayOrderInfo, callback: PayCallback?) {
        val payInfo = orderInfo as WxWapOrderInfo
        // The install check runs only when an activity is given; a null activity skips it.
        if (activity != null && !PayAppInstallCache.isWeixinInstalled(activity)) {
            callback!!.onResult(PayResult(2, payInfo.tipText))
            return
        }
        // TextUtils.isEmpty treats null and "" alike, so either one takes the plain ACTION_VIEW
        // path.
        if (TextUtils.isEmpty(payInfo.referer)) {
            val uri = Uri.parse(payInfo.dpAction)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity?.startActivity(intent)
        } else {
            val intent = Intent(activity, WxWapPayActivity::class.java)
            intent.putExtra("link", payInfo.dpAction)
            intent.putExtra("referer", payInfo.referer)
            activity!!.startActivity(intent)
        }
    }

    override fun isAvailable(): Boolean {
        return true
    }
}
