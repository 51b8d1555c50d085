/*
 * Records the outcome of one bidding decision for FlowBiddingAlgo. Each state method overwrites
 * desc with a fixed description and sets action to the step the caller should take. Only the three
 * NoWinner methods also write codeDesc, as a no-fill or timeout code. No method here sets
 * winnerAd; the algorithm assigns it right after calling a winReason method. Fields are never
 * reset, so each one keeps its last value until a later call overwrites it.
 */
package com.lanvivio.core.bidding

import com.lanvivio.base.Sky.IAd

class BiddingResult {

    /**
     * Assigned by FlowBiddingAlgo after a win. A later non-winning call leaves the earlier value
     * in place.
     */
    var winnerAd: IAd? = null
    var desc: String = ""
    /**
     * Only the NoWinner methods write this, so it can still hold an earlier code after a later
     * Winner or DoNothing outcome.
     */
    var codeDesc: CodeDesc = CodeDesc.CODE_DEFAULT
    var action: Action = Action.DoNothing


    //---------------------------all avaliable state-------------------------------

    //---------------------总状态--------------------------------------------
    fun allTimeOut() {
        desc = "总超时或者最后一层超时，啥也不做"
        action = Action.DoNothing
    }

    //---------------------已经胜出----------------------------------------
    fun hasWinResult() {
        desc = "已经有竞价结果了，啥也不做"
        action = Action.DoNothing
    }

    //---------------------当前层处理 -----------------------------------------

    //----------当前层 有广告填充-------------
    fun waitBiddingReturn() {
        desc = "当前层有bidding未返回，等待"
        // Chosen while the current layer's bidding ads have not all reported, so no ecpm
        // comparison has been made yet.
        action = Action.WaitBiddingReturn
    }

    fun winReasonMaxAdFillGuaranteeWin() {
        desc = "当前层最大广告[填充了]（刨去失败的），且有保价广告兜底，胜出"
        action = Action.Winner
    }

    fun winReasonMaxAdFillLargerThanNextLayerWin() {
        desc = "当前层最大广告[填充了]（刨去失败的），并且 >= 下层最大ecpm, 胜出"
        action = Action.Winner
    }

    fun winReasonMaxAdFillLastLayerWin() {
        desc = "当前层最大广告[填充了]（刨去失败的），并且是最后一层了，胜出"
        action = Action.Winner
    }

    fun maxAdFillNoGuaranteeRequestNextLayer(currLayerMaxAd: IAd) {
        // currLayerMaxAd only supplies agentId for desc; winnerAd is left untouched.
        desc = "当前层最大广告[填充了]（刨去失败的），无保价兜底，且 < 下层保价最大ecpm, 继续请求。currLayerMax:${currLayerMaxAd.agentId}"
        action = Action.RequestNextLayer
    }

    //-------------当前层 无填充------------
    fun maxAdNotFillLastLayerWaitMaxAdReturn() {
        desc = "当前层最大广告[未填充]（刨去失败的），最后一层，有广告未返回，等待"
        action = Action.WaitMaxAdReturn
    }

    fun maxAdNotFillWaitMaxAdReturn() {
        desc = "当前层最大广告[未填充]（刨去失败的），不是最后一层，有广告未返回，等待"
        action = Action.WaitMaxAdReturn
    }

    fun maxAdNotFillRequestNextLayer() {
        desc = "当前层最大广告[未填充]（刨去失败的），不是最后一层，所有广告均返回了，请求下一层"
        action = Action.RequestNextLayer
    }

    fun maxAdNotFillLastLayerCacheEmptyNoWinner() {
        desc = "当前层最大广告[未填充]（刨去失败的），最后一层，所有广告都返回了，cache空，无Winner"
        // CODE_NO_FILL marks the end where every ad returned and nothing is cached, as distinct
        // from the timeout endings, which use CODE_TIME_OUT.
        codeDesc = CodeDesc.CODE_NO_FILL
        action = Action.NoWinner
    }

    fun winReasonMaxAdNotFillLastLayerCacheMaxAdWin() {
        desc = "当前层最大广告[未填充]（刨去失败的），最后一层，所有广告都返回了，cache不空，最大的胜出"
        action = Action.Winner
    }


    //----------超时广告-------------

    fun winReasonTimeoutAdLargerThanCurrLayerAdWin() {
        desc = "超时广告返回，并且 > 当前层最大保价ecpm, 胜出"
        action = Action.Winner
    }

    fun timeoutAdDoNothing() {
        desc = "超时广告返回，并且 <= 当前层最大保价ecpm, 啥也不做"
        action = Action.DoNothing
    }

    fun timeoutAdFailDoNothing() {
        desc = "超时广告返回，无填充, 啥也不做"
        action = Action.DoNothing
    }


    //-----------------层超时处理-----------------------------------------

    //------------层超时cache空

    fun layerTimeoutCacheEmptyLastLayerNoWinner() {
        desc = "层超时触发，cache空, 最后一层，无Winner"
        // Uses the same code as the total-timeout empty case, because here the last layer also ran
        // out of time with an empty cache.
        codeDesc = CodeDesc.CODE_TIME_OUT
        action = Action.NoWinner
    }

    fun layerTimeoutCacheEmptyNotLastLayerRequestNextLayer() {
        desc = "层超时触发，cache空，不是最后一层，请求下一层"
        action = Action.RequestNextLayer
    }

    //-----------层超时cache不空
    fun layerTimeoutCacheNotEmptyNoGuaranteedAdRequestNextLayer() {
        desc = "层超时触发，cache不空，无保价广告，不是最后一层，最大的 < 下层最大ecpm, 请求下一层"
        action = Action.RequestNextLayer
    }

    fun winReasonLayerTimeoutCacheNotEmptyHasPriceGuaranteeAdMaxAdWin() {
        desc = "层超时触发，cache不空，有保价广告，最大的胜出"
        action = Action.Winner
    }

    fun winReasonLayerTimeoutCacheNotEmptyNoGuaranteedAdLargerThanNextLayerMaxAdWin() {
        desc = "层超时触发，cache不空，无保价广告，不是最后一层，最大的 >= 下层最大ecpm, 胜出"
        action = Action.Winner
    }

    fun winReasonLayerTimeoutCacheNotEmptyNoGuaranteedAdLastLayerMaxAdWin() {
        desc = "层超时触发，cache不空，无保价广告，最后一层，最大的胜出"
        action = Action.Winner
    }

    //---------------总超时------------

    fun winReasonTotalTimeoutCacheMaxAdWin() {
        desc = "总超时，cache不空，最大的胜出"
        action = Action.Winner
    }

    fun totalTimeoutCacheEmptyNoWinner() {
        desc = "总超时，cache空，无Winner"
        codeDesc = CodeDesc.CODE_TIME_OUT
        action = Action.NoWinner
    }

    fun winReasonOccursException() {
        desc = "winnerAd为null,预期不为null才对"
        // FlowBiddingAlgo calls this only after a winReason method has set Winner. When the cached
        // max ad is null, this replaces Winner.
        action = Action.ExceptionNullWinnerAd
    }

    override fun toString(): String {
        // Leaves out winnerAd and codeDesc.
        return " [action:$action, desc:$desc]"
    }
}
