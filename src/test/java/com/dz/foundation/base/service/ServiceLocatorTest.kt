/*
 * Checks that an implementation registered with DzServiceManager under an interface is returned as
 * that class by both ServiceLocator.get and ServiceManager.getService, and that an interface never
 * registered yields null.
 */
package com.dz.foundation.base.service

import com.dz.foundation.base.service.locator.ServiceLocator
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ServiceLocatorTest {

    interface ShelfService
    interface MissingService
    class ShelfServiceImpl : ShelfService

    @Test
    fun aRegisteredServiceIsFoundUnderItsInterfaceAndAnUnregisteredOneIsNull() {
        DzServiceManager.register(ShelfService::class.java, ShelfServiceImpl::class.java)

        assertTrue(ServiceLocator.get(ShelfService::class.java) is ShelfServiceImpl)
        assertTrue(ServiceManager.getService(ShelfService::class.java) is ShelfServiceImpl)
        assertNull(ServiceLocator.get(MissingService::class.java))
    }
}
