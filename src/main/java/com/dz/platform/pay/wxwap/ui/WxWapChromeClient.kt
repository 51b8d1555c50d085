/*
 * Empty WebChromeClient subclass; it overrides nothing.
 */
package com.dz.platform.pay.wxwap.ui

import android.webkit.WebChromeClient

class WxWapChromeClient : WebChromeClient(){



}
