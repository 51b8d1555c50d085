/*
 * Base activity that creates its data binding and view model from the subclass's two generic type
 * arguments and places the binding inside a shared base layout. loadView reads both mViewModel and
 * baseBinding, so initBaseLogic and initBaseView must have run before it. The route intent
 * survives recreation because it is saved as JSON and re-registered into the launch intent before
 * super.onCreate.
 */
package com.dz.business.base.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.dz.business.base.api.UserService
import com.dz.business.base.databinding.BbaseActivityBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.vm.PageVM
import com.dz.foundation.base.utils.DeviceCompat
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.router.IntentStore
import com.dz.foundation.router.RouteIntent
import com.dz.foundation.router.Router
import com.dz.platform.common.R
import com.dz.platform.common.base.ui.PBaseActivity
import com.gyf.immersionbar.BarHide
import java.lang.reflect.ParameterizedType

/**
 * @desc: 基类
 */
abstract class BaseActivity<VB : ViewDataBinding, VM : PageVM<out RouteIntent>>
    : PBaseActivity() {
    /**
     * Created in loadView, and because it is lateinit, reading it before then throws.
     */
    lateinit var mViewBinding: VB
    /**
     * Created in initBaseLogic, and handleRouteIntent, loadView, onResume and onSaveInstanceState
     * all read it.
     */
    lateinit var mViewModel: VM

    private lateinit var baseBinding: BbaseActivityBaseBinding

    /**
     * 页面状态组件
     */
    private val statusComponentLazy = lazy {
        LogUtil.log(
            "StatusComponent",
            uiTag + " lazy  statusComponent"
        )
        initStatusComponent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the held intent so handleRouteIntent resolves the new route instead of the one
        // the activity started with.
        this.intent = intent
        handleRouteIntent()
    }

    private fun <T : PageVM<*>> createViewModel(modelClass: Class<T>): T {
        // Returns the view model this activity already holds for the class, or a new one, and
        // stamps pageId, uiId and activityPageId all with this activity's uiId.
        return ViewModelProvider(this)[modelClass]
            .apply {
                this.pageId = this@BaseActivity.uiId
                this.uiId = this@BaseActivity.uiId
                this.activityPageId = this@BaseActivity.uiId
            }
    }

    private fun handleRouteIntent() {
        // When the intent has no resolvable route, nothing happens; otherwise the view model takes
        // the route, any chained nextIntent is started and the action goes to containerProps.
        Router.getInstance().resolveIntent<RouteIntent>(intent)?.let { routeIntent ->
            mViewModel.updateRouteIntent(routeIntent)
            if (routeIntent.nextIntent != null) {
                routeIntent.startNextIntent()
            }
            val action = routeIntent.action
            setRouteAction(action)
        }
    }

    private fun inflateViewBinding(): VB {
        // Reads the type arguments of the direct superclass, so the subclass must extend
        // BaseActivity itself with concrete types, or else the casts here throw.
        val type = javaClass.genericSuperclass
        val trueType = ((type as ParameterizedType).actualTypeArguments[0] as Class<*>)
        val inflate =
            trueType.getDeclaredMethod("inflate", LayoutInflater::class.java)
        return inflate.invoke(null, layoutInflater) as VB
    }

    private fun initViewModel() {
        val type = javaClass.genericSuperclass
        val modelClass = (type as ParameterizedType).actualTypeArguments[1] as Class<VM>
        mViewModel = createViewModel(modelClass)
    }

    private fun restoreRouteIntent(savedInstanceState: Bundle) {
        // Rebuilds the route saved by onSaveInstanceState and registers it in IntentStore, then
        // puts the returned id into the intent extras so the later resolve finds it after
        // recreation. Any exception leaves the intent unchanged.
        try {
            val extras = intent.extras ?: Bundle()
            val json = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.json")
            val action = savedInstanceState.getString("com.dz.foundation.router.RouteIntent.action")
            if (!json.isNullOrEmpty()) {
                val intent = Router.getInstance().createIntent(action).withJsonParams(json)
                extras.putString(
                    "com.dz.foundation.router.RouteIntent.id",
                    IntentStore.getInstance().register(intent)
                )
            }
            getIntent().putExtras(extras)
        } catch (e: Throwable) {
            // 恢复失败时忽略
        }
    }

    /**
     * 自定义 PV 打点。默认以当前页面的 RouteIntent.action 打点，如果想自定义 PV 打点，
     * 子类请复写此方法，并返回 true。
     */
    open fun customPV(): Boolean = false

    // 可用于 loading 关闭
    fun dismissLoading() {
        // Dispatches a hidden state on the view model's status component, and the default
        // subscribeStatus observes that component and binds each value to this page's
        // statusComponent.
        mViewModel.statusComponent
            .asHidden()
            .dispatch()
    }

    val contentView: FrameLayout
        get() = baseBinding.contentRoot

    /**
     * 获取当前传入的路由信息
     */
    val routeIntent: RouteIntent?
        get() = mViewModel.routeIntent

    // 可用于 loading 打开
    fun showLoading() {
        mViewModel.statusComponent
            .asLoading()
            .dispatch()
    }

    abstract override fun initData()

    abstract override fun initListener()

    override fun initBaseLogic() {
        initViewModel()
        // Must follow initViewModel, because handleRouteIntent writes into mViewModel.
        handleRouteIntent()
    }

    override fun initBaseView() {
        baseBinding = BbaseActivityBaseBinding.inflate(layoutInflater)
        setContentView(baseBinding.root)
    }

    override fun initImmersionBar() {
        immersionBar
            .statusBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarColor(R.color.common_card_FFFFFFFF)
            .navigationBarDarkIcon(DeviceCompat.isDarkMode(this).not())
            .statusBarDarkFont(DeviceCompat.isDarkMode(this).not())
            .fitsSystemWindows(true)
            .hideBar(BarHide.FLAG_SHOW_BAR)
            .init()
    }

    open fun initStatusComponent(): StatusComponent = StatusComponent.create(this)

    abstract override fun initView()

    override fun loadView() {
        mViewBinding = inflateViewBinding()
        baseBinding.contentRoot.addView(mViewBinding.root)
        subscribeStatus()

        // 打印来源
        val action = mViewModel.routeIntent?.action
        LogUtil.debug("source", "页面 action=${action} 获取 source=${mViewModel.routeIntent?.routeSource}")
    }

    fun setActivityTitle(title: String?) {
        setTitle(title)
    }

    fun setRouteAction(action: String) {
        containerProps.routeAction = action
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)

        // A null title still reaches the platform setTitle but is not copied to the container
        // title.
        title ?: return
        setContainerTitle(title.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the intent already holds the restored route id when later
        // steps resolve it.
        savedInstanceState?.let {
            restoreRouteIntent(it)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        if (!customPV()) {
            // 非自定义 PV 打点，则根据当前 action 打点
            mViewModel.routeIntent?.apply {
                UserService.instance?.setToken(this.action)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // jsonParams is detached while serializing and then put back, so the saved JSON leaves it
        // out while the live route keeps it.
        val jsonParams = mViewModel.routeIntent?.jsonParams
        mViewModel.routeIntent?.jsonParams = null
        val json = mViewModel.routeIntent?.toJson()
        mViewModel.routeIntent?.jsonParams = jsonParams
        // Nothing is saved when there is no route or it serializes to empty, and
        // restoreRouteIntent then only writes the extras back.
        if (!json.isNullOrEmpty()) {
            outState.putString("com.dz.foundation.router.RouteIntent.action", mViewModel.routeIntent?.action)
            outState.putString("com.dz.foundation.router.RouteIntent.json", json)
        }
        super.onSaveInstanceState(outState)
    }

    override fun recycleRes() {
        super.recycleRes()
        // The isInitialized check covers teardown that happens before loadView created the
        // binding.
        viewModelStore.clear()
        if (this::mViewBinding.isInitialized) {
            mViewBinding.unbind()
        }
    }

    /**
     * 设置状态监听，子类复写该方法后，不会再自动 bind statusComponent。
     *
     * 如果子类复写该方法，可以调用 [getStatusComponent] 方法来订阅状态，或自定义实现 [StatusComponent]。
     */
    open fun subscribeStatus() {
        mViewModel.statusComponent.observe(this) { statusComponent.bindData(it) }
    }

    /**
     * [StatusComponent] 在懒加载 getter 中初始化，首次访问时调用 [initStatusComponent]。
     */
    val statusComponent: StatusComponent
        get() = statusComponentLazy.value
}
