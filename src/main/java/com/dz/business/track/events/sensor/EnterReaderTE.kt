/*
 * Reader-entry event that captures reader settings (tone, page turning, font size, background
 * colour, reader type) and first-read flags on top of ReadingTE. Every setter takes a non-null
 * value and returns EnterReaderTE.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam

// 进入阅读器页面
class EnterReaderTE : ReadingTE() {

    fun tone(tone: String): EnterReaderTE {
        return withParam(key = "tone", tone)
    }

    fun pageTurning(pageTurning: String): EnterReaderTE {
        return withParam(key = "page_turning", pageTurning)
    }

    fun fontSize(fontSize: String): EnterReaderTE {
        return withParam(key = "font_size", fontSize)
    }

    /**
     * book_is_first and is_first_time_read are separate keys and are set independently.
     */
    fun bookIsFirst(bookIsFirst: Boolean): EnterReaderTE {
        return withParam(key = "book_is_first", bookIsFirst)
    }

    fun isListening(isListening: Boolean): EnterReaderTE {
        return withParam(key = "is_listening", isListening)
    }

    /**
     * The key is bg_color, although the value is the colour style name passed in unchanged.
     */
    fun bgColor(colorStyleName: String): EnterReaderTE {
        return withParam(key = "bg_color", colorStyleName)
    }

    fun readerType(readerType : String): EnterReaderTE {
        return withParam(key = "reader_type", readerType)
    }

    fun isFirstTimeRead(isFirstTimeRead : Boolean): EnterReaderTE {
        return withParam(key = "is_first_time_read", isFirstTimeRead)
    }
}
