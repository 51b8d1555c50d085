/*
 * Demonstrates reading and writing the int, long and string properties of KVData when the action
 * view is clicked, printing each value before and after it changes, while the title shows the
 * route intent's action.
 */
package com.dz.business.demo.ui.page

import com.dz.business.base.ui.BaseFragment
import com.dz.business.demo.databinding.DemoFragmentKvdataBinding
import com.dz.business.demo.vm.DemoKVFragmentVM
import kv.KVData

class DemoKVDataFragment :
    BaseFragment<DemoFragmentKvdataBinding, DemoKVFragmentVM>() {

    override fun initView() {
        // If routeIntent is null the title keeps whatever text the layout gives it.
        mViewModel.routeIntent?.let { routeIntent ->
            mViewBinding.tvTitle.text = routeIntent.action
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        bindClickListener(mViewBinding.tvAction) {
            runValueDemo()
        }
    }

    private fun runValueDemo() {
        // Each value is printed before and after its assignment, so the second line shows what
        // KVData returns after the write; for example an intValue of 3 prints "intValue:3" and
        // then "intValue:4".
        val intValue = "intValue:" + KVData.intValue
        println(intValue)
        KVData.intValue = KVData.intValue + 1

        val intValue2 = "intValue:" + KVData.intValue
        println(intValue2)

        val longValue = "longValue:" + KVData.longValue
        println(longValue)
        // Stores the current epoch milliseconds, so every click writes a new long.
        KVData.longValue = System.currentTimeMillis()

        val longValue2 = "longValue:" + KVData.longValue
        println(longValue2)

        val stringValue = "stringValue:" + KVData.stringValue
        println(stringValue)
        KVData.stringValue = "hello word!"
        val stringValue2 = "stringValue:" + KVData.stringValue
        println(stringValue2)
    }

}
