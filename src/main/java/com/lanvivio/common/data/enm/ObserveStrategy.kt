package com.lanvivio.common.data.enm

/**
 * Which thread a request's callback runs on: the main thread, or the thread that did the request.
 */
enum class ObserveStrategy {
    ObserveOnMain,
    ObserveOnSubscribe
}
