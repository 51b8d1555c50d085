/*
 * Reports a read-aloud error with context from other player components. This covers book and
 * chapter ids (empty when there is no chapter entity), the voice title with a fallback label, a
 * countdown value, the play mode and the speed.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.utils.ReaderTrackUtil

/**
 * 上报报错――组件
 */
class TrackReportPresenter(player: TtsPlayer) : BasePresenter(player) {

  /**
   * 上报错误信息
   */
  fun trackError(code: String, msg: String) {
    val content = player.voiceSelectPresenter.selectedVoice?.title ?: "未知的音色"
    val paragraphIndex = player.playbackPresenter.minutes
    val modeName = player.playerPresenter.playModeName

    ReaderTrackUtil.trackTTSError(
      player.chapterPresenter.chapterEntity?.bid ?: "",
      player.chapterPresenter.chapterEntity?.cid ?: "",
      content,
      paragraphIndex,
      modeName,
      player.voicePresenter.speed.toString(),
      code,
      msg
    )
  }
}
