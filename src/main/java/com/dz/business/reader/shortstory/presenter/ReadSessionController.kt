/*
 * Keeps the state of one short story reading session built from a StoryReadSessionConfig. It holds
 * the chapter chain built from the config's contents at construction, the book currently opened in
 * that chain, the last Response1309 set, and a one-shot flag for leaving to the collection detail
 * page. openBook must run before tryNavigateToDetail can succeed, because navigation needs a
 * current book id. Once launchCollectionDetail runs, every later tryNavigateToDetail returns
 * false.
 */
package com.dz.business.reader.shortstory.presenter

import com.dz.business.base.bookdetail.BookDetailMR
import com.dz.business.reader.data.Response1309
import com.dz.business.reader.data.StoryReadSessionConfig
import java.util.UUID

class ReadSessionController(private val config: StoryReadSessionConfig) {

    /**
     * A random UUID, an underscore, then identityString(this); that call needs only the class and
     * identity hash, so it works while the object is still being constructed.
     */
    val sessionId: String = UUID.randomUUID().toString() +"_"+identityString(this)

    private var currentBook: BookNode? = null
    private val chapterStore = BookChain()
    private var response: Response1309? = null
    private var navigated = false
    fun getCurrentBook(): BookNode? {
        return currentBook
    }

    fun getChapterStore(): BookChain {
        return chapterStore
    }

    fun setResponse(data: Response1309) {
        this.response = data
    }

    fun getResponse(): Response1309? {
        return response
    }

    fun clearChapters() {
        chapterStore.clear()
    }

    /**
     * Runs after chapterStore is initialized, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        loadChapters(config)
    }

    fun loadChapters(config: StoryReadSessionConfig) {
        val contents = config.contents
        if (contents != null) {
            chapterStore.buildChain(contents)
        }
    }

    fun openBook(bookId: String) {
        currentBook = chapterStore.findNode(bookId)
    }

    fun tryNavigateToDetail(routeSource: String?): Boolean {
        if (navigated) {
            return false
        }

        val backDetail = config.backDetail ?: return false
        val id = config.id ?: return false
        val contents = config.contents ?: return false
        val currentBook = currentBook?.getBookId() ?: return false

        // Needs backDetail exactly 1 and a non-empty collection id, content list and current book
        // id; a null among these has already returned false above.
        if (backDetail == 1 && id.isNotEmpty() && contents.isNotEmpty() && currentBook.isNotEmpty()) {
            launchCollectionDetail("2", routeSource)
            return true
        }

        return false
    }

    fun launchCollectionDetail(scene: String, routeSource: String?) {
        // Set before the intent starts, so calling this directly also blocks every later
        // tryNavigateToDetail.
        navigated = true
        val id = config.id
        val contents = config.contents
        val currentBook = currentBook?.getBookId()

        val intent = BookDetailMR.get().bookCollectionDetail()
        intent.id = id
        intent.currentBookId = currentBook
        intent.shortTagPush = "1"
        intent.routeSource = routeSource
        intent.scene = scene
        intent.start()
    }

    // 类名@十六进制identityHashCode
    fun identityString(obj: Any): String {
        // Hex form of the identity hash; for example, a hash of 255 gives "ff".
        return obj.javaClass.name + "@" + Integer.toString(System.identityHashCode(obj), 16)
    }

    fun getConfig(): StoryReadSessionConfig {
        return config
    }
}
