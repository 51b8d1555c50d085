package com.dz.module.common.base.viewmodel;

/**
 * View model of FragmentContainerActivity; its route intent names the fragment to show.
 */
public class FragmentContainerActivityVM extends BaseActivityViewModel {
}
