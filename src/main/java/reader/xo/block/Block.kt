/*
 * Describes a block by id, requested size (-1 by default), type and orientation.
 */
package reader.xo.block

data class Block(val id: String, var width: Int = -1, var height: Int = -1,
                 val type: Int = 0, var tag: Any? = null, var orientation: Int = VERTICAL) {
    /**
     * This is not a constructor property, so equals, hashCode and copy leave it out.
     */
    var measureWidth = 0
        internal set
    var measureHeight = 0
        internal set

    companion object {
        const val VERTICAL = 1
        const val STACK = 2
    }
}
