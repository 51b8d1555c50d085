/*
 * Mutable data record for one named rule; id defaults to creation time in milliseconds.
 */
package reader.xo.base

data class TxtTocRule (
    var id: Long = System.currentTimeMillis(),
    var name: String = "",
    var rule: String = "",
    var example: String? = null,
    var serialNumber: Int = -1,
    var enable: Boolean = true
)
