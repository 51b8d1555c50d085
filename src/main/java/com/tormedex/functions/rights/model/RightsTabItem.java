/*
 * Holds one tab's rights type, display name, sort priority and position; RightsCenterBean creates
 * it, sorts it by priority and then assigns its position.
 */
package com.tormedex.functions.rights.model;

import java.io.Serializable;

public class RightsTabItem implements Serializable {

    private int priority;
    // tab 名字
    private String tabName;
    private int tabPosition;
    private String type;

    public int getPriority() {
        return priority;
    }

    /**
     * Returns the String stored by setTabName, typed as CharSequence.
     */
    public CharSequence getTabName() {
        return tabName;
    }

    /**
     * The tab's index in the sorted list; it stays 0 until RightsCenterBean numbers the tabs.
     */
    public int getTabPosition() {
        return tabPosition;
    }

    public String getType() {
        return type;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    public void setType(String type) {
        this.type = type;
    }
}
