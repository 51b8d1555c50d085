/*
 * Fetches the task-center activity list and exposes it, together with an error message, as
 * observable data. fetchActivities chooses between two modes. A first load drives the full-page
 * status (loading, then hidden or error). A refresh leaves that status alone and reports failure
 * as a message. Screens observe getActivityList and getMessageData rather than the private fields.
 */
package com.dz.business.personal.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.base.vm.PageVM
import com.dz.business.personal.data.Activity
import com.dz.business.personal.data.ActivityBean
import com.dz.business.personal.network.PersonalApi
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.requester.RequestException
import com.dz.foundation.router.RouteIntent

class ActivityCenterActivityVM : PageVM<RouteIntent>() {
    private var activityListData = CommLiveData<List<Activity>>()
    private var messageData = CommLiveData<String>()

    fun getActivityList(): CommLiveData<List<Activity>> = activityListData

    fun getMessageData(): CommLiveData<String> = messageData

    /**
     * isRefresh decides how status is shown here and in onActivitiesError.
     */
    fun fetchActivities(isRefresh: Boolean) {
        PersonalApi.get()
            .getTaskCenter()
            .onFinish {
                // On a refresh, nothing is dispatched from this callback.
                if (isRefresh) {
                    //刷新时不展示加载页
                } else {
                    statusComponent.asLoading().dispatch()
                }
            }
            .onResult {
                onActivitiesSuccess(it)
            }
            .onError {
                onActivitiesError(isRefresh, it)
            }
            .execute()
    }

    private fun onActivitiesSuccess(res: HttpResponseModel<ActivityBean>) {
        statusComponent.asHidden().dispatch()
        // If the response has no data, null is posted, so observers must accept a null list.
        activityListData.value = res.data?.activitys
    }

    /**
     * On a refresh, the page is hidden and the error text is posted for display. On a first load,
     * an error page is shown and the message is set to null, which clears any earlier text.
     */
    private fun onActivitiesError(isRefresh: Boolean, error: RequestException) {
        if (isRefresh) {
            statusComponent.asHidden().dispatch()
            messageData.value = error.message
        } else {
            statusComponent.withError(error).dispatch()
            messageData.value = null
        }
    }
}
