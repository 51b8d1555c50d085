/*
 * The kinds of page a PageInfo reports to the host.
 */
package reader.xo.base

enum class PageType {
    CONTENT,
    EMPTY,
    LOADING,
    EXT_BEFORE_PAGE,
    EXT_AFTER_PAGE,
    EXT_CONTENT,
}
