/*
 * Route intent that carries a BaseFragment subclass for the target page; the setter returns this
 * so it chains with other builder calls.
 */
package com.dz.module.common.router;

import com.dz.module.common.base.BaseFragment;
import com.dz.module.router.RouteIntent;

public class FragmentContainerRI extends RouteIntent {

    private Class<? extends BaseFragment> fragmentClazz;

    public Class<? extends BaseFragment> getFragmentClazz() {
        return fragmentClazz;
    }

    public FragmentContainerRI setFragmentClazz(Class<? extends BaseFragment> fragmentClazz) {
        this.fragmentClazz = fragmentClazz;
        return this;
    }


}
