/*
 * FrameLayout counterpart of UIConstraintComponent, with the same construction, subscription and
 * helper wiring; it offers getColor but not getDrawable or getString. The init block builds the
 * binding and runs the subclass hooks. Later, attaching to a window subscribes with the lifecycle
 * owner, and detaching calls unregisterUiEvents.
 */
package com.dz.platform.common.base.ui.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dz.foundation.ui.utils.click.ClickBinder
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.DzFrameLayout
import com.dz.platform.common.base.ui.UiUtils

/**
 * 基础ViewGroup实现UI
 */

abstract class UIFrameComponent<VB: ViewDataBinding,M> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0)
    : DzFrameLayout(context, attrs, defStyleAttr), UIComponent<VB, M> {

    /**
     * Holds the binding that loadView inflates into this FrameLayout during construction; because
     * it is lateinit, any access before loadView throws.
     */
    override lateinit var mViewBinding: VB
    /**
     * Guards subscribeObserver so each instance registers its observer at most once, even across
     * detach and re-attach.
     */
    private var subscribedObserver = false
    override var mData: M? =  null //绑定过的数据
    private val lazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    override fun getMLazyFiledMap(): MutableMap<String, Any> = lazyFiledMap

    /**
     * This runs from the base constructor, so the hooks it calls see subclass properties with
     * initializers still unassigned.
     */
    init {
        doInit(context, attrs, defStyleAttr)
    }


    abstract override fun initView()

    abstract override fun initData()

    abstract override fun initListener()

    override fun getUILifecycleOwner(): LifecycleOwner? = UiUtils.asLifecycleOwner(this)

    override fun getActivityPageId(): String = UiUtils.resolveUiId(this)

    override fun getClickEventHandler(): ClickBinder = UiUtils.getClickEventHandler(this)


    /**
     * 加载视图，通过父类的泛型声明动态反射生成ViewBinding
     */
    override fun loadView() {
        // The binding type comes from the subclass's declaration, e.g. class Y :
        // UIFrameComponent<YBinding, Bar> yields YBinding, whose root is attached to this view.
        UIComponentHelper.loadViewBinding(this)
    }

    override fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        UIComponentHelper.applyAttrs(this, context, attrs, defStyleAttr)
    }


    /**
     * 订阅事件
     */
    override fun subscribeEvent(owner: LifecycleOwner, targetUiId:String) {
        UiUtils.checkEventSubscription(this, owner, targetUiId)
    }

    /**
     * 重写以注册Component的生命周期观察者
     */
    override fun subscribeObserver(owner: LifecycleOwner) = UiUtils.requireLifecycleOwner(this, owner)


    /**
     * 获取颜色
     */
    fun getColor(@ColorRes colorRes:Int):Int{
        return ContextCompat.getColor(this.context, colorRes)
    }

    override fun getComponentLifecycleOwner(component:UIComponent<*,*>):LifecycleOwner{
        return UiUtils.resolveComponentLifecycleOwner(this, component)
    }

    /**
     * The result is cached on this view as a tag; when nothing is found, the none marker is set on
     * this view and its parent instead.
     */
    override fun getContainerFragment():Fragment? = UIComponentHelper.getContainerFragment(this)


    open fun getFragmentActivity(view: View): FragmentActivity {
        return UiUtils.findFragmentActivity(this, view)
    }


    /**
     * 是否在Fragment中
     */
    open fun isInFragment(): Boolean = UIComponentHelper.isInFragment(this)


    override fun onExpose(expose: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, expose)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun getNestRecyclerView(view: View): DzRecyclerView? = RecyclerItemUtils.findNestedRecyclerView(this, view)

    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun onCreateRecyclerViewItem(view: DzRecyclerView, itemView:View): RecyclerView.LayoutParams? {
        return RecyclerItemUtils.createItemLayoutParams(this, view, itemView)
    }

    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    /**
     * List binding reaches bindData through the helper, and the position is dropped.
     */
    override fun onBindRecyclerViewItem(data: M, position: Int) {
        UIComponentHelper.bindItem(this, data, position)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    override fun nestExpose(view: DzRecyclerView) = RecyclerItemUtils.exposeRecyclerViewItems(this, view)

    /**
     * 视图绑定数据
     * @data 绑定的数据实例
     * 注意：当结合[RecyclerView]使用时，会频繁绑定数据
     */
    override fun bindData(data:M?) {
        // Stores the data only; when used with RecyclerView, this is called for each rebind.
        UIComponentHelper.setComponentData(this, data)
    }

    /**
     * 依次初始化属性、视图绑定、数据、View和监听器
     */
    open fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
        UIComponentHelper.initComponent(this, context, attrs, defStyleAttr)
    }


    /**
     * 注册按钮点击反馈，点击中控，免创建点击事件控制器
     */
    open fun <T:View> registerClickAction(view: T, interval: Long, function: (View) -> Unit) {
        UiUtils.registerClickActionWithInterval(this, view, interval, function)
    }


    /**
     * 注册按钮点击反馈，点击中控，免创建点击事件控制器
     */
    open fun <T:View> registerClickAction(view: T, function: (View) -> Unit) {
        UiUtils.registerClickAction(this, view, function)
    }


    /**
     * 订阅生命周期观察者（仅一次）及事件
     */
    fun subscribe() {
        // Worked case: the first attach with an owner registers both the observer and events.
        // Detach then calls unregisterUiEvents, and a second attach calls only subscribeEvent.
        // With a null owner, neither happens and the flag stays false.
        val lifecycleOwner = uiLifecycleOwner
        if (lifecycleOwner != null) {
            if (!subscribedObserver){
                subscribedObserver = true
                subscribeObserver(lifecycleOwner)
            }
            subscribeEvent(lifecycleOwner, uiId)
        }
    }

    /**
     * 取消订阅
     */
    fun unsubscribe() {
        UiUtils.unregisterUiEvents(this)
    }

    /**
     * 关联生命周期，自动注入
     */
    override fun onAttachedToWindow() {
        subscribe()
        super.onAttachedToWindow()
    }

    /**
     * 关联生命周期，自动脱离
     */
    override fun onDetachedFromWindow() {
        unsubscribe()
        super.onDetachedFromWindow()
    }



}
