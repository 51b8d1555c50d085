/*
 * Defines the callbacks that TTS playback broadcasts are turned into: loading start and stop,
 * completion, paragraph timing, progress and errors.
 */
package com.dz.business.reader.audio

import reader.xo.base.TextSection

interface TtsEventListener {

    fun onLoadingStart()

    fun onLoadingStop()
    fun onPlayComplete(fid: String)

    fun onParagraphProgress(position: Long, duration: Long, section: TextSection)

    fun onProgressChange(fid: String, section: TextSection?, paragraphIndex: Int, paragraphCount: Int)

    fun onPlayError(fid: String, section: TextSection?, code: Int, msg: String)
}
