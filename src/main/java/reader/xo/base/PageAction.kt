package reader.xo.base

/** Why pages are shown. */
enum class PageAction {
    OPEN,
    DRAW,
    REFRESH,
    FORWARD,
    BACKWARD,
    JUMP,
    REFORMAT,
}
