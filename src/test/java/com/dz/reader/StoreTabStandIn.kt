package com.dz.reader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dz.business.base.BaseGlobals
import com.dz.business.base.main.MainEventBus
import com.dz.business.base.store.StoreFragmentService
import com.dz.foundation.base.service.DzServiceManager

/**
 * Stands in for the store module's tab service (StoreModule is not in the build yet): a plain page
 * saying so, which tells the main page it has loaded as the store's channel page does (the home
 * pop-ups, 1112, are asked on that event). MainActivity leaves out every tab whose service is
 * missing and needs at least one.
 */
class StoreTabStandIn : StoreFragmentService {
    override fun getStoreFragment(): Fragment = Page()

    class Page : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            TextView(inflater.context).apply {
                text = "书城 (store module not in the build)"
                gravity = Gravity.CENTER
            }

        override fun onViewCreated(view: View, state: Bundle?) {
            if (!BaseGlobals.releaseMode) MainEventBus.service.getObjectEvent().postEvent(null)
        }
    }

    companion object {
        /**
         * As StoreModule registers its service, before MainActivity first asks for it; where the
         * module has registered its own (it is in the manifest), that one stays.
         */
        fun register() {
            if (DzServiceManager.getService(StoreFragmentService::class.java) == null) {
                DzServiceManager.register(StoreFragmentService::class.java, StoreTabStandIn::class.java)
            }
        }
    }
}
