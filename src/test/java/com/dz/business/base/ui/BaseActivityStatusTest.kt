/*
 * Exercises the status overlay that BaseActivity places over a page. LoadActivity's view model
 * dispatches loading from initData, and the tests check where the StatusComponent sits, what each
 * status shows and how it hides. start() builds the activity under an AppCompat theme and idles
 * the main looper, so the dispatched status is applied before any assertion runs.
 */
package com.dz.business.base.ui

import android.os.Looper
import android.view.View
import com.dz.business.base.databinding.BbaseFragmentBaseBinding
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.base.vm.PageVM
import com.dz.foundation.router.RouteIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.dz.reader.StartDriver

@RunWith(RobolectricTestRunner::class)
class BaseActivityStatusTest {

    /**
     * load and loaded dispatch the loading and hidden states through the page's statusComponent.
     */
    class LoadVM : PageVM<RouteIntent>() {
        fun load() = statusComponent.asLoading().dispatch()
        fun loaded() = statusComponent.asHidden().dispatch()
    }

    class LoadActivity : BaseActivity<BbaseFragmentBaseBinding, LoadVM>() {
        /**
         * initData runs during setup, so the page opens already in the loading state.
         */
        override fun initData() = mViewModel.load()
        override fun initView() {}
        override fun initListener() {}

        // No page-view report: it would look up the user service before any test registers one.
        override fun customPV() = true
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start(): LoadActivity {
        val controller = Robolectric.buildActivity(LoadActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        return controller.setup().get().also { idle() }
    }

    @Test
    fun pageShowsLoadingThenItsContent() {
        val activity = start()
        val status = activity.statusComponent
        // The status view is a child of contentView, and the page's own binding root is
        // contentView's first child, so both share one parent.
        assertSame(activity.contentView, status.parent)
        assertSame(activity.mViewBinding.root, activity.contentView.getChildAt(0))
        assertEquals(View.VISIBLE, status.visibility)
        // Loading shows the common loading view and hides the status text block llStatus.
        assertEquals(View.VISIBLE, status.mViewBinding.loading.mViewBinding.loadingCommon.visibility)
        assertEquals(View.GONE, status.mViewBinding.llStatus.visibility)

        activity.mViewModel.loaded()
        idle()
        assertEquals(View.GONE, status.visibility)
        // isShown is true only when the root and all its ancestors are visible, so the page
        // content is really on screen once the status hides.
        assertTrue(activity.mViewBinding.root.isShown)
    }

    @Test
    fun errorButtonHidesTheStatusAndRunsItsAction() {
        val activity = start()
        val status = activity.statusComponent
        var retried = 0
        // An error config hides the loading view and shows the default title and the refresh
        // button.
        status.bindData(StatusConfig().setStatusType(StatusComponent.STATUS_ERROR).setAction { retried++ })
        assertEquals(View.GONE, status.mViewBinding.loading.visibility)
        assertEquals("当前网络欠佳，点击重新尝试", status.mViewBinding.tvTitle.text.toString())
        assertEquals("刷新", status.mViewBinding.btnAction.text.toString())

        // Tapping the action runs it once and also hides the status.
        StartDriver().tap(status.mViewBinding.btnAction)
        assertEquals(1, retried)
        assertEquals(View.GONE, status.visibility)

        // The empty status is bound without an action, and its button is gone.
        status.bindData(StatusConfig().setStatusType(StatusComponent.STATUS_EMPTY))
        assertEquals(View.GONE, status.mViewBinding.btnAction.visibility)
    }
}
