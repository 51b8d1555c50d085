package com.dz.business.demo.ui.page

import androidx.lifecycle.lifecycleScope
import com.dz.business.base.ui.BaseActivity
import com.dz.business.demo.databinding.DemoListViewActivityBinding
import com.dz.business.demo.ui.component.ListItemComp
import com.dz.business.demo.vm.ListViewActivityVM
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.event.EventFactory
import com.dz.foundation.ui.view.recycler.FooterHelper
import com.dz.foundation.ui.view.recycler.HeaderHelper
import kotlinx.coroutines.Dispatchers

class ListViewActivity : BaseActivity<DemoListViewActivityBinding, ListViewActivityVM>() {

    override fun initView() {
        //设置动作
        mViewBinding.rv.setting.setDownRefreshListener { notify ->
            refresh(notify)
        }
        mViewBinding.rv.setting.setLoadMoreListener { notify ->
            loadMore(notify)
        }
        val compAdapterItem = mViewModel.buildItems()
        mViewBinding.rv.addCells(compAdapterItem)
    }

    override fun initData() {
    }

    override fun initListener() {
        val channel =
            EventFactory.of(ListItemComp.ActionEventSource::class.java)
                .getEventChannel()
        val observer: (String?) -> Unit = {
            LogUtil.d(uiTag, "testActionEvent $it")
        }
        // The observation is registered with this activity as its owner.
        channel.observe(this) { observer.invoke(it) }
    }

    /**
     * 刷新
     */
    private fun refresh(notify: FooterHelper) {
        //示例异步加载
        lifecycleScope.launch {
            // Only the delay runs on Dispatchers.IO. The code after withContext resumes on
            // lifecycleScope's main dispatcher, so the cell changes run on the UI thread. If the
            // activity is destroyed first, the coroutine is cancelled and notify.finish is never
            // called.
            withContext(Dispatchers.IO) {
                //延迟
                delay(2000)
            }
            //清除原数据
            mViewBinding.rv.removeAllCells()
            // 加载新数据
            val compAdapterItem =
                mViewModel.buildItems()
            // Old cells are removed first, so a refresh replaces the list instead of growing it.
            mViewBinding.rv.addCells(compAdapterItem)
            // 结束刷新动作,参数1：新数据数量
            notify.finish(compAdapterItem.size, true)
        }
    }

    /**
     * 加载更多
     */
    private fun loadMore(notify: HeaderHelper) {
        //示例异步加载
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                //延迟
                delay(2000)
            }
            // 加载新数据
            val compAdapterItem = mViewModel.buildItems()
            // Unlike refresh, nothing is removed, so each load appends another full batch.
            mViewBinding.rv.addCells(compAdapterItem)
            // 结束加载动作,参数1：新数据数量
            notify.finish(compAdapterItem.size, false)

        }
    }

    fun initData2Placeholder() {
    }
}
