/*
 * Serves as the shared base for reading events, adding book and chapter fields on top of
 * SourceTE's source fields. Callers either chain the individual setters or fill a
 * ReadingProperties holder and pass it to applyProperties, which forwards fields to the setters.
 * The source value is a JSON string that setSource turns into a SourceNode and spreads over the
 * source keys, rather than storing it whole.
 */
package com.dz.business.track.events.sensor

import com.dz.business.track.base.withParam
import com.dz.business.track.trace.SourceNode

abstract class ReadingTE : SourceTE() {

    /**
     * A mutable holder whose fields default to empty strings, zero or false, so applyProperties
     * never passes null to a setter.
     */
    class ReadingProperties {
        var bookId: String = ""
        var chapterId: String = ""
        var bookName: String = ""
        var chapterName: String = ""
        var chapterIndex: Int = 0
        var buyWay: String = ""
        var chapterWordNumber: Int = 0
        var chargeable: Boolean = false
        var chapterTotal: Int = 0
        var serialStatus: String = ""
        var source: String = ""
        var onShelf: Boolean = false
    }

    /**
     * Calls the setters in a fixed order and returns this ReadingTE. chapterIndex goes through
     * setChapterIndex, so it is shifted by one, and source goes through setSource, so it is parsed
     * as JSON.
     */
    fun applyProperties(properties: ReadingProperties): ReadingTE {
        setBookId(properties.bookId)
        setBookName(properties.bookName)
        setChapterName(properties.chapterName)
        setChapterIndex(properties.chapterIndex)
        setBuyWay(properties.buyWay)
        setChapterWordNumber(properties.chapterWordNumber)
        setChargeable(properties.chargeable)
        setChapterTotal(properties.chapterTotal)
        setSerialStatus(properties.serialStatus)
        setSource(properties.source)
        setOnShelf(properties.onShelf)
        return this
    }

    fun setBuyWay(buyWay: String?): ReadingTE {
        return withParam("buy_way", buyWay)
    }

    fun setChapterWordNumber(chapterWordNumber: Int): ReadingTE {
        return withParam("chapter_word_number", chapterWordNumber)
    }

    fun setBookId(bookId: String?): ReadingTE {
        return withParam("book_id", bookId)
    }

    fun setOnShelf(onShelf: Boolean): ReadingTE {
        return withParam("on_shelf", onShelf)
    }

    fun setSerialStatus(serialStatus: String?): ReadingTE {
        return withParam("serial_status", serialStatus)
    }

    fun setBookName(bookName: String?): ReadingTE {
        return withParam("book_name", bookName)
    }

    /**
     * Converts a zero-based index into a one-based value: index 0 is stored as chapter_index 1,
     * and index 9 as 10. Pass the raw index, not one that is already shifted.
     */
    fun setChapterIndex(chapterIndex: Int): ReadingTE {
        return withParam("chapter_index", chapterIndex + 1)
    }

    fun setChapterTotal(chapterTotal: Int): ReadingTE {
        return withParam("chapter_total", chapterTotal)
    }

    fun setChargeable(chargeable: Boolean): ReadingTE {
        return withParam("is_chargeable", chargeable)
    }

    /**
     * Parses the string with SourceNode.fromJson. When that yields no node, no key is written;
     * otherwise applySourceNode writes every source key.
     */
    fun setSource(source: String?): ReadingTE {
        SourceNode.fromJson(source)?.let { applySourceNode(it) }
        return this
    }

    fun setChapterName(chapterName: String?): ReadingTE {
        return withParam("chapter_name", chapterName)
    }
}
