/*
 * Holds the voice list and the chosen voice for read-aloud. reloadVoice sets a load state, picks a
 * default voice if none is chosen, then starts playback. onVoiceChanged switches the voice and
 * restarts reading unless the state is 5. selectDefaultVoice prefers the id cached in ReaderKv,
 * else the first list entry, and reports error 2 when the list is empty. Each real change posts
 * the voice on the event bus, and onStop forgets the selection.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.ReaderEvents
import com.dz.business.base.reader.data.VoiceInfo
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.data.VoiceListConf
import com.dz.foundation.base.utils.LogUtil

/**
 * 音色调度类
 *
 * 功能：
 * 1. 音色信息维护
 * 2. 音色切换调度
 */
class VoicePresenter(player: TtsPlayer) : BasePresenter(player) {

  // 可选音色的列表
  internal var voiceList: VoiceListConf? = null

  // 选中的音色
  internal var selectedVoice: VoiceInfo? = null

  /**
   * 变更选中音色
   */
  fun onVoiceChanged(voice: VoiceInfo) {
    // A voice with the same id changes nothing, so reading is not restarted.
    if (selectedVoice != null && selectedVoice!!.id == voice.id) {
      return
    }
    LogUtil.i("TTS", "音色发生变更，新音色：${voice.title}")
    updateSelectedVoice(voice)
    // 状态为 5 时不重新开始朗读
    if (player.state != 5) {
      player.playerPresenter.applyPlayAction(3)
    }
  }

  /**
   * 选择音色并开始朗读
   */
  fun reloadVoice() {
    player.timerPresenter.setLoadState(2)

    if (null == selectedVoice) {
      selectDefaultVoice()
    }

    player.playerPresenter.applyPlayAction(2)
  }

  /**
   * 选择默认音色
   */
  fun selectDefaultVoice() {
    val id = ReaderKv.ttsVoiceId
    // voiceList and its info list must already be loaded, or these assertions throw.
    val voiceList = voiceList!!.voiceInfoList!!
    // An empty cached id skips the lookup. A cached id not found in the list falls back to the
    // first entry.
    val selectedVoice = if (id.isNotEmpty()) voiceList.firstOrNull { it?.id == id } else null

    // 用户没有选择音色，使用默认音色
    val useSelectedVoice = selectedVoice ?: run {
      if (voiceList.isEmpty()) {
        // 没有可以使用的音色
        player.errorPresenter.onError(2)
        // Returns from selectDefaultVoice itself, leaving selectedVoice unchanged.
        return
      }
      voiceList[0]
    }

    useSelectedVoice!!.selected = true

    // The fallback is written back only when nothing was cached. A cached id that matched nothing
    // is left as it is.
    if (id.isEmpty()) {
      // 缓存默认音色
      ReaderKv.ttsVoiceId = useSelectedVoice.id!!
      ReaderKv.ttsVoiceTitle = useSelectedVoice.title!!
    }
    updateSelectedVoice(useSelectedVoice)
  }

  /** 更新选择的音色 */
  internal fun updateSelectedVoice(voiceInfo: VoiceInfo) {
    // Ignores voices without an id and repeats of the current id, so the event is posted once per
    // real change.
    if (voiceInfo.id != null && selectedVoice?.id != voiceInfo.id) {
      selectedVoice = voiceInfo
      ReaderEvents.events.observeVoice().postEvent(voiceInfo)
    }
  }

  /** 清空音色列表 */
  fun clearVoiceList() {
    voiceList = null
  }

  override fun onStop() {
    selectedVoice = null
  }
}
