/*
 * Contract for a tab view: selection state and a message dot, shown with or without text.
 */
package com.dz.module.ui.view.navigation;

public interface NavigationAble {
    void select();
    void unSelect();
    void showNewMessage(String text);
    void showNewMessage();
    void hideNewMessage();
    void setShowMessageAlways(boolean isAlways);
}
