/*
 * Declares the migration tool's service, which gives the directory list and the transferable data.
 */
package com.dz.business.base.migrate

import com.dz.business.base.migrate.data.MigrateInfo
import com.dz.business.base.migrate.data.MigrateStatus
import com.dz.foundation.base.service.DzServiceManager
import com.dz.platform.common.service.ServiceTag

interface MigrateService : ServiceTag {

    companion object {
        /**
         * Looked up only once, when the companion initializes, unlike instance.
         */
        val service = DzServiceManager.getService(MigrateService::class.java)

        /**
         * Renamed on the JVM because the default getter name would clash with getInstance() below;
         * each read queries DzServiceManager again.
         */
        @get:JvmName("currentInstance")
        val instance: MigrateService?
            get() = DzServiceManager.getService(MigrateService::class.java)

        fun getInstance(): MigrateService? = instance
    }

    /**
     * 迁移工具目录信息
     */
    fun getMigrateItems(): List<MigrateStatus>

    /**
     * 迁移工具可传递数据信息
     */
    fun getMigrateData(): MigrateInfo?
}
