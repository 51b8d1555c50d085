/*
 * Reports loader error events by building an AppException with an error code, a message and, where
 * known, a sid or position id, then calling reportException. Each function stands alone and holds
 * no state. reportInitAdLoaderError and reportWinTimeError also choose what to send from their
 * numeric inputs.
 */
package com.lanvivio.core.report

import com.lanvivio.base.Sky.Sky
import com.lanvivio.base.data.bean.StrategyBean
import com.lanvivio.base.data.bean.error.ErrorCode
import com.lanvivio.base.data.network.AppException
import com.lanvivio.common.util.DzLog
import com.lanvivio.core.manager.loader.SkyLoader

/**
 * 上报无中标的错误埋点
 * @param desc 详细描述
 */
internal fun reportNoWinnerError(desc: String) {
    // Only the NO_WINNER code and the given description are set.
    AppException()
        .setErrorCode(ErrorCode.NO_WINNER.getCodeStr())
        .setErrorMessage(desc)
        .reportException()
}

internal fun reportInitAdLoaderError(errorMsg: String, sid: String?, errorType: Int) {
    DzLog.d(SkyLoader.tag, "checkAppKey error,$errorMsg")
    // errorType 1 to 4 map to specific init codes, and any other value, including 0 or a negative
    // number, falls to API_INIT_FAIL_OTHERS; for example, 3 gives API_INIT_FAIL_API_NOT_AVAILABLE.
    val errorCode = when (errorType) {
        1 -> {//sky创建失败
            ErrorCode.API_INIT_FAIL_SKY_CREATE_FAIL.getCodeStr()
        }

        2 -> {//api不支持
            ErrorCode.API_INIT_FAIL_API_NOT_SUPPORT.getCodeStr()
        }

        3 -> {//api不可用
            ErrorCode.API_INIT_FAIL_API_NOT_AVAILABLE.getCodeStr()
        }

        4 -> {//chnId错误
            ErrorCode.API_INIT_FAIL_CHN_ID_NOT_MATCH.getCodeStr()
        }

        else -> {//其他错误
            ErrorCode.API_INIT_FAIL_OTHERS.getCodeStr()
        }
    }
    AppException()
        .setErrorMessage(errorMsg)
        .setErrorCode(errorCode)
        .setSid(sid)
        .reportException()
}

internal fun reportDuplicatedWinnerError(desc: String) {
    // Shares ERROR_ON_WIN with the threshold reports in reportWinTimeError, so only the message
    // text tells these reports apart.
    AppException()
        .setErrorCode(ErrorCode.ERROR_ON_WIN.getCodeStr())
        .setErrorMessage(desc)
        .reportException()
}

internal fun reportSkyDataFailException(strategyInfo: StrategyBean) {
    val msg = "unrecognized chn type:${strategyInfo.chn_type} agentId:${strategyInfo.agent_id}"
    DzLog.e(SkyLoader.tag, msg)
    // The exception is created only to be attached as the cause of the report; it is never thrown.
    val e = IllegalArgumentException(msg)
    AppException(e)
        .setErrorCode(ErrorCode.GET_SKY_DATA_FAIL_ERROR.getCodeStr())
        .setErrorMessage(msg)
        .reportException()
}

internal fun reportTimeoutError(adPositionId: String, totalTime: Long) {
    // Carries the position id, with the total elapsed time in the message.
    AppException()
        .setErrorMessage("计时器结束，策略数据未返回, totalTime:${totalTime}")
        .setErrorCode(ErrorCode.SKY_TIME_OUT_ERROR.getCodeStr())
        .setPositionId(adPositionId)
        .reportException()
}

internal fun reportWinTimeError(
    sky: Sky<*, *>,
    winCostTime: Long,
    biddingCost: Long,
    strategyCost: Long
) {
    // Thresholds are in milliseconds and strict, so exactly 30000 is not reported. The two checks
    // are independent: biddingCost 31000 with strategyCost 12000 sends two reports, while 31000
    // with 5000 sends one.
    if (biddingCost > 30 * 1000) {
        AppException()
            .setErrorCode(ErrorCode.ERROR_ON_WIN.getCodeStr())
            .setErrorMessage(
                "竞价超30s: biddingCost:${biddingCost} " +
                        "winCostTime:${winCostTime} " +
                        "strategyCost:${strategyCost} " +
                        "agent_id:${sky.strategyInfo.agent_id} " +
                        "trace_id:${sky.strategyInfo.trace_id}"
            )
            .reportException()
    }
    if (strategyCost > 10 * 1000) {
        AppException()
            .setErrorCode(ErrorCode.ERROR_ON_WIN.getCodeStr())
            .setErrorMessage(
                "策略超10s: strategyCost:${strategyCost} " +
                        "winCostTime:${winCostTime} " +
                        "biddingCost:${biddingCost} " +
                        "agent_id:${sky.strategyInfo.agent_id} " +
                        "trace_id:${sky.strategyInfo.trace_id}"
            )
            .reportException()
    }
    // The summary line is logged on every call, whether or not a report was sent.
    DzLog.i(
        SkyLoader.tag,
        "【win上报】竞价时长:${winCostTime} " +
                "biddingCost:${biddingCost} " +
                "strategyCost:${strategyCost} " +
                "agent_id:${sky.strategyInfo.agent_id} " +
                "trace_id:${sky.strategyInfo.trace_id}"
    )
}
