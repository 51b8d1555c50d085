package com.dz.business.reader.shortstory.presenter

import com.dz.business.reader.data.StoryReadSessionConfig

/**
 * 会话管理器：
 * 负责创建、复用、清理 ReadSessionController。
 *
 * 通过单例维护当前会话实例。
 */
object ReaderSessionManager {

    /** 当前阅读会话控制器 */
    var session: ReadSessionController? = null

    /** 当前阅读的书籍ID */
    var currentBookId = ""


    /**
     * 打开书籍
     * @param curBookId 当前书籍ID
     * @param openType  打开类型，为 "1" 时尝试复用已有会话
     */
    fun openBook(curBookId: String, openType: String?) {
        // Stored before any reset so a later startSession opens this book.
        currentBookId = curBookId
        // 打开类型为 "1" 且会话中已包含该书籍节点时，复用当前会话
        if (openType == "1" &&
            session?.getChapterStore()?.findNode(curBookId) != null
        ) {
            session?.openBook(curBookId)
        } else {
            // 否则清空会话
            resetSession()
        }
    }

    /**
     * 检查会话是否为空
     * @return 若会话为空返回 true
     */
    fun isSessionEmpty(): Boolean {
        return session == null
    }

    /** 停止当前会话 */
    fun stopSession() {
        // Destroys without clearing the reference; only resetSession makes isSessionEmpty true.
        session?.clearChapters()
    }

    /**
     * 启动新会话并打开当前书籍
     * @param sessionConfig 会话配置信息
     */
    fun startSession(sessionConfig: StoryReadSessionConfig) {
        // The old controller is destroyed before the replacement is created.
        stopSession() // 先停止现有会话
        session = ReadSessionController(sessionConfig)
            .also { it.openBook(currentBookId) } // 初始化控制器并打开当前书籍
    }

    /** 停止并清空当前会话 */
    fun resetSession() {
        stopSession()
        session = null
    }
}
