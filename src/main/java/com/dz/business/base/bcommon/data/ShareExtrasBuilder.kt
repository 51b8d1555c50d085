/*
 * Collects flag-style extras into one insertion-ordered map, which a caller reads back through
 * getParams. Each with* method writes its flag key with the value 1, plus any related ids, through
 * putParam. Each returns the same builder through apply, so calls can chain. Several methods share
 * the curBookId key, so the last such call sets its value.
 */
package com.dz.business.base.bcommon.data

/**
 * 参数辅助构建类
 *
 * 按需收集各类标记参数，按添加顺序保存
 */
class ShareExtrasBuilder {
    /**
     * Backed by a LinkedHashMap, so iteration follows first insertion, and a null key is allowed.
     */
    private val params = mutableMapOf<String?, Any?>()

    /**
     * 标记需要续读
     */
    fun withContinue(): ShareExtrasBuilder = apply {
        putParam("needContinue", 1)
    }

    /**
     * 标记需要顶部提醒
     */
    fun withTopNotification(): ShareExtrasBuilder = apply {
        putParam("needTopNotificationOpera", 1)
    }

    /**
     * 标记需要底部广告
     */
    fun withBottomAdvert(bookId: String): ShareExtrasBuilder = apply {
        putParam("needBottomAdvert", 1)
        putParam("curBookId", bookId)
    }

    /**
     * 标记需要退出阅读弹窗
     */
    fun withReadExit(operaId: String, curBookId: String, chapterIndex: Int): ShareExtrasBuilder =
        apply {
            putParam("needExitReadPop", 1)
            putParam("operaId", operaId)
            putParam("curBookId", curBookId)
            putParam("chapterIndex", chapterIndex)
        }

    /**
     * 标记需要失败弹窗
     */
    fun withFailPop(
        serialId: String?, failPopId: String
    ): ShareExtrasBuilder = apply {
        putParam(
            "needFailPopOpera", 1
        )
        putParam("failOrderId", failPopId)
        // A null or empty serialId leaves any curBookId set by an earlier call untouched.
        if (!serialId.isNullOrEmpty()) {
            putParam("curBookId", serialId)
        }
    }

    /**
     * 标记需要首页悬浮
     */
    fun withHomePageOverlay(): ShareExtrasBuilder = apply {
        putParam("needHomePageOverlay", 1)
    }

    /**
     * 标记需要 Draw，可选附带支付 Draw 参数
     */
    fun withDraw(bookId: String, operationId: Int?): ShareExtrasBuilder = apply {
        putParam("needDraw", 1)
        putParam("curBookId", bookId)
        // This flag carries the operation id itself rather than 1, and a null id leaves the key
        // out.
        operationId?.let { id ->
            putParam("needPaymentDraw", id)
        }
    }

    /**
     * 标记需要 waitZf
     */
    fun withWaitZf(): ShareExtrasBuilder = apply {
        putParam("needWaitZf", 1)
    }

    /**
     * 返回已收集的参数 Map
     */
    fun getParams(): Map<String?, Any?> = params

    /**
     * 添加参数
     */
    fun putParam(key: String?, value: Any?) {
        // An existing key is overwritten but keeps its original place in the order.
        params[key] = value
    }
}
