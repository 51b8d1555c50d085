package com.dz.business.reader.shortstory.presenter

/**
 * 管理书籍链表数据，维护节点的先后关系
 */
class BookChain {
    private val nodes = mutableListOf<BookNode>()
    private val nodeMap = mutableMapOf<String, BookNode>()


    /**
     * Returns null for ids never added or after clear.
     */
    fun findNode(bookId: String): BookNode? = nodeMap[bookId]


    fun clear() {
        nodes.clear()
        nodeMap.clear()
    }

    /** 构建链表
     * @param bookIds 书籍 ID 列表
     */
    fun buildChain(bookIds: List<String>) {
        // Appends without clearing first. For ["a","b","c"]: a.prev is null, b.prev is a, c.prev
        // is b, and a.next is b. A duplicate id adds a second node, and the map keeps the later
        // one.
        bookIds.forEachIndexed { index, bookId ->
            val prev = getPrevNode(nodes.size) // 获取前一个节点
            val node = createNode(bookId, prev) // 创建新节点并关联前一个节点
            nodes.add(node) // 添加到列表
            nodeMap[bookId] = node // 存入映射表
        }
    }

    /** 获取 [index] 前一位置的节点，越界时返回 null */
    fun getPrevNode(index: Int): BookNode? {
        val prevIndex = index - 1
        // Index 0 gives -1, which is out of range, so the first node has no prev.
        return if (prevIndex in nodes.indices) nodes[prevIndex] else null
    }

    /** 创建新节点并建立连接
     * @param bookId 书籍 ID
     * @param prev 前一个节点
     * @return 创建的 [BookNode] 节点
     */
    fun createNode(bookId: String, prev: BookNode?): BookNode {
        val node = BookNode(bookId)
        prev?.setNext(node) // 建立与前一个节点的关联
        node.setPrev(prev) // 设置当前节点的前节点
        return node
    }
}
