/*
 * Builds names from a TextSection: an mp3 file name and a request id.
 */
package tts.xo.ext

import java.util.UUID

import reader.xo.base.TextSection

val TextSection.fileName: String
    get() = "${fid}-${paragraphIndex}.mp3"

/**
 * A new random UUID is made on each read, so repeated reads give different ids.
 */
val TextSection.reqId: String
    get() = "${fid}||${UUID.randomUUID()}"
