/*
 * Re-lays out copies of each document on the IO dispatcher and then chooses a position in the
 * document whose fid matches info. A valid layout cache gives that position; otherwise it is the
 * page holding info.charIndex. Every result document's cache is then reset, and the list and
 * position go to DocManager.set as REFORMAT.
 */
package reader.book.core

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import reader.xo.base.DocInfo
import reader.xo.base.PageAction

/**
 * 复制每个文档重新排版, 并恢复当前位置, 设置结果集: [PageAction.REFORMAT]
 */
internal suspend fun CoroutineScope.reformatPages(
    docs: ArrayList<PagedDocument>,
    info: DocInfo,
    ref: Ref.ObjectRef<PageIndex>,
    manager: DocManager
) {
    val resultDocs = docs.mapTo(ArrayList()) {
        withContext(Dispatchers.IO) {
            val callback = manager.reader.callback
            PagedDocument(it.file).also { new ->
                it.charList.forEach { char ->
                    new.charList.add(char.copy())
                }
                new.paragraphList.addAll(it.paragraphList)
                new.currentBlock = it.currentBlock?.also { block ->
                    if (block.width < 0) {
                        block.measureWidth = new.measureWidth
                    }
                    if (block.height < 0) {
                        block.measureHeight = new.measureHeight
                    }
                }
                new.textSection = it.textSection
                it.pageStore.run {
                    // Only a valid cache is carried over, along with the old contentPages, before
                    // PageLayout2.build runs.
                    if (valid) {
                        new.pageStore = LayoutCache(valid, index, offset)
                        new.contentPages.addAll(it.contentPages)
                    }
                }
                PageLayout2.build(new, callback)
            }
        }
    }
    if (!isActive) return
    var position: PageIndex? = null
    resultDocs.forEach {
        if (it.file.fid == info.fid) {
            val cache = it.pageStore
            // ref.element is changed in place. With 12 pages and a cached index of 15, it becomes
            // page 11 at offset 0. With cached index 4 and ref at page 3, it becomes page 4 at
            // offset 0. If ref already matches, its offset is kept.
            position = if (cache.valid) {
                ref.element.let { instance ->
                    if (cache.index > it.pageList.size - 1) {
                        // 越界时定位到最后一页
                        instance.index = it.pageList.size - 1
                        instance.offset = 0f
                    } else if (instance.index != cache.index) {
                        // index 和缓存不一致
                        instance.index = cache.index
                        instance.offset = 0f
                    }
                    instance
                }
            } else {
                it.pagePositionAt(info.charIndex) // 无缓存时按字符位置定位
            }
        }
        // The reset runs for every document, so a cache serves a single reformat only.
        it.pageStore.apply {
            valid = false
            index = -1
            offset = 0
        }
    }
    // If no document matches info.fid, nothing is set.
    position?.let { manager.set(it, PageAction.REFORMAT, resultDocs) }
}
