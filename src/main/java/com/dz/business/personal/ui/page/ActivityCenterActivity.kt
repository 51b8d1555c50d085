/*
 * Activity center page: the observed activity list is rebuilt into one ActivityCenterItemComp cell
 * per activity, or replaced by an empty status when empty. Pull-to-refresh fetches again, and both
 * the list and message observers end the refresh. Each cell reports exposure once per activity id,
 * and a click not within 500 ms of the last accepted one reports a click event, records a source
 * trace and routes to the activity's action URL.
 */
package com.dz.business.personal.ui.page

import androidx.lifecycle.LifecycleOwner
import com.dz.business.base.ui.BaseActivity
import com.dz.business.base.ui.component.status.StatusComponent
import com.dz.business.base.ui.component.status.StatusConfig
import com.dz.business.personal.R
import com.dz.business.personal.data.Activity
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBinding
import com.dz.business.personal.ui.component.ActivityCenterItemComp
import com.dz.business.personal.vm.ActivityCenterActivityVM
import com.dz.business.track.events.TrackEvents
import com.dz.business.track.trace.SourceNode
import com.dz.business.track.trace.SourceTrace
import com.dz.business.track.trace.fromRouteIntent
import com.dz.foundation.ui.view.recycler.RecyclerCell
import com.dz.platform.common.router.SchemeRouter
import com.dz.platform.common.toast.ToastUtil
import com.dz.business.base.main.MainService

/**
 * 活动中心
 */
class ActivityCenterActivity : BaseActivity<PersonalActivityCenterActivityBinding, ActivityCenterActivityVM>(){


    /**
     * Time of the last accepted click, compared against diffTime in milliseconds to drop fast
     * repeats.
     */
    var lastClickTime: Long = 0
    val diffTime: Int = 500

    //曝光数据
    private var exposedIds: MutableSet<String?> = mutableSetOf()


    override fun initData() {
        mViewModel.fetchActivities(false)
    }

    override fun initStatusComponent(): StatusComponent {
        // Status views sit below the title bar on the page background colour.
        return StatusComponent.create(this).bellow(mViewBinding.tvTitle).background(R.color.common_FFF8F8F8)
    }

    override fun initListener() {
        //下拉刷新
        mViewBinding.refreshLayout.setDzRefreshListener {
            mViewModel.fetchActivities(true)
        }
    }

    override fun initView() {
        mViewBinding.rv.itemAnimator = null
    }

    override fun subscribeObserver(lifecycleOwner: LifecycleOwner) {
        //监听活动列表变化
        mViewModel.getActivityList().observe(lifecycleOwner) {
            // A non-null, non-empty list replaces all cells; a null or empty list clears them and
            // shows the empty status with the no-more-events text.
            if (!it.isNullOrEmpty()) {
                mViewBinding.rv.removeAllCells()
                //展示活动列表
                val list = buildActivityCells(it)
                mViewBinding.rv.addCells(list)
                mViewBinding.refreshLayout.finishDzRefresh(false)
            } else {
                mViewBinding.rv.removeAllCells()
                mViewModel.statusComponent.asEmpty().withDescription(resources.getString(R.string.personal_no_more_events)).dispatch()
                mViewBinding.refreshLayout.finishDzRefresh()
            }
        }
        //消息提示
        mViewModel.getMessageData().observe(lifecycleOwner) {
            it?.also { msg ->
                ToastUtil.showIfNotEmpty(msg)
            }
            // The refresh is finished on every message, even a null or empty one that shows no
            // toast.
            mViewBinding.refreshLayout.finishDzRefresh()
        }
    }

    private fun buildActivityCells(it: List<Activity>): List<RecyclerCell<*>> {
        return mutableListOf<RecyclerCell<*>>().apply {
            it.indices.forEach { index ->
                val activity = it[index]
                // columnPosition is the zero-based list index, so the third activity gets 2;
                // trackActivityClick later sends it as columnPos.
                activity.columnPosition = index
                add(createActivityCell(activity))
            }
        }
    }

    private fun createActivityCell(activity: Activity): RecyclerCell<*> {
        return RecyclerCell<Activity>().apply {
            setCellViewClass(ActivityCenterItemComp::class.java)
            setData(activity)
            setActionListener(object : ActivityCenterItemComp.ActivityCenterItemListener {
                override fun onItemExpose(activity: Activity?) {
                    reportExposure(activity)
                }

                override fun onItemClick(activity: Activity?) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // Strictly greater than 500 ms: with the last accepted click at 1000, a click
                    // at 1400 or 1500 is ignored and one at 1600 is accepted. Ignored clicks
                    // neither report nor navigate.
                    if (currentTimeMillis - lastClickTime > diffTime) {
                        lastClickTime = currentTimeMillis
                        reportClick(activity)
                        trackActivityClick(activity)
                        SchemeRouter.routeUrl(activity?.action)
                    }
                }
            })
        }
    }

    private fun trackActivityClick(activity: Activity?) {
        // origin comes from the route intent's source node, or a fixed literal when there is none;
        // missing fields become empty strings and contentType is the action parsed from the URL.
        val node = mViewModel.routeIntent?.fromRouteIntent()
        if (activity != null) {
            with(SourceNode()) {
                origin = node?.origin ?: "grzx"
                channelId = "activity_center"
                channelName = "活动中心页"
                columnId = activity.activityId ?: ""
                columnName = activity.title ?: ""
                columnPos = activity.columnPosition?.toString() ?: ""
                contentType = SchemeRouter.getActionFromUrl(activity.action ?: "") ?: ""
                SourceTrace.record(this)
            }
        }
    }

    private fun tryAddExposure(eventDataId: String?): Boolean {
        // Returns true only the first time an id is seen; a null id is stored like any other, so
        // only the first null-id exposure is reported. The set is never cleared, so activities
        // exposed before a pull-to-refresh are not reported again.
        if (exposedIds.size > 0) {
            if (exposedIds.contains(eventDataId)) return false
        }
        exposedIds.add(eventDataId)
        return true
    }

    private fun reportActivityEvent(activity: Activity, type: Int) {
        TrackEvents.get().positionActionEvent()
            .setAction(type)
            .setActivityId(activity.activityId)
            .setOtypeId(activity.otypeId)
            .setTactics(activity.userTacticVo)
            .setTitle(activity.title)
            .applyScheme(activity.action)
            .send()
        // Exposures (type 1) record 1 and clicks (type 2) record 0; missing ids are passed as
        // empty strings.
        MainService.get()
            ?.recordEvent(activity.otypeId ?: "", activity.activityId ?: "", if (type == 1) 1 else 0)
    }

    private fun reportClick(activity: Activity?) {
        if (activity != null) {
            reportActivityEvent(activity, 2)
        }
    }

    private fun reportExposure(activity: Activity?) {
        //上报曝光
        val eventDataId = activity?.activityId
        if (tryAddExposure(eventDataId)) {
            activity?.also {
                reportActivityEvent(it, 1)
            }
        }
    }

}
