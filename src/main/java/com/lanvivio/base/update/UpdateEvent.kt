package com.lanvivio.base.update

import androidx.lifecycle.MutableLiveData

/**
 * A change the shown feed ads follow (night mode); sync() hands it to the views observing
 * [events].
 */
open class UpdateEvent {

    var isNightMode: Boolean? = null
        private set

    fun setNightMode(nightMode: Boolean) {
        isNightMode = nightMode
    }

    fun sync() {
        events.postValue(this)
    }

    companion object {
        @JvmStatic
        val events = MutableLiveData<UpdateEvent>()
    }
}
