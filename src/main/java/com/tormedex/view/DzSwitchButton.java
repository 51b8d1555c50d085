/*
 * A SwitchButton subclass that adds only constructors; the one-argument form passes null
 * attributes.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;

public class DzSwitchButton extends SwitchButton {

    public DzSwitchButton(Context context) {
        this(context, null);
    }

    public DzSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
