/*
 * Submits a score for a book through ReaderApi2 and exposes the returned ScoreBean via scoreData
 * for observers. The request is tagged with the component's uiId.
 */
package com.dz.business.reader.vm

import com.dz.business.base.livedata.CommLiveData
import com.dz.business.base.vm.ComponentVM
import com.dz.business.reader.data.ScoreBean
import com.dz.business.reader.network.ReaderApi2
import com.dz.foundation.network.onError
import com.dz.foundation.network.onFinish
import com.dz.foundation.network.onResult
import com.dz.foundation.network.onStart
import com.dz.foundation.network.withTag
import com.dz.platform.common.toast.ToastUtil

class ChapterEndScoreCompVM : ComponentVM() {
    var scoreData = CommLiveData<ScoreBean>()

    fun loadScore(bookId: String?, score: Int?) {
        // Both arguments are required; with either null no request is sent.
        if (bookId == null || score == null) {
            return
        }

        ReaderApi2.get().getScore()
            .withTag(uiId)
            .setScoreParams(bookId, score)
            .onFinish {
            }.onResult {
                if (it.isSuccess && it.data != null) {
                    scoreData.value = it.data
                }
            }.onError {
                // Unlike an unsuccessful result, which leaves scoreData untouched, an error pushes
                // null to observers before toasting.
                scoreData.value = null
                ToastUtil.showIfNotEmpty(it.message)
            }
            .onStart {
            }
            .execute()
    }
}
