package com.lanvivio.ui.view.listener;

/**
 * Told when a view becomes visible to the user or stops being so.
 */
public interface VisibleChangerListener {
    void visibleChange(boolean visible);
}
