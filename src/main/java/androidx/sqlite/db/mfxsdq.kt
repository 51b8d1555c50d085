/*
 * Static helpers over a SupportSQLiteDatabase: P always throws UnsupportedOperationException, o
 * always returns false, and mfxsdq and J begin a transaction on the given database, J also passing
 * a listener for its events.
 */
package androidx.sqlite.db

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteTransactionListener

object mfxsdq {

    @JvmStatic
    fun P(
        database: SupportSQLiteDatabase,
        sql: String,
        @SuppressLint("ArrayReturn") bindArgs: Array<out Any?>?
    ) {
        throw UnsupportedOperationException()
    }

    @JvmStatic
    fun o(database: SupportSQLiteDatabase): Boolean {
        return false
    }

    @JvmStatic
    fun mfxsdq(database: SupportSQLiteDatabase) {
        database.beginTransaction()
    }

    @JvmStatic
    fun J(
        database: SupportSQLiteDatabase,
        transactionListener: SQLiteTransactionListener
    ) {
        database.beginTransactionWithListener(transactionListener)
    }
}
