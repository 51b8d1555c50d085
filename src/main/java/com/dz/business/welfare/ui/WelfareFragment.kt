/*
 * Shows the welfare page: the view model loads WelfareData, and its observer sends each result
 * either to a full bind of the sign-in, new-user, daily, achievement and pendant sections or to a
 * partial bind picked by the refresh action type. Event observers only record a pending action
 * type, flags or a callback, and onResume consumes them: it reloads with the pending type, then
 * clears and acts on each flag. A popup carried in the data is shown at most once per fragment
 * instance, on the first full bind.
 */
package com.dz.business.welfare.ui

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.bcommon.BCommonService
import com.dz.business.base.bcommon.MarketingDialogManager
import com.dz.business.base.bcommon.MarketingEvents
import com.dz.business.base.data.bean.LocalPushInfoData
import com.dz.business.base.network.AgreementUrls
import com.dz.business.base.personal.PersonalME
import com.dz.business.base.ui.BaseFragment
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.refresh.DzRefreshWelfareHeader
import com.dz.business.base.web.WebMR
import com.dz.business.base.welfare.WelfareEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.welfare.data.Pendant
import com.dz.business.welfare.data.WelfareData
import com.dz.business.welfare.data.WelfareKvData
import com.dz.business.welfare.databinding.WelfareFragmentBinding
import com.dz.business.welfare.ui.component.WelfareTitleBarComp
import com.dz.business.welfare.ui.widget.AppWidgetHelper
import com.dz.business.welfare.ui.widget.Book4x1Widget
import com.dz.business.welfare.vm.WelfareVM
import com.dz.platform.common.router.SchemeRouter

class WelfareFragment : BaseFragment<WelfareFragmentBinding, WelfareVM>() {

    /**
     * Last non-null data received; onResume searches its permanent items for the push task, so
     * nothing is scheduled before the first result arrives.
     */
    private var welfareData: WelfareData? = null

    // 首次绑定数据时才弹出弹窗
    private var popupPending: Boolean = true

    // 为true时在onResume中发送本地推送
    private var needLocalPush: Boolean = false

    // 待刷新的任务类型，在onResume中使用
    private var pendingRefreshActionType: Int = 0

    // 是否首次加载，收到数据后置为false
    private var firstLoad: Boolean = true

    // 为true时在onResume中处理桌面小组件
    private var needWidgetUpdate: Boolean = false

    // 待执行的回调，在onResume中执行
    private var pendingCallback: (() -> Unit)? = null

    /**
     * Each task section is bound and shown only when its item list is non-empty (a null sign list
     * counts as empty), otherwise hidden; the pendant only has to be non-null.
     */
    private fun bindWelfareData(data: WelfareData) {
        val sign = data.sign
        if (sign != null && (sign.items?.size ?: 0) > 0) {
            mViewBinding.signIn.bindData(sign)
            mViewBinding.signIn.visibility = View.VISIBLE
        } else {
            mViewBinding.signIn.visibility = View.GONE
        }
        val newUser = data.newUser
        if (newUser != null && newUser.items.size > 0) {
            mViewBinding.newUserWelfare.bindData(newUser)
            mViewBinding.newUserWelfare.visibility = View.VISIBLE
        } else {
            mViewBinding.newUserWelfare.visibility = View.GONE
        }
        val daily = data.daily
        if (daily != null && daily.items.size > 0) {
            mViewBinding.everydayTask.bindData(daily)
            mViewBinding.everydayTask.visibility = View.VISIBLE
        } else {
            mViewBinding.everydayTask.visibility = View.GONE
        }
        val permanent = data.permanent
        if (permanent != null && permanent.items.size > 0) {
            mViewBinding.achievementTask.bindData(permanent)
            mViewBinding.achievementTask.visibility = View.VISIBLE
        } else {
            mViewBinding.achievementTask.visibility = View.GONE
        }
        val pendant = data.pendant
        if (pendant != null) {
            mViewBinding.pendant.bindData(pendant)
            mViewBinding.pendant.visibility = View.VISIBLE
        } else {
            mViewBinding.pendant.visibility = View.GONE
        }
        // The flag drops on the first full bind even when popupWindow is null, and partial binds
        // never reach here, so the popup is tried only once.
        if (popupPending) {
            popupPending = false
            data.popupWindow?.let {
                showPendant(it)
            }
        }
    }

    /**
     * Partial bind by refresh action type: 1..7 sign-in, 8..13 new-user, 14..18 daily, 19..22
     * achievement; any other value, such as 23 or a negative number, falls through to a full bind,
     * the only branch that touches the pendant or popup.
     */
    private fun bindByRefreshType(type: Int, data: WelfareData) {
        when (type) {
            in 1..7 -> {
                val sign = data.sign
                if (sign != null && (sign.items?.size ?: 0) > 0) {
                    mViewBinding.signIn.bindData(sign)
                    mViewBinding.signIn.visibility = View.VISIBLE
                } else {
                    mViewBinding.signIn.visibility = View.GONE
                }
            }
            in 8..13 -> {
                val newUser = data.newUser
                if (newUser != null && newUser.items.size > 0) {
                    mViewBinding.newUserWelfare.bindData(newUser)
                    mViewBinding.newUserWelfare.visibility = View.VISIBLE
                } else {
                    mViewBinding.newUserWelfare.visibility = View.GONE
                }
                // Type 13 sits in the new-user range but also rebinds the daily section.
                if (type == 13) {
                    val daily = data.daily
                    if (daily != null && daily.items.size > 0) {
                        mViewBinding.everydayTask.bindData(daily)
                        mViewBinding.everydayTask.visibility = View.VISIBLE
                    } else {
                        mViewBinding.everydayTask.visibility = View.GONE
                    }
                }
            }
            in 14..18 -> {
                val daily = data.daily
                if (daily != null && daily.items.size > 0) {
                    mViewBinding.everydayTask.bindData(daily)
                    mViewBinding.everydayTask.visibility = View.VISIBLE
                } else {
                    mViewBinding.everydayTask.visibility = View.GONE
                }
                // Type 17 also rebinds new-user, but only when the first item with actionType 13
                // has status 0; if that item has another status, or no item has actionType 13, the
                // section stays as it was, and only an empty list hides it.
                if (type == 17) {
                    val newUser = data.newUser
                    if (newUser != null && newUser.items.size > 0) {
                        for (item in newUser.items) {
                            if (item.actionType == 13) {
                                if (item.status == 0) {
                                    mViewBinding.newUserWelfare.bindData(newUser)
                                    mViewBinding.newUserWelfare.visibility = View.VISIBLE
                                }
                                break
                            }
                        }
                    } else {
                        mViewBinding.newUserWelfare.visibility = View.GONE
                    }
                }
            }
            in 19..22 -> {
                val permanent = data.permanent
                if (permanent != null && permanent.items.size > 0) {
                    mViewBinding.achievementTask.bindData(permanent)
                    mViewBinding.achievementTask.visibility = View.VISIBLE
                } else {
                    mViewBinding.achievementTask.visibility = View.GONE
                }
            }
            else -> {
                bindWelfareData(data)
            }
        }
    }

    /**
     * Places the status component below the title bar via bellow.
     */
    override fun createStatusComponent(): StatusComponent {
        return StatusComponent.create(this).bellow(mViewBinding.titleBar)
    }

    override fun initData() {

    }

    @SuppressLint("NewApi")
    override fun initListener() {
        with(mViewBinding) {
            // 刷新
            refreshLayout.setRefreshHeader(DzRefreshWelfareHeader(requireContext()))
            // Pull-to-refresh reloads with action type 0 and first-load false; the header is
            // closed by the welfareData or errorFlag observer.
            refreshLayout.setDzRefreshListener {
                mViewModel.loadWelfare(
                    requireActivity(),
                    0, false
                )
            }

            // 标题栏
            titleBar.setActionListener(object : WelfareTitleBarComp.ActionListener2 {
                override fun onRuleClick() {
                    val intent = WebMR.get().webViewPage()
                    intent.url = AgreementUrls.signUrl
                    intent.start()
                }

                override fun onBack() {
                    activity?.finish()
                }
            })

            clickEventHandler.addInterceptor {
                false
            }
        }
    }

    override fun initView() {

    }

    /**
     * Drops the shared WelfareData.cache together with this fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        WelfareData.cache = null
    }

    /**
     * Every resume reloads with the type left by task-progress events and whether data has arrived
     * yet; the type is reset to 0 straight after, so the next resume reloads plainly unless a new
     * event comes in.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.loadWelfare(requireActivity(), pendingRefreshActionType, firstLoad)
        pendingRefreshActionType = 0
        if (needLocalPush) {
            // Cleared before the search, so the push is tried once per request even when no data
            // or no matching item exists.
            needLocalPush = false
            welfareData?.permanent?.items?.let { items ->
                for (item in items) {
                    // Only the first permanent item with actionType 22 is pushed, using its
                    // pushInfo title and body.
                    if (item.actionType == 22) {
                        BCommonService.service?.schedulePush(
                            LocalPushInfoData(
                                item.pushInfo.title,
                                item.pushInfo.body, 1000,
                                null,
                                "signpage_local_push_task",
                                1, "", null
                            )
                        )
                        break
                    }
                }
            }
        }
        if (needWidgetUpdate) {
            // Cleared even when no book id is stored or the activity is gone, so the pin request
            // is not retried later.
            needWidgetUpdate = false
            if (WelfareKvData.widgetBookId.isNotEmpty()) {
                activity?.let {
                    AppWidgetHelper.pageIndex = 1
                    AppWidgetHelper.requestPinWidget(it, Book4x1Widget::class.java)
                }
            }
        }
        // Runs once and is dropped; only the latest callback set since the previous resume is
        // kept.
        pendingCallback?.apply {
            invoke()
            pendingCallback = null
        }
    }

    /**
     * The data and error observers act at once; the task-progress, login-state, widget-added and
     * marketing-callback observers only store a value for onResume.
     */
    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        with(mViewModel) {
            welfareData.observe(lifecycleOwner) {
                handleWelfareData(it)
                // Closing the header here and on error ends the pull-to-refresh whether loading
                // succeeded or failed.
                mViewBinding.refreshLayout.finishDzRefresh()
            }

            errorFlag.observe(lifecycleOwner) {
                mViewBinding.refreshLayout.finishDzRefresh()
            }
        }

        WelfareEvents.getEvents().observeCoinCount().observe(this) {
            // The event value is passed straight through as the reload's action type.
            mViewModel.loadWelfare(requireActivity(), it, false)
        }

        PersonalME.get().userInfoEvent().observe(lifecycleOwner) {
            // 我的界面的用户信息变更事件
            mViewModel.loadWelfare(requireActivity(), 0, false)
        }

        // Several events before one resume collapse into the last type.
        WelfareEvents.getEvents().observeTaskProgress().observe(this) {
            // 待resume周期刷新对应任务
            pendingRefreshActionType = it
        }

        WelfareEvents.getEvents().observeLoginState().observe(this) {
            // 待resume周期发送本地推送
            needLocalPush = it
        }

        WelfareEvents.getEvents().observeWidgetAdded().observe(this) {
            // 待resume周期处理小组件
            needWidgetUpdate = it
        }

        MarketingEvents.get().callbackEvent().observe(lifecycleOwner) {
            pendingCallback = it
        }
    }

    /**
     * Null data is ignored and leaves firstLoad true; otherwise refreshActionType 0 gives a full
     * bind and any other value a partial one, e.g. 20 rebinds only achievements while 30 falls
     * through to a full bind.
     */
    private fun handleWelfareData(data: WelfareData?) {
        if (data != null) {
            firstLoad = false
            welfareData = data
            if (data.refreshActionType == 0) {
                bindWelfareData(data)
                return
            }
            bindByRefreshType(data.refreshActionType, data)
        }
    }

    /**
     * Builds a SourceNode marking the welfare page popup and passes it with the pendant's
     * marketing bean to MarketingDialogManager.
     */
    private fun showPendant(pendant: Pendant) {
        val sourceNode = SourceNode()
        sourceNode.origin = "welfare_page"
        sourceNode.channelId = "welfare_tc"
        sourceNode.channelName = "福利页弹窗"
        // Falls back to an empty string when the pendant has no action or no action is found in
        // its URL.
        sourceNode.contentType = SchemeRouter.getActionFromUrl(pendant.action ?: "") ?: ""
        MarketingDialogManager.showDialog(
            activity, pendant.toMarketingBean(), sourceNode
        )
    }
}
