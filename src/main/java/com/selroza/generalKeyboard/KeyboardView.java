/*
 * FrameLayout that exposes a public contentView reference for the keyboard's content.
 */
package com.selroza.generalKeyboard;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 键盘view
 */
public class KeyboardView extends FrameLayout {
    public View contentView;

    protected KeyboardView() {
        super(null);
    }
}
