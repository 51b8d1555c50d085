/*
 * Marks the start of reading a chapter, adding only an is_listening flag to the ReadingTE fields.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

class StartReadingChapterTE : ReadingTE() {

    fun setListening(listening: Boolean): StartReadingChapterTE {
        return withParam("is_listening", listening)
    }

}
