package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The older personal pages' on/off switch. Its listener hears the user's taps only: the page sets the state the
 * server gives without hearing it back.
 */
public class ToggleButton extends SwitchCompat {

    /** Told the new state when the user flips the switch. */
    public interface OnToggleChangedListener {
        void onToggle(boolean on);
    }

    private OnToggleChangedListener listener;

    public ToggleButton(Context context) {
        this(context, null);
    }

    public ToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnToggleChanged(OnToggleChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onToggle(isChecked());
        }
        return handled;
    }
}
