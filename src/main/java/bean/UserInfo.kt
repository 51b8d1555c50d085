package bean

/**
 * A user as the demo's info component shows it: name and age.
 */
data class UserInfo(var userName: String = "", var age: Int = 0)
