package com.dz.business.repository

import com.dz.business.RepositoryDaoProvider
import com.dz.business.repository.entity.BookEntity
import com.dz.business.repository.entity.ChapterEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryDaoTest {

    @Test
    fun bookAndItsChapterCacheReadBack() = runBlocking {
        val books = RepositoryDaoProvider.getBookDao()
        val chapters = RepositoryDaoProvider.getChapterDao()

        books.insertOrUpdateBooks(BookEntity("b1").apply { book_name = "One"; add_to_shelf = 1 })
        chapters.insertOrUpdate(ChapterEntity().apply {
            bid = "b1"; cid = "c1"; chapter_num = 1; download = 1; content = "text"
        })

        assertEquals("One", books.queryByBid("b1")?.book_name)
        assertEquals("text", chapters.queryByCid("b1", "c1")?.content)
        assertEquals(listOf("c1"), chapters.queryChapterList("b1", 0, 5).map { it.cid })

        // A second save of the same book updates the stored row instead of adding one.
        books.insertOrUpdateBooks(BookEntity("b1").apply { cur_cid = "c1" })
        val onShelf = books.queryOnShelf()
        assertEquals(1, onShelf.size)
        assertEquals("One", onShelf[0].book_name)
        assertEquals("c1", onShelf[0].cur_cid)

        // Books not on the shelf go, shelf books stay; the chapter cache clears per book.
        books.insertOrUpdateBooks(BookEntity("b2").apply { add_to_shelf = 0 })
        assertEquals(1, books.deleteNotOnShelf())
        assertNull(books.queryByBid("b2"))
        assertEquals(1, chapters.deleteChapters(arrayOf("b1")))
        assertNull(chapters.queryByCid("b1", "c1"))
    }

    @Test
    fun twoBooksWithTheSameChapterIdKeepTheirOwnChapters() = runBlocking {
        val chapters = RepositoryDaoProvider.getChapterDao()

        chapters.insertOrUpdate(ChapterEntity().apply { bid = "b1"; cid = "c1"; content = "one" })
        chapters.insertOrUpdate(ChapterEntity().apply { bid = "b2"; cid = "c1"; content = "two" })
        chapters.insertOrUpdate(ChapterEntity().apply { bid = "b2"; cid = "c1"; content = "two, again" })

        assertEquals("one", chapters.queryByCid("b1", "c1")?.content)
        assertEquals("two, again", chapters.queryByCid("b2", "c1")?.content)
    }
}
