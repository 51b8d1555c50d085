/*
 * Tab layout contract: select a position, read the current one, and manage selection listeners.
 */
package com.dz.module.ui.view.navigation;

public interface STabLayout {
    void setSelect(int position);
    int getCurrentTabPosition();
    void addOnTabSelectedListener(OnTabSelectedListener listener);
    void removeOnTabSelectedListener(OnTabSelectedListener listener);
}
