/*
 * Supplies the VIP channel screen through VipChannelFragmentService, returning a new
 * VipChannelFragment on every createFragment call.
 */
package com.dz.business.vipchannel

import androidx.fragment.app.Fragment
import com.dz.business.base.vipchannel.VipChannelFragmentService
import com.dz.business.vipchannel.ui.VipChannelFragment

class VipChannelProvider : VipChannelFragmentService {
    override fun createFragment(): Fragment {
        return VipChannelFragment()
    }
}
