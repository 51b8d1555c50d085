/*
 * Declares an empty Room DAO interface with no queries of its own.
 */
package com.dz.business.repository.dao

import androidx.room.Dao

@Dao
interface BaseDao
