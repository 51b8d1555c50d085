/*
 * Wraps a book id as a doubly linked list node; setPrev and setNext change only this node, never
 * the neighbour's opposite link.
 */
package com.dz.business.reader.shortstory.presenter

class BookNode(private val bookId: String) {
    private var next: BookNode? = null
    private var prev: BookNode? = null

    fun setPrev(prev: BookNode?) {
        this.prev = prev
    }

    fun setNext(next: BookNode?) {
        this.next = next
    }

    fun getNext(): BookNode? {
        return next
    }

    fun getPrev(): BookNode? {
        return prev
    }

    fun getBookId(): String {
        return bookId
    }
}
