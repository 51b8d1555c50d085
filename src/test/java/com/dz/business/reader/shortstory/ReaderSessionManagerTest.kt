package com.dz.business.reader.shortstory

import com.dz.business.reader.data.StoryReadSessionConfig
import com.dz.business.reader.shortstory.presenter.ReaderSessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The short-story reading session: the stories of a collection chained in order, the one being read
 * and its neighbours; opening a story outside the session ends it.
 */
class ReaderSessionManagerTest {

    @After
    fun tearDown() {
        ReaderSessionManager.resetSession()
        ReaderSessionManager.currentBookId = ""
    }

    @Test
    fun aSessionChainsTheCollectionAndEndsOutsideIt() {
        ReaderSessionManager.openBook("13000002", null)
        ReaderSessionManager.startSession(
            StoryReadSessionConfig(backDetail = 0, contents = listOf("13000001", "13000002", "13000003"), id = "5001")
        )
        val current = ReaderSessionManager.session?.getCurrentBook()
        assertEquals("13000002", current?.getBookId())
        assertEquals("13000001", current?.getPrev()?.getBookId())
        assertEquals("13000003", current?.getNext()?.getBookId())
        assertNull(current?.getNext()?.getNext())

        // Moving on inside the session (open type 1) keeps it and makes that story the current one.
        ReaderSessionManager.openBook("13000003", "1")
        assertEquals("13000003", ReaderSessionManager.session?.getCurrentBook()?.getBookId())

        // A story the session doesn't hold ends it.
        ReaderSessionManager.openBook("11000001", "1")
        assertTrue(ReaderSessionManager.isSessionEmpty())
    }
}
