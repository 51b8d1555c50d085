/*
 * Contract shared by the constraint and frame components. It holds a data-binding object, the last
 * bound data, a lookup of the enclosing Fragment, and the init steps that
 * UIComponentHelper.initComponent runs in the order attrs, loadView, initData, initView,
 * initListener.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.dz.foundation.ui.view.recycler.CellView
import com.dz.platform.common.base.ui.UiHost

/**
 * UI组件接口
 */

interface UIComponent<VB: ViewDataBinding,M>: UiHost, CellView<M> {

    var mViewBinding:VB  // Component DataBinding 对象

    var mData:M?  // 绑定过的数据实例

    /**
     * 获取 Fragment
     */
    fun getContainerFragment():Fragment?

    fun loadView()

    /**
     * 初始化属性
     */
    fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int)

    /**
     * 初始化Component的View
     */
    fun initView()

    /**
     * 初始化Component的数据
     */
    fun initData()

    /**
     * 初始化Component的监听器
     */
    fun initListener()

    /**
     * 绑定数据
     * @data 绑定的数据实例
     */
    fun bindData(data:M?)

}
