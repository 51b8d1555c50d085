/*
 * Provides a base fragment that runs a fixed init sequence in onCreate. onCreateView then returns
 * a rootView the subclass built earlier, instead of inflating one. Subclasses fill in the abstract
 * steps. initPage calls them in order and then registers observers. onDestroy detaches those
 * observers before releasing resources. The title and container props live as view tags on
 * rootView. The fragment's uiId is added to and removed from a host PBaseActivity on attach and
 * detach. Lifecycle callbacks also forward to the NBS and Sensors trackers.
 */
package com.dz.platform.common.base.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.event.EventManager
import com.dz.foundation.network.NetworkManager
import com.dz.foundation.ui.utils.click.ClickBinder
import com.dz.platform.common.R
import com.dz.platform.common.base.bean.UIContainerProps
import com.dz.platform.common.base.ui.component.UIComponent
import com.networkbench.agent.impl.fragmentadapt.FragmentTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

@NBSInstrumented
abstract class PBaseFragment : Fragment(), PUiContract {
    /**
     * onCreateView returns this as it is; if no init step has set it, the fragment has no view.
     */
    var rootView: View? = null

    var title: String? = null
        set(value) {
            field = value
            // If rootView is still null at assignment, no tag is written, and nothing reapplies it
            // later.
            applyTitleTag(value)
        }

    /**
     * Cached as a tag on rootView; the first read creates and stores a default. While rootView is
     * null, every read returns a fresh object, so changes made to it are lost.
     */
    val containerProps: UIContainerProps
        get() {
            val view = rootView
            return view?.getTag(R.id.common_container_props) as UIContainerProps?
                ?: UIContainerProps().also {
                    view?.setTag(R.id.common_container_props, it)
                }
        }

    override fun getComponentLifecycleOwner(_component: UIComponent<*, *>): androidx.lifecycle.LifecycleOwner = UiUtils.resolveComponentLifecycleOwner(this, _component)

    override fun getUILifecycleOwner(): androidx.lifecycle.LifecycleOwner = UiUtils.asLifecycleOwner(this)

    override fun getActivityPageId(): String = UiUtils.resolveUiId(this)

    override fun getClickEventHandler(): ClickBinder = UiUtils.lazyClickEventHandler(this@PBaseFragment)

    /**
     * Per-instance storage, handed out through getMLazyFiledMap.
     */
    private val lazyFiledMap: MutableMap<String, Any> = mutableMapOf()

    override fun getMLazyFiledMap(): MutableMap<String, Any> = lazyFiledMap

    /**
     * Registration only happens when the host is a PBaseActivity; onDetach undoes it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as? PBaseActivity)?.addFragmentId(uiId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init runs here, before onCreateView, so rootView must be ready by the time the view is
        // requested.
        initPage()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(this@PBaseFragment, container)

        // The same rootView is reused when the view is recreated; detaching it from its old parent
        // first avoids the "child already has a parent" error on re-add.
        if (rootView?.parent != null) {
            (rootView?.parent as ViewGroup).removeView(rootView)
        }

        NBSFragmentSession.fragmentOnCreateViewEnd(this)

        return rootView
    }

    override fun onDestroy() {
        // The hex identity hash tells instances of the same class apart in logs.
        LogUtil.log("PBaseFragment", "onDestroy $uiTag ${javaClass.simpleName}${System.identityHashCode(this@PBaseFragment).toString(16)}")
        super.onDestroy()
        // Observers are detached first, so release code does not receive further events.
        detachObservers()
        releaseAll()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as? PBaseActivity)?.removeFragmentId(uiId)
    }

    @NBSInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        LogUtil.log("PBaseFragment", "onPause $uiTag ${javaClass.simpleName}${System.identityHashCode(this@PBaseFragment).toString(16)}")
        super.onPause()
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this@PBaseFragment)
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentResumeBegin(this@PBaseFragment)
        LogUtil.log("PBaseFragment", "onResume $uiTag ${javaClass.simpleName}${System.identityHashCode(this@PBaseFragment).toString(16)}")
        super.onResume()
        refreshOnResume()
        // Order on every resume: refreshOnResume, then onFirstShow on the first resume only, then
        // onShow.
        if (initialResumePending) {
            initialResumePending = false
            onFirstShow()
        }
        onShow()
        com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this@PBaseFragment)
        NBSFragmentSession.fragmentResumeEnd(this@PBaseFragment)
    }

    override fun onStart() {
        NBSFragmentSession.fragmentStartBegin(this@PBaseFragment)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(this@PBaseFragment)
    }

    @NBSInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @NBSInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    abstract fun refreshOnResume()

    abstract fun initArguments()

    abstract fun initDataBinding()

    abstract fun loadView()

    abstract fun initData()

    abstract fun initView()

    abstract fun initListener()

    /**
     * Removes event observers registered for this fragment and cancels requests tagged with uiId;
     * overrides should call super to keep this.
     */
    open fun releaseResources() {
        EventManager.removeObservers(this)
        NetworkManager.cancelByTag(uiId)
    }

    open fun onShow() {}
    open fun onFirstShow() {}

    override fun subscribeObserver(lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        UiUtils.requireLifecycleOwner(this, lifecycleOwner)
    }

    override fun subscribeEvent(lifecycleOwner: androidx.lifecycle.LifecycleOwner, event: String) {
        UiUtils.checkEventSubscription(this, lifecycleOwner, event)
    }

    open fun <T : View> bindClickListener(child: T, block: (View) -> Unit) = UiUtils.registerClickAction(this, child, block)

    private fun applyTitleTag(value: String?) {
        rootView?.setTag(R.id.common_container_title, value)
    }

    /**
     * Stays true until the first onResume clears it.
     */
    private var initialResumePending = true

    /**
     * Arguments come first and observers last, so each step can rely on the ones before it.
     */
    private fun initPage() {
        initArguments()
        initDataBinding()
        loadView()
        initData()
        initView()
        initListener()
        registerObservers()
    }

    fun registerObservers() = UiUtils.subscribeUi(this)

    fun detachObservers() = UiUtils.unregisterUiEvents(this)

    private fun releaseAll() {
        releaseResources()
    }

}
