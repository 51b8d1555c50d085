package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A settings row's switch on the older personal pages: set to the server's state by the page, flipped by the user.
 */
public class PersonSwitchView extends LinearLayout {

    private final ToggleButton toggleButton;

    public PersonSwitchView(Context context) {
        this(context, null);
    }

    public PersonSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        toggleButton = new ToggleButton(context);
        addView(toggleButton);
    }

    public void toggleOn() {
        toggleButton.setChecked(true);
    }

    public void toggleOff() {
        toggleButton.setChecked(false);
    }

    public void setOnToggleChanged(ToggleButton.OnToggleChangedListener listener) {
        toggleButton.setOnToggleChanged(listener);
    }
}
