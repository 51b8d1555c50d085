/*
 * Base class for custom page component views that take a page view model from the second type
 * argument of their direct generic superclass. doInit first gets that view model from a
 * ViewModelProvider on the FragmentActivity returned by getFragmentActivity, keyed by the
 * component's uiId. It then pushes the PageComponentActivity's route intent into the view model
 * and only afterwards calls the parent initialization. The remaining overrides pass this component
 * to RecyclerItemUtils for recycler lookup, exposure and item layout params.
 */
package com.dz.business.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dz.business.base.vm.BaseVM
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.ui.view.recycler.DzRecyclerView
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.foundation.ui.view.recycler.RecyclerItemUtils
import com.dz.foundation.ui.widget.ViewUtils
import com.dz.platform.common.base.ui.PageComponentActivity
import com.dz.platform.common.base.ui.component.PPageComponent
import java.lang.reflect.ParameterizedType

/**
 * @Description : PageComponentView
 */
abstract class BasePageComponent<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PPageComponent<VB>(context, attrs, defStyleAttr) {

    lateinit var mViewModel: VM

    private var viewModelProvider: ViewModelProvider? = null

    /**
     * Order matters: initRouteIntent reads mViewModel, so initViewModel precedes it, and both
     * finish before super.doInit.
     */
    override fun doInit(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        initViewModel()
        initRouteIntent()
        super.doInit(context, attrs, defStyleAttr)
    }

    private fun initRouteIntent() {
        val activity = ViewUtils.findActivity(this)
        // Other hosts, or a null routeIntent, leave the view model's intent untouched.
        if (activity != null && activity is PageComponentActivity) {
            val intent = activity.routeIntent
            if (intent != null) {
                mViewModel.updateRouteIntent(intent)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        try {
            val type = this::class.java.genericSuperclass as ParameterizedType
            // as? yields null when the argument is not a plain Class, for example a parameterized
            // type, and the view model is then skipped.
            val viewModelClass = type.actualTypeArguments[1] as? Class<VM>
            if (viewModelClass != null) {
                mViewModel = getViewModel(viewModelClass) as VM
            }
        } catch (e: Exception) {
            // Any failure is only printed, including a missing provider reached through the !!
            // below, and mViewModel stays unset.
            e.printStackTrace()
        }
    }

    abstract override fun initView()
    abstract override fun initData()
    abstract override fun initListener()

    private fun <T : BaseVM> getViewModel(clazz: Class<T>): T? {
        return getViewModel(this.uiId, clazz)
    }

    private fun <T : BaseVM> getViewModel(viewModelId: String?, clazz: Class<T>): T? {
        // The provider is cached once a FragmentActivity is found; while none is found it stays
        // null and the lookup repeats on the next call.
        if (viewModelProvider == null) {
            val fragmentActivity = getFragmentActivity(this)
            viewModelProvider =
                if (fragmentActivity != null) ViewModelProvider(fragmentActivity) else null
        }

        // A null id returns null without touching the provider; with an id but no provider, !!
        // throws NullPointerException.
        val viewModel = viewModelId?.let {
            // Keyed by uiId in the activity-scoped store, so components sharing a uiId in one
            // activity get the same instance and different ids get separate ones.
            viewModelProvider!!.get(viewModelId, clazz)
        }
        viewModel?.apply {
            // Unlike BaseFragment, pageId takes the activity's page id, and uiId is the lookup
            // key.
            pageId = this@BasePageComponent.activityPageId
            uiId = viewModelId
            activityPageId = this@BasePageComponent.activityPageId
        }
        return viewModel
    }

    /**
     * This and the following overrides pass this component to RecyclerItemUtils, so position,
     * cell, exposure and nesting follow that utility's rules.
     */
    override fun getNestRecyclerView(view: View): DzRecyclerView {
        return RecyclerItemUtils.findNestedRecyclerView(this, view)
    }

    override fun getRecyclerViewItemPosition(): Int {
        return RecyclerItemUtils.getItemPosition(this)
    }

    override fun getRecyclerCell(): RecyclerCell<*>? {
        return RecyclerItemUtils.getItemCell(this)
    }

    override fun getRecyclerView(): DzRecyclerView? {
        return RecyclerItemUtils.getItemRecyclerView(this)
    }

    override fun decideExposeView() {
        RecyclerItemUtils.exposeItem(this)
    }

    override fun onExpose(isExposed: Boolean) {
        RecyclerItemUtils.setExposeEnable(this, isExposed)
    }

    override fun nestExpose(parentRecyclerView: DzRecyclerView) {
        RecyclerItemUtils.exposeRecyclerViewItems(this, parentRecyclerView)
    }

    override fun onCreateRecyclerViewItem(
        recyclerView: DzRecyclerView,
        child: View
    ): RecyclerView.LayoutParams {
        return RecyclerItemUtils.createItemLayoutParams(this, recyclerView, child)
    }
}
