/*
 * Base class for fragments whose subclass names a data-binding type and a page view model as type
 * arguments, both found by reflection on its direct generic superclass. initArguments creates the
 * view model and copies the container activity's route intent into it. initDataBinding inflates a
 * shared shell whose contentRoot becomes the root view. loadView then nests the subclass binding
 * in that shell and passes the view model's status updates to a lazily built StatusComponent.
 * releaseResources clears the view model store and unbinds.
 */
package com.dz.business.base.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.R

import com.dz.business.base.databinding.BbaseFragmentBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.RouteIntent
import com.dz.platform.common.base.ui.FragmentContainerActivity
import com.dz.platform.common.base.ui.PBaseActivity
import com.dz.platform.common.base.ui.PBaseFragment
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * @Description : Fragment基类
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : PageVM<out RouteIntent>> : PBaseFragment() {

    /**
     * Built on the first status update from observeStatus, not at construction.
     */
    private val statusComponent: StatusComponent by lazy {
        LogUtil.d(STATUS_COMPONENT_TAG, "$uiTag lazy  statusComponent")
        createStatusComponent()
    }

    companion object {
        private const val STATUS_COMPONENT_TAG = "StatusComponent"
    }

    /**
     * Override point for another status component; called once, from the lazy initializer above.
     */
    open fun createStatusComponent(): StatusComponent = StatusComponent.Companion.create(this)

    fun setRouteAction(action: String) {
        containerProps.routeAction = action
    }

    private var _pageTag: Any? = null

    fun getPageTag() = _pageTag
    fun setPageTag(tag: Any) {
        _pageTag = tag
    }

    /**
     * Precondition: the host activity is a PBaseActivity, or the cast throws ClassCastException.
     */
    fun getImmersionBar() = (getActivity() as PBaseActivity).immersionBar

    fun getContentRoot(): FrameLayout {
        return mBaseBinding.contentRoot
    }

    lateinit var mViewBinding: VB

    lateinit var mViewModel: VM

    /**
     * Stores id, instance and tag on the view so code holding only the view can read them back;
     * applied to both the shell's contentRoot and the subclass root.
     */
    fun setFragmentTags(rootView: View) {
        rootView.setTag(R.id.common_fragment_id, this.uiId)
        rootView.setTag(R.id.common_fragment_instance, this)
        rootView.setTag(R.id.common_container_tag, this.uiTag)
    }

    fun isViewBindingInitialized(): Boolean {
        return ::mViewBinding.isInitialized
    }

    /**
     * initViewModel must come first: handleRouteIntent writes into mViewModel, which is lateinit
     * and throws while unset.
     */
    override fun initArguments() {
        initViewModel()
        handleRouteIntent()
    }

    /**
     * Requires mBaseBinding from initDataBinding; the subclass view is nested inside contentRoot
     * rather than replacing it.
     */
    override fun loadView() {
        mViewBinding = inflateViewBinding()
        val rootView = mViewBinding.root
        setFragmentTags(rootView)
        mBaseBinding.contentRoot.addView(mViewBinding.root)
        observeStatus()
    }

    override fun refreshOnResume() {
    }

    /**
     * Only a FragmentContainerActivity host supplies a route intent; under any other activity the
     * view model keeps its own.
     */
    private fun handleRouteIntent() {
        val activity = getActivity()
        if (activity is FragmentContainerActivity) {
            val routeIntent = activity.getRouteIntent()
            mViewModel.updateRouteIntent(routeIntent)
            setRouteAction(activity.getRouteIntent().action)
        }
    }

    private fun observeStatus() {
        mViewModel.statusComponent.observe(this) { status: StatusConfig ->
            statusComponent.bindData(status)
        }
    }

    private lateinit var mBaseBinding: BbaseFragmentBaseBinding

    /**
     * 通过反射调用 VB 的 inflate 方法创建视图绑定
     */
    @Suppress("UNCHECKED_CAST")
    private fun inflateViewBinding(): VB {
        // Index 0 is VB. The cast holds only when the concrete class extends BaseFragment directly
        // with concrete arguments.
        val type = this::class.java.genericSuperclass as ParameterizedType
        val viewBindingClass = type.actualTypeArguments[0] as Class<VB>
        val method = viewBindingClass.getDeclaredMethod(
            "inflate",
            android.view.LayoutInflater::class.java
        )
        // The generated inflate is static, hence the null receiver.
        return method.invoke(null, layoutInflater) as VB
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initDataBinding() {
        // The shell's contentRoot, not the subclass layout, becomes rootView.
        mBaseBinding = BbaseFragmentBaseBinding.inflate(layoutInflater)
        rootView = mBaseBinding.contentRoot
        setFragmentTags(mBaseBinding.contentRoot)
    }

    /**
     * 初始化 ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    private fun initViewModel() {
        val type = this::class.java.genericSuperclass as ParameterizedType
        // Index 1 is VM; only failures while creating the view model are caught, and mViewModel
        // then stays unset.
        val viewModelClass = type.actualTypeArguments[1] as Class<VM>
        try {
            val viewModelInstance = createViewModel(viewModelClass)
            mViewModel = viewModelInstance
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 创建 ViewModel 实例
     */
    private fun <T : PageVM<*>> createViewModel(modelClass: Class<T>): T {
        // Scoped to this fragment's ViewModelStore, which releaseResources clears; pageId and uiId
        // both take the fragment's uiId.
        return ViewModelProvider(this).get(modelClass).apply {
            pageId = this@BaseFragment.uiId
            uiId = this@BaseFragment.uiId
            activityPageId = this@BaseFragment.activityPageId
        }
    }

    override fun releaseResources() {
        super.releaseResources()

        // 清除ViewModelStore
        viewModelStore.clear()

        // mViewBinding is set only in loadView, so unbinding happens only if the view was
        // inflated.
        if (isViewBindingInitialized()) {
            mViewBinding.unbind()
        }

        // 销毁沉浸式状态栏
        ImmersionBar.destroy(this)
    }
}
