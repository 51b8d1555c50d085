package bean

/**
 * A demo request's result as the demo network page shows it: one text.
 */
open class ResultBean(var content: String? = null)
