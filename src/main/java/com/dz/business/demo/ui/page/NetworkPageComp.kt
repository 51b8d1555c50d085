/*
 * Demo page that shows the route intent's action when it loads, binds clickable text views to
 * view-model request methods, and mirrors the view model's resultData and logs into two text
 * views. The observers are attached in initListener, so they exist only if uiLifecycleOwner is
 * non-null at that point.
 */
package com.dz.business.demo.ui.page

import android.content.Context
import android.util.AttributeSet
import com.dz.business.base.ui.BasePageComponent
import com.dz.business.demo.databinding.DemoCompPageNetworkBinding
import com.dz.business.demo.vm.DemoNetworkPageVM
import androidx.lifecycle.LifecycleOwner

class NetworkPageComp @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePageComponent<DemoCompPageNetworkBinding, DemoNetworkPageVM>(context, attrs, defStyleAttr) {

    override fun initData() {
        // Falls back to a fixed message when routeIntent or its action is null, so tvInfo never
        // stays blank after initData.
        mViewBinding.tvInfo.text = mViewModel.routeIntent?.action ?: "未获取到routeIntent"
    }

    override fun subscribeEvent(lifecycleOwner: LifecycleOwner, lifecycleTag: String) {

    }

    private fun onGetClick() {
        mViewModel.doGetRequest()
    }

    private fun onActionClick() {
        mViewModel.requestData()
    }

    private fun onSyncClick() {
        mViewModel.doSyncRequest()
    }

    private fun onQueryIpClick() {
        mViewModel.doQueryIp()
    }

    private fun onBookInfoClick() {
        // The same book id goes to both the asynchronous and the synchronous request, so one tap
        // fires two requests.
        mViewModel.requestBookInfo("11010076840")
        mViewModel.requestBookInfoSync("11010076840")
    }

    override fun initListener() {
        registerClickAction(mViewBinding.tvAction) {
            onActionClick()
        }
        registerClickAction(mViewBinding.tvActionGet) {
            onGetClick()
        }
        registerClickAction(mViewBinding.tvActionSync) {
            onSyncClick()
        }
        registerClickAction(mViewBinding.tvActionQueryIp) {
            onQueryIpClick()
        }
        // If uiLifecycleOwner is null, no observers are registered and neither text view ever
        // reflects request results.
        uiLifecycleOwner?.let { ownerLocal ->
            mViewModel.resultData.observe(ownerLocal) {
                // A null result or null content sets the text to null, which clears tvInfo.
                mViewBinding.tvInfo.text = it?.content
            }
            mViewModel.logs.observe(ownerLocal) {
                mViewBinding.tvRequestStep.text = it
            }
        }
        registerClickAction(mViewBinding.tvActionBookInfo) {
            onBookInfoClick()
        }
    }

    override fun initView() {

    }

}
