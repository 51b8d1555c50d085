/*
 * Lists the analytics events the app can send, as methods of one TrackApi interface. Each method
 * is tagged with an EventName string and returns a typed event object from the sensor or hive
 * packages, or a plain TrackEvent. TrackEventFactory builds the implementation from this
 * interface, and the companion keeps that single implementation behind a lazy value. Callers fetch
 * it with getInstance, call the method for the event they need and fill in the returned object.
 * Some methods share a return type: trackItemClick and trackItemShow both return ItemShowTE, and
 * the three position methods close, click and show return bare TrackEvent, so only their EventName
 * tags set them apart.
 */
package com.dz.business.track.events

import com.dz.business.track.annotation.EventName
import com.dz.business.track.base.TrackApi
import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.TrackEventFactory
import com.dz.business.track.events.hive.HiveBookDetailPVTE
import com.dz.business.track.events.hive.HiveClickTE
import com.dz.business.track.events.hive.HiveExposureTE
import com.dz.business.track.events.hive.HiveOcpcOpenTE
import com.dz.business.track.events.hive.HivePVTE
import com.dz.business.track.events.hive.HivePushTE
import com.dz.business.track.events.hive.HiveReaderPVTE
import com.dz.business.track.events.hive.HiveRechargePVTE
import com.dz.business.track.events.hive.HiveTE
import com.dz.business.track.events.sensor.AdClickTE
import com.dz.business.track.events.sensor.AdCloseTE
import com.dz.business.track.events.sensor.AdRequestTE
import com.dz.business.track.events.sensor.AdResponseTE
import com.dz.business.track.events.sensor.AdShowTE
import com.dz.business.track.events.sensor.ColumnShowTE
import com.dz.business.track.events.sensor.ComponentShowTE
import com.dz.business.track.events.sensor.EndReadingBookTE
import com.dz.business.track.events.sensor.EndReadingChapterTE
import com.dz.business.track.events.sensor.EndRecommendBookTE
import com.dz.business.track.events.sensor.EnterReaderTE
import com.dz.business.track.events.sensor.ErrorTE
import com.dz.business.track.events.sensor.ItemShowTE
import com.dz.business.track.events.sensor.LaunchBookTE
import com.dz.business.track.events.sensor.LaunchResultTE
import com.dz.business.track.events.sensor.PageClickTE
import com.dz.business.track.events.sensor.PageShowTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.TabsShowTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import com.dz.business.track.events.sensor.WidgetAddTE

/**
 * Most methods follow the pattern trackX for event name X. There are exceptions: adClose has no
 * track prefix, and trackAppLaunch and trackPushOpen map to the snake_case names app_launch and
 * event_push_open. Callers must use the method names exactly as declared, and a new event needs
 * both a method and a matching EventName string.
 */
interface DzTrackEvents: TrackApi {
    /**
     * pageClick
     */
    @EventName("pageClick")
    fun trackPageClick(): PageClickTE

    /**
     * searchAction
     */
    @EventName("searchAction")
    fun trackSearchAction(): SearchActionTE

    /**
     * positionAction
     */
    @EventName("positionAction")
    fun trackPositionAction(): PositionActionTE

    /**
     * launchResult
     */
    @EventName("launchResult")
    fun trackLaunchResult(): LaunchResultTE

    /**
     * hiveRechargePv
     */
    @EventName("hiveRechargePv")
    fun trackHiveRechargePv(): HiveRechargePVTE

    /**
     * tabsShow
     */
    @EventName("tabsShow")
    fun trackTabsShow(): TabsShowTE

    /**
     * voiceError
     */
    @EventName("voiceError")
    fun trackVoiceError(): VoiceErrorTE

    /**
     * popupShow
     */
    @EventName("popupShow")
    fun trackPopupShow(): PopupShowTE

    /**
     * positionClose
     */
    @EventName("positionClose")
    fun trackPositionClose(): TrackEvent


    /**
     * adRequest
     */
    @EventName("adRequest")
    fun trackAdRequest(): AdRequestTE

    /**
     * launchBook
     */
    @EventName("launchBook")
    fun trackLaunchBook(): LaunchBookTE

    /**
     * pushAction
     */
    @EventName("pushAction")
    fun trackPushAction(): PushActionTE

    /**
     * positionClick
     */
    @EventName("positionClick")
    fun trackPositionClick(): TrackEvent

    /**
     * adClick
     */
    @EventName("adClick")
    fun trackAdClick(): AdClickTE

    /**
     * positionShow
     */
    @EventName("positionShow")
    fun trackPositionShow(): TrackEvent

    /**
     * adResponse
     */
    @EventName("adResponse")
    fun trackAdResponse(): AdResponseTE

    /**
     * enterReader
     */
    @EventName("enterReader")
    fun trackEnterReader(): EnterReaderTE

    /**
     * endRecommendBook
     */
    @EventName("endRecommendBook")
    fun trackEndRecommendBook(): EndRecommendBookTE


    /**
     * hiveReaderPv
     */
    @EventName("hiveReaderPv")
    fun trackHiveReaderPv(): HiveReaderPVTE

    /**
     * itemClick
     */
    @EventName("itemClick")
    fun trackItemClick(): ItemShowTE


    /**
     * adClose
     */
    @EventName("adClose")
    fun adClose(): AdCloseTE

    /**
     * itemShow
     */
    @EventName("itemShow")
    fun trackItemShow(): ItemShowTE

    /**
     * endReadingBook
     */
    @EventName("endReadingBook")
    fun trackEndReadingBook(): EndReadingBookTE

    /**
     * widgetAdd
     */
    @EventName("widgetAdd")
    fun trackWidgetAdd(): WidgetAddTE

    /**
     * voiceReading
     */
    @EventName("voiceReading")
    fun trackVoiceReading(): VoiceReadingTE


    /**
     * endReadingChapter
     */
    @EventName("endReadingChapter")
    fun trackEndReadingChapter(): EndReadingChapterTE

    /**
     * adShow
     */
    @EventName("adShow")
    fun trackAdShow(): AdShowTE

    /**
     * componentShow
     */
    @EventName("componentShow")
    fun trackComponentShow(): ComponentShowTE

    /**
     * app_launch
     */
    @EventName("app_launch")
    fun trackAppLaunch(): HiveTE

    /**
     * ocpcOpen
     */
    @EventName("ocpcOpen")
    fun trackOcpcOpen(): HiveOcpcOpenTE

    /**
     * error
     */
    @EventName("error")
    fun trackError(): ErrorTE

    /**
     * hivePv
     */
    @EventName("hivePv")
    fun trackHivePv(): HivePVTE

    /**
     * startReadingChapter
     */
    @EventName("startReadingChapter")
    fun trackStartReadingChapter(): StartReadingChapterTE

    /**
     * event_push_open
     */
    @EventName("event_push_open")
    fun trackPushOpen(): HivePushTE
    /**
     * columnShow
     */
    @EventName("columnShow")
    fun trackColumnShow(): ColumnShowTE

    /**
     * hiveClick
     */
    @EventName("hiveClick")
    fun trackHiveClick(): HiveClickTE

    /**
     * pageShow
     */
    @EventName("pageShow")
    fun trackPageShow(): PageShowTE

    /**
     * hive曝光
     */
    @EventName("hiveExposure")
    fun trackHiveExposure(): HiveExposureTE

    /**
     * hive书籍详情页pv
     */
    @EventName("hiveBookDetailPv")
    fun trackHiveBookDetailPv(): HiveBookDetailPVTE


    /**
     * The companion gives one shared implementation to the whole process. Because instanceLazy is
     * private here, outside code can reach it only through the two getters below, unlike
     * StoreNetWork, whose lazy property is public.
     */
    companion object {
        /**
         * The factory runs only on first access, and Kotlin's default lazy is synchronized, so
         * threads racing to send the first event share one object. If create throws, the lazy
         * value stays uninitialized and the next access tries the factory again.
         */
        private val instanceLazy = lazy {
            TrackEventFactory.create(DzTrackEvents::class.java)
        }

        /**
         * Returns the cached implementation; only the first call reaches TrackEventFactory.
         */
        fun getInstance() = instanceLazy.value

        /**
         * Returns exactly what getInstance returns, with no extra check.
         */
        fun requireInstance() = getInstance()
    }
}
