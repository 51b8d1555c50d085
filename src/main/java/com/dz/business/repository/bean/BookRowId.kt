/*
 * Holds a book row's rowid from a query; Room ignores level.
 */
package com.dz.business.repository.bean

import androidx.room.Ignore

class BookRowId {
    var rowid: Int = 0
    @Ignore
    var level: Int = 3

}
