/*
 * Builds the score request from ReaderApi2.getScore() and reads a ScoreBean back. It sends bookId
 * and the score unchanged, so any Int the caller passes goes out as is.
 */
package com.dz.business.reader.network

import com.dz.business.base.network.BaseDataRequest
import com.dz.business.base.network.HttpResponseModel
import com.dz.business.reader.data.ScoreBean
import com.dz.foundation.base.meta.param

class ScoreRequest : BaseDataRequest<HttpResponseModel<ScoreBean>>() {
    /**
     * 1314-阅读页 评分
     * 参数说明：
     * bookId:书本id
     * score:评分
     */

    fun setScoreParams(bookId: String,//:书本id
                       score: Int//:评分
    ): ScoreRequest {
        param("bookId", bookId)
        param("score", score)
        return this
    }
}
