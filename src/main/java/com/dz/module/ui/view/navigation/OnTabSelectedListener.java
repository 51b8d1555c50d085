/*
 * Callbacks for a tab becoming selected, losing selection, or being selected again.
 */
package com.dz.module.ui.view.navigation;

public interface OnTabSelectedListener {
    void onTabSelected(int position);
    void onTabUnselected(int position);
    void onTabReselected(int position);
}
