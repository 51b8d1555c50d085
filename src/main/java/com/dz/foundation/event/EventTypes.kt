package com.dz.foundation.event

/** 事件接口的标记，同 [Event2] */
typealias Event = Event2

/** 事件接口的标记，同 [Event2] */
typealias EventService = Event2

/** 模块事件接口的标记，同 [Event2] */
typealias IModuleEvent = Event2

/** 事件通道，同 [EventLiveData] */
typealias EventObservable<T> = EventLiveData<T>

/** 事件通道，同 [EventLiveData] */
typealias Observable<T> = EventLiveData<T>

/**
 * 创建事件接口的实现，同 [EventManager.createProxy]。
 */
object EventFactory {
    @JvmStatic
    fun <T : Event2> of(eventInterface: Class<T>): T = EventManager.createProxy(eventInterface)
}
