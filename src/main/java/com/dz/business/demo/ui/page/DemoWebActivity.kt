/*
 * Activity that, when the debug action view is clicked, opens a web page through the page adapter
 * from WebMR, using the URL typed into the input field or a fixed URL when the field is empty.
 */
package com.dz.business.demo.ui.page

import android.text.TextUtils
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.web.WebMR
import com.dz.business.demo.databinding.DemoDebugH5ActivityBinding
import com.dz.business.demo.vm.DemoActivityVM

class DemoWebActivity : BaseActivity<DemoDebugH5ActivityBinding, DemoActivityVM>() {

    override fun initView() {
    }

    override fun initData() {
    }

    override fun initListener() {
        registerClickListener()
    }

    private fun registerClickListener() {
        registerClickAction(mViewBinding.tvActionDebugH5) { openWebView() }

        clickEventHandler.addInterceptor {
            false
        }
    }

    private fun openWebView() {
        val adapter = WebMR.get().webViewPage()
        val url = mViewBinding.etInput.text.toString()
        // TextUtils.isEmpty only checks for zero length, so input of only spaces is kept as the
        // URL.
        adapter.url = (
            if (TextUtils.isEmpty(url)) "http://203.0.113.50:3080/huodong/client/sigile_recharge/index.html" else url
        )
        adapter.start()
    }

}
