/*
 * Holds two nullable, mutable text values as a BaseBean subclass.
 */
package com.dz.business.base.data.bean

data class UserInfoVo(var blackWord: String?, var redWord: String?) : BaseBean()
