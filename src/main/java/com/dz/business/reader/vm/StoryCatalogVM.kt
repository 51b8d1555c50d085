/*
 * Supplies the story catalog page with its data and builds tracking source nodes for catalog
 * items. loadCatalog reuses a response already stored on the current reader session, or else
 * fetches one and drives the page status component. buildSourceNode reads the id and name from
 * responseLiveData, so it reflects whatever catalog was last loaded.
 */
package com.dz.business.reader.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.reader.intent.StoryCatalogIntent
import com.dz.business.base.vm.PageVM
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.shortstory.data.StoryBookItemBean
import com.dz.business.reader.shortstory.presenter.ReaderSessionManager
import com.dz.business.track.trace.SourceNode
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult

class StoryCatalogVM : PageVM<StoryCatalogIntent>() {

    val responseLiveData = CommLiveData<Response1309>()

    fun buildSourceNode(storyBookItemBean: StoryBookItemBean): SourceNode = SourceNode().apply {
        origin = "short_catalog"

        // A missing or empty response id selects the big-data recommendation channel. Any other id
        // selects the operations collection channel, so id "12" gives channelId "yyhj".
        if (responseLiveData.value?.id.isNullOrEmpty()) {
            //未配则属于大数据推荐
            channelId = "tj"
            channelName = "大数据推荐"
        } else {
            //非空则属于运营合集
            channelId = "yyhj"
            channelName = "运营合集"
        }

        columnId = "" + responseLiveData.value?.id
        columnName = "" + responseLiveData.value?.name

        contentId = storyBookItemBean.bookId ?: ""
        contentName = storyBookItemBean.bookName ?: ""
        contentPos = "" + storyBookItemBean.index
        contentType = "reader"

        //大数据打点信息
        ReaderSessionManager.session?.getConfig()?.bigDataDotInfoVo?.let {
            // These tracking ids are copied only when the session config carries dot info;
            // otherwise the fields are left as SourceNode sets them.
            logId = it.logId ?: ""
            expId = it.expId ?: ""
            strategyId = it.strategyId ?: ""
            strategyName = it.strategyName ?: ""
        }
    }


    fun loadCatalog() {
        // A response already stored on the session is reused, so no request is made and the status
        // component is not touched.
        ReaderSessionManager.session?.getResponse()?.let {
            responseLiveData.value = it
            return
        }
        ReaderApi2.get().getBatchBookInfo()
            .setBookIds(ReaderSessionManager.session?.getConfig()?.contents, ReaderSessionManager.session?.getConfig()?.id)
            .onFinish {
                statusComponent.asLoading().dispatch()
            }
            .onResult {
                // Success needs a Response1309 with code 0 and a non-empty contents list. Anything
                // else, including code 0 with empty contents, shows the empty state.
                if (it.data is Response1309 && ((it.data as Response1309).code == 0) && !(it.data as Response1309?)?.contents.isNullOrEmpty()) {
                    (it.data as Response1309?)?.let { data ->
                        responseLiveData.value = data
                        // Storing the response on the session lets later loadCatalog calls skip
                        // the request.
                        ReaderSessionManager.session?.setResponse(data)
                        statusComponent.asHidden().dispatch()
                    }
                } else {
                    statusComponent.asEmpty().withDescription("暂无数据,请稍后再试~").dispatch()
                }
            }
            .onError {//请求异常
                statusComponent.withError(it).dispatch()
            }
            .execute()
    }
}
