/*
 * Defines the operations BottomBarLayout performs on each tab by position: selection with its
 * TabItemBean, label, icon and color setup, the bubble, and the message dot with or without text.
 * NavigationTabView is the implementation that addTabItems creates.
 */
package com.dz.foundation.ui.view.navigation;

public interface TabItemView {

    void hideBubble(

    );

    void hideNewMessage(

    );

    void select(BottomBarLayout.TabItemBean tabItemBean

    );


    void setShowMessageAlways(

            boolean isShowAlways
    );

    void setTabIconRes(


            int iconResUnSelect,
            int iconResSelect
    );

    void setTabText(

            String text
    );

    void setTabStateColorRes(

            int colorUnSelectId,
            int colorSelectId
    );

    void showBubble(

            String desc
    );

    void showNewMessage(

    );

    void showNewMessage(

            String text
    );

    void unSelect(BottomBarLayout.TabItemBean tabItemBean

    );
}
