package bean

/**
 * One row of the demo list: its title.
 */
class ListItemBean(var title: String? = null)
