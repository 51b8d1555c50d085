/*
 * Base for dialog components that takes its view model type from the second generic argument and
 * gets the instance from the host FragmentActivity's ViewModelProvider under the dialog's uiId,
 * giving each dialog its own store entry. onAttachedToWindow reads mViewModel, so doInitByIntent
 * must have run first. On detach the view model is cleared and its store entry removed.
 */
package com.dz.business.base.ui

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.api.UserService
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.platform.common.base.ui.dialog.PDialogComponent
import com.dz.platform.common.router.DialogRouteIntent
import java.lang.reflect.ParameterizedType

/**
 * @desc: 基类
 */
abstract class BaseDialogComp<VB : ViewDataBinding, VM : PageVM<out DialogRouteIntent>>(context: Context) :
    PDialogComponent<VB>(context) {
    /**
     * Left unset when the generic type cannot be resolved, and because it is lateinit, later reads
     * then throw.
     */
    lateinit var mViewModel: VM
    /**
     * Built on the first lookup and reused afterwards, and stays null when no host
     * FragmentActivity is found.
     */
    private var viewModelProvider: ViewModelProvider? = null

    private fun <T : BaseVM> getViewModel(modelClass: Class<T>): T? {
        return getViewModel(uiId, modelClass)
    }

    private fun initRouteIntent(routeIntent: RouteIntent?) {
        // A null route leaves the listeners and the route action unset.
        if (routeIntent != null) {
            mViewModel.updateRouteIntent(routeIntent)
            setOnDismissListener {
                // Callbacks run only for a DialogRouteIntent, and the show callback receives this
                // dialog.
                if (routeIntent is DialogRouteIntent) {
                    routeIntent.dismissCallbackBlock?.invoke()
                }
            }
            setOnShowListener {
                if (routeIntent is DialogRouteIntent) {
                    routeIntent.showCallbackBlock?.invoke(this@BaseDialogComp)
                }
            }

            val action = routeIntent.action
            setRouteAction(action)
        }
    }

    private fun initViewModel() {
        try {
            val type = javaClass.genericSuperclass
            val modelClass = (type as ParameterizedType).actualTypeArguments[1]
            // A type variable rather than a concrete class leaves mViewModel unset, and any
            // exception is printed and swallowed.
            if (modelClass !is Class<*>) {
                return
            }
            mViewModel = getViewModel(modelClass as Class<BaseVM>) as VM
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun recycleRes() {
        recycleViewModel()
    }

    private fun recycleViewModel() {
        // Does nothing when there is no host FragmentActivity.
        getFragmentActivity(this)?.let {
            try {
                mViewModel.clearSelf()
                // Removes this dialog's uiId entry from the store's private map by reflection so
                // the activity no longer holds the cleared view model, and any failure is printed
                // and ignored.
                val field = ViewModelStore::class.java.getDeclaredField("mMap")
                field.isAccessible = true
                val map = field[it.viewModelStore]
                if (map is HashMap<*, *>) {
                    (map as MutableMap<Any?, Any?>).remove(uiId)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 自定义 PV 打点。默认以当前页面的 RouteIntent.action 打点，如果想自定义 PV 打点，
     * 子类请复写此方法，并返回 true。
     */
    open fun customPV(): Boolean = false

    override fun decideExposeView() = RecyclerItemUtils.exposeItem(this)

    override fun doInitByIntent(intent: RouteIntent) {
        // The view model must exist before initRouteIntent writes the route into it, and both are
        // ready before the parent's handling runs.
        initViewModel()
        initRouteIntent(intent)
        super.doInitByIntent(intent)
    }

    /**
     * 获取RecyclerCell
     */
    override fun getRecyclerCell(): RecyclerCell<*>? = RecyclerItemUtils.getItemCell(this)

    /**
     * 获取在RecyclerCell位置
     */
    override fun getRecyclerViewItemPosition(): Int = RecyclerItemUtils.getItemPosition(this)

    /**
     * 获取包装的RecyclerView
     */
    override fun getRecyclerView(): DzRecyclerView? = RecyclerItemUtils.getItemRecyclerView(this)

    override fun getNestRecyclerView(targetView: View): DzRecyclerView =
        RecyclerItemUtils.findNestedRecyclerView(this, targetView)

    /**
     * 创建 RecyclerView 条目的布局参数
     */
    override fun onCreateRecyclerViewItem(
        rv: DzRecyclerView,
        itemView: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, rv, itemView)
    }

    override fun onDetachedFromWindow() {
        recycleRes()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {

        // Reports the route action through setUserId before the parent's attach handling, and
        // nothing is sent when there is no route intent.
        if (!customPV()) {
            // 非自定义 PV 打点，则根据当前 action 打点
            val routeIntent = mViewModel.routeIntent as DialogRouteIntent?
            routeIntent?.apply {
                UserService.instance?.setUserId(this.action)
            }
        }
        super.onAttachedToWindow()
    }

    override fun nestExpose(targetView: DzRecyclerView) =
        RecyclerItemUtils.exposeRecyclerViewItems(this, targetView)

    override fun onExpose(exposed: Boolean) = RecyclerItemUtils.setExposeEnable(this, exposed)

    fun setRouteAction(action: String) {
        containerProps.routeAction = action
    }

    private fun <T : BaseVM> getViewModel(uuid: String?, modelClass: Class<T>): T? {
        if (viewModelProvider == null) {
            viewModelProvider = getFragmentActivity(this)?.let {
                ViewModelProvider(it)
            }
        }
        // A null uuid yields no view model, and when a uuid is given but no host activity exists,
        // the !! throws.
        val viewModel = if (uuid == null) null else viewModelProvider!![uuid, modelClass]
        viewModel?.apply {
            // pageId and activityPageId take the host's activityPageId while uiId is the dialog's
            // own, unlike BaseActivity, which uses one id for all three.
            this.pageId = this@BaseDialogComp.activityPageId
            this.uiId = this@BaseDialogComp.uiId
            this.activityPageId = this@BaseDialogComp.activityPageId
        }
        return viewModel
    }

    fun getRouteAction(): String {
        // Returns an empty string when no action was set.
        return containerProps.routeAction ?: ""
    }

    abstract override fun initData()

    abstract override fun initListener()

    abstract override fun initView()

}
