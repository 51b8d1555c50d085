/*
 * Declares the full set of tracking events the app can create, one factory method per event. A
 * single implementation, obtained from TrackEventManager.of, is shared through a lazily created
 * companion instance. Callers reach it through get() or getInstance() and then work with the
 * returned event object; the interface holds no state of its own. Several methods share a return
 * type or return the base TrackEvent, so the return type alone does not identify an event.
 */
package com.dz.business.track.events

import com.dz.business.track.base.TrackEvent
import com.dz.business.track.base.TrackEventManager
import com.dz.business.track.base.TrackEventMarker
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
import com.dz.business.track.events.sensor.ComponentClickTE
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
import com.dz.business.track.events.sensor.PlayActionTE
import com.dz.business.track.events.sensor.PlayErrorTE
import com.dz.business.track.events.sensor.PopupShowTE
import com.dz.business.track.events.sensor.PositionActionTE
import com.dz.business.track.events.sensor.PushActionTE
import com.dz.business.track.events.sensor.RechargeResultTE
import com.dz.business.track.events.sensor.SearchActionTE
import com.dz.business.track.events.sensor.StartReadingChapterTE
import com.dz.business.track.events.sensor.TabsShowTE
import com.dz.business.track.events.sensor.VoiceErrorTE
import com.dz.business.track.events.sensor.VoiceReadingTE
import com.dz.business.track.events.sensor.WidgetAddTE

/**
 * Each method pairs an event name, given by its TrackEventName annotation, with the event type it
 * returns; the instance comes from TrackEventManager.of through getInstance. Annotation values
 * differ from method names in places, e.g. rechargeResultEvent uses czjg and appLaunchEvent uses
 * app_launch, so look events up by the annotated string.
 */
interface TrackEvents : TrackEventMarker {

    @com.dz.business.track.annotation.TrackEventName("pageShow")
    fun pageShowEvent(): PageShowTE

    @com.dz.business.track.annotation.TrackEventName("componentShow")
    fun componentShowEvent(): ComponentShowTE

    @com.dz.business.track.annotation.TrackEventName("componentClick")
    fun componentClickEvent(): ComponentClickTE

    @com.dz.business.track.annotation.TrackEventName("itemShow")
    fun itemShowEvent(): ItemShowTE

    /**
     * Returns the same ItemShowTE type as itemShowEvent; only the annotation string separates a
     * click from a show, so changing it changes which event is recorded.
     */
    @com.dz.business.track.annotation.TrackEventName("itemClick")
    fun itemClickEvent(): ItemShowTE

    /**
     * Returns the base TrackEvent, so callers only get the members TrackEvent declares;
     * positionClickEvent and positionCloseEvent are declared the same way.
     */
    @com.dz.business.track.annotation.TrackEventName("positionShow")
    fun positionShowEvent(): TrackEvent

    @com.dz.business.track.annotation.TrackEventName("positionAction")
    fun positionActionEvent(): PositionActionTE

    @com.dz.business.track.annotation.TrackEventName("adResponse")
    fun adResponseEvent(): AdResponseTE

    @com.dz.business.track.annotation.TrackEventName("popupShow")
    fun popupShowEvent(): PopupShowTE

    @com.dz.business.track.annotation.TrackEventName("columnShow")
    fun columnShowEvent(): ColumnShowTE

    @com.dz.business.track.annotation.TrackEventName("tabsShow")
    fun tabsShowEvent(): TabsShowTE

    @com.dz.business.track.annotation.TrackEventName("pushAction")
    fun pushActionEvent(): PushActionTE

    @com.dz.business.track.annotation.TrackEventName("adRequest")
    fun adRequestEvent(): AdRequestTE

    @com.dz.business.track.annotation.TrackEventName("adShow")
    fun adShowEvent(): AdShowTE

    @com.dz.business.track.annotation.TrackEventName("adClick")
    fun adClickEvent(): AdClickTE

    /**
     * The method name lacks the Event suffix its neighbours use; renaming it would break callers,
     * while the recorded name stays adClose.
     */
    @com.dz.business.track.annotation.TrackEventName("adClose")
    fun adClose(): AdCloseTE

    @com.dz.business.track.annotation.TrackEventName("playAction")
    fun playActionEvent(): PlayActionTE

    @com.dz.business.track.annotation.TrackEventName("launchBook")
    fun launchBookEvent(): LaunchBookTE
    @com.dz.business.track.annotation.TrackEventName("enterReader")
    fun enterReaderEvent(): EnterReaderTE

    @com.dz.business.track.annotation.TrackEventName("startReadingChapter")
    fun startReadingChapterEvent(): StartReadingChapterTE

    /**
     * Pairs with startReadingChapterEvent above; the two return different types, so chapter start
     * and end are distinct events.
     */
    @com.dz.business.track.annotation.TrackEventName("endReadingChapter")
    fun endReadingChapterEvent(): EndReadingChapterTE

    @com.dz.business.track.annotation.TrackEventName("positionClick")
    fun positionClickEvent(): TrackEvent

    @com.dz.business.track.annotation.TrackEventName("positionClose")
    fun positionCloseEvent(): TrackEvent

    @com.dz.business.track.annotation.TrackEventName("voiceReading")
    fun voiceReadingEvent(): VoiceReadingTE

    /**
     * Book-level end event, separate from endReadingChapter; endRecommendBook below has its own
     * type too.
     */
    @com.dz.business.track.annotation.TrackEventName("endReadingBook")
    fun endReadingBookEvent(): EndReadingBookTE

    @com.dz.business.track.annotation.TrackEventName("endRecommendBook")
    fun endRecommendBookEvent(): EndRecommendBookTE

    @com.dz.business.track.annotation.TrackEventName("launchResult")
    fun launchResultEvent(): LaunchResultTE

    @com.dz.business.track.annotation.TrackEventName("voiceError")
    fun voiceErrorEvent(): VoiceErrorTE

    @com.dz.business.track.annotation.TrackEventName("pageClick")
    fun pageClickEvent(): PageClickTE

    /**
     * Like adClose, the method name has no Event suffix; the annotated name playError is what
     * identifies the event.
     */
    @com.dz.business.track.annotation.TrackEventName("playError")
    fun playError(): PlayErrorTE

    /**
     * Annotated with the plain string error; voiceError and playError are separate events with
     * their own types.
     */
    @com.dz.business.track.annotation.TrackEventName("error")
    fun errorEvent(): ErrorTE

    @com.dz.business.track.annotation.TrackEventName("widgetAdd")
    fun widgetAddEvent(): WidgetAddTE

    @com.dz.business.track.annotation.TrackEventName("searchAction")
    fun searchActionEvent(): SearchActionTE

    /**
     * The annotated name czjg does not follow the camelCase pattern of the methods above; look it
     * up by that exact string.
     */
    @com.dz.business.track.annotation.TrackEventName("czjg")
    fun rechargeResultEvent(): RechargeResultTE

    /**
     * Events from here to the end return types from the hive package; their annotated names mix
     * hive-prefixed camelCase with other forms such as app_launch and event_push_open.
     */
    @com.dz.business.track.annotation.TrackEventName("hiveClick")
    fun hiveClickEvent(): HiveClickTE

    /**
     * Returns the general HiveTE type rather than a dedicated subclass, unlike the other hive
     * methods.
     */
    @com.dz.business.track.annotation.TrackEventName("app_launch")
    fun appLaunchEvent(): HiveTE

    @com.dz.business.track.annotation.TrackEventName("ocpcOpen")
    fun ocpcOpenEvent(): HiveOcpcOpenTE

    @com.dz.business.track.annotation.TrackEventName("hivePv")
    fun hivePvEvent(): HivePVTE

    /**
     * The method name says hivePushOpen, but the annotated name is event_push_open, in snake case
     * like app_launch.
     */
    @com.dz.business.track.annotation.TrackEventName("event_push_open")
    fun hivePushOpenEvent(): HivePushTE

    @com.dz.business.track.annotation.TrackEventName("hiveReaderPv")
    fun hiveReaderPvEvent(): HiveReaderPVTE

    @com.dz.business.track.annotation.TrackEventName("hiveRechargePv")
    fun hiveRechargePvEvent(): HiveRechargePVTE

    /**
     * The method name drops the Pv suffix that its annotated name hiveBookDetailPv keeps.
     */
    @com.dz.business.track.annotation.TrackEventName("hiveBookDetailPv")
    fun hiveBookDetailEvent(): HiveBookDetailPVTE

    @com.dz.business.track.annotation.TrackEventName("hiveExposure")
    fun hiveExposureEvent(): HiveExposureTE

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so create completes at most once even if several
         * threads ask for the instance at the same time; every later call returns that same
         * object.
         */
        private val lazyInstance = lazy {create() }
        private fun create(): TrackEvents{
            return TrackEventManager.of(TrackEvents::class.java)
        }

        /**
         * Alias for getInstance; both return the same shared object.
         */
        fun get(): TrackEvents {
            return getInstance()
        }

        fun getInstance(): TrackEvents {
            return lazyInstance.value
        }

    }
}
