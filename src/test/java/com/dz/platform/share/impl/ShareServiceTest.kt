/*
 * Starts ShareModule, calls the registered ShareService with a ShareBean, and records each result
 * code passed to the callback. A bean with an app id and a link reaches the WeChat open SDK, which
 * finds no WeChat under Robolectric and reports it as not installed. A bean with no app id, or an
 * image share with no image, is rejected with SHARE_DATA_NULL before anything is sent.
 */
package com.dz.platform.share.impl

import android.app.Activity
import android.app.Application
import com.dz.platform.share.base.ShareBean
import com.dz.platform.share.base.ShareCallback
import com.dz.platform.share.base.ShareErrorData
import com.dz.platform.share.base.ShareMsgAction
import com.dz.platform.share.base.ShareService
import com.dz.platform.share.impl.wx.WxShareHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareServiceTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val failures = mutableListOf<Int>()
    private val callback = object : ShareCallback {
        override fun onResult(result: ShareErrorData) {
            failures += result.resultCode
        }
    }

    private fun share(bean: ShareBean) {
        // Module start-up runs before each share, so the service is registered even when a test
        // shares more than once.
        ShareModule().onCreate()
        ShareService.getService()!!.share(activity, bean, callback)
    }

    @Test
    fun shareRequestReachesTheOpenSdk() {
        // The open SDK finds no WeChat on this device, so the share is reported as not sent.
        share(ShareBean().apply {
            appId = "wx0001"
            link = "https://example.com/book/1"
            title = "t"
        })
        // Only one code is recorded, so the helper reported once and nothing else followed.
        assertEquals(listOf(WxShareHelper.CODE_NOT_INSTALLED), failures)
    }

    @Test
    fun shareWithoutAppIdOrContentIsNotSent() {
        share(ShareBean().apply { link = "https://example.com" })
        // The image type is set but no image is given, so the content check fails even though an
        // app id is present.
        share(ShareBean().apply { appId = "wx0001"; shareType = ShareBean.TYPE_IMAGE })
        // Both rejected beans give the same code, so the check for a missing app id and the check
        // for missing content are not told apart here.
        assertEquals(listOf(ShareMsgAction.SHARE_DATA_NULL, ShareMsgAction.SHARE_DATA_NULL), failures)
    }
}
