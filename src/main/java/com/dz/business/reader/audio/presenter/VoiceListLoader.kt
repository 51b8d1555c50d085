/*
 * Fetches the TTS voice list for the current book and checks it before handing it to the voice
 * select presenter. Rejections become error codes: 1 for a failed request, 11 for a missing body
 * or list, 12 when ttsSwitch is not 1 or both TTS sources are 0, and 10 when ttsEnable is not 1.
 * setLoadState broadcasts each loadState change. The state returns to 0 on player state 3 or on
 * stop.
 */
package com.dz.business.reader.audio.presenter

import com.dz.business.base.reader.ReaderEvents
import com.dz.business.reader.audio.TtsPlayer
import com.dz.business.reader.data.ReaderKv
import com.dz.business.reader.network.ReaderApi2
import com.dz.business.reader.network.VoiceListRequest
import com.dz.foundation.base.utils.LogUtil
import com.dz.foundation.network.onError
import com.dz.foundation.network.onResult

class VoiceListLoader(player: TtsPlayer) : BasePresenter(player) {

    var loadState = 0
        private set
    private var api: VoiceListRequest? = null


    fun loadVoices() {
        setLoadState(1)
        api = ReaderApi2.get().getVoiceList()
        // An unset bookId is sent as an empty string.
        api!!.setSpeechParams(player.chapterPresenter.bookId ?: "", ReaderKv.ttsVoiceId)
            .onResult {
                val voiceList = it.data
                if (voiceList != null) {
                    if (voiceList.ttsSwitch == null || voiceList.ttsSwitch != 1) {
                        player.errorPresenter.onError(12)
                        return@onResult
                    }

                    if (voiceList.voiceInfoList == null) {
                        player.errorPresenter.onError(11)
                        return@onResult
                    }

                    // Index and selected flags are set before the remaining checks, so rejected
                    // lists also carry them.
                    voiceList.voiceInfoList?.forEachIndexed { index, voiceInfo ->
                        voiceInfo?.apply {
                            this.index = index
                            selected = speechId == ReaderKv.ttsVoiceId
                        }
                    }

                    if (voiceList.otherTts == 0 && voiceList.ownTts == 0) {
                        player.errorPresenter.onError(12)
                        return@onResult
                    }
                    if (voiceList.ttsEnable == null || voiceList.ttsEnable != 1) {
                        // Only this rejection resets loadState; the others leave it at 1.
                        setLoadState(0)
                        player.errorPresenter.onError(10)
                        return@onResult
                    }
                    player.voiceSelectPresenter.voiceList = voiceList
                    player.sleepPresenter.showNotification()
                    player.voiceSelectPresenter.reloadVoice()
                } else {
                    player.errorPresenter.onError(11)
                }
            }
            .onError {
                player.errorPresenter.onError(1)
            }
            .execute()
    }

    fun setLoadState(state: Int) {
        LogUtil.d("TTS_LOADER", "加载任务：$state")
        loadState = state
        ReaderEvents.events.observeFontSize().postEvent(loadState)
        // A non-zero state also moves the player to state 2.
        if (state != 0) {
            player.state = 2
        }
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        if (state == 3) {
            setLoadState(0)
        }
    }

    override fun onStop() {
        super.onStop()
        // Assigned directly, so unlike reset no event is posted and the player state is untouched.
        loadState = 0
        api?.cancel()
    }

    fun reset() {
        setLoadState(0)
    }

}
