/*
 * Callbacks a tab layout sends with a tab's index when selection changes.
 */
package com.dz.module.ui.view.tab;

public interface OnTabSelectedListener {
    void onTabReselected(int tabIndex);
    void onTabSelected(int tabIndex);
    void onTabUnselected(int tabIndex);
}
