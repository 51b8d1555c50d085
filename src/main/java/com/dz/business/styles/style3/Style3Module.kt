/*
 * Binds the style-3 implementations into DzServiceManager when the module is created.
 * PersonalFragmentFactoryImpl serves PersonalService and ShelfStyle3Factory serves
 * ShelfHostService, while Style3StyleConfig is registered under nine style contracts. Each call
 * maps a contract class to an implementation class, so the manager, not this module, creates the
 * objects. These bindings exist only after onCreate has run.
 */
package com.dz.business.styles.style3

import com.dz.business.base.utils.UiStyleService
import com.dz.business.bookdetail.util.ColorConfigService
import com.dz.business.category.util.CategoryDrawableService
import com.dz.business.main.util.MainConfigProvider
import com.dz.business.personal.PersonalService
import com.dz.business.personal.util.ThemeStyleProvider
import com.dz.business.reader.utils.ReaderService
import com.dz.business.shelf.ShelfHostService
import com.dz.business.shelf.utils.ShelfSkin
import com.dz.business.store.util.StoreStyleConfig
import com.dz.business.styles.style3.personal.PersonalFragmentFactoryImpl
import com.dz.business.styles.style3.shelf.ShelfStyle3Factory
import com.dz.business.teenager.utils.TeenagerModeService
import com.dz.foundation.base.module.LibModule
import com.dz.foundation.base.service.DzServiceManager

class Style3Module : LibModule() {
    override fun onCreate() {
        DzServiceManager.register(PersonalService::class.java, PersonalFragmentFactoryImpl::class.java)
        DzServiceManager.register(ShelfHostService::class.java, ShelfStyle3Factory::class.java)
        // The same implementation class backs all nine contracts below. It declares no fields, so
        // one shared instance or several separate ones behave the same.
        DzServiceManager.register(ShelfSkin::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(UiStyleService::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(MainConfigProvider::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(StoreStyleConfig::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(CategoryDrawableService::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(ReaderService::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(ColorConfigService::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(ThemeStyleProvider::class.java, Style3StyleConfig::class.java)
        DzServiceManager.register(TeenagerModeService::class.java, Style3StyleConfig::class.java)
    }

    /**
     * Nothing is released on exit or gated on protocol consent; both hooks are empty.
     */
    override fun onAppExit() {
    }

    override fun onAgreeProtocol(isAgree: Boolean) {
    }
}
