package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The older personal pages' on/off switch. Its listener hears the user's taps and drags only: the page sets the state the
 * server gives without hearing it back.
 */
public class ToggleButton extends SwitchCompat {

    /** Told the new state when the user flips the switch. */
    public interface OnToggleChangedListener {
        void onToggle(boolean on);
    }

    private OnToggleChangedListener listener;

    private boolean clicked;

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
        clicked = true;
        boolean handled = super.performClick();
        if (listener != null) {
            listener.onToggle(isChecked());
        }
        return handled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean before = isChecked();
        clicked = false;
        boolean handled = super.onTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && !clicked && isChecked() != before
                && listener != null) {
            listener.onToggle(isChecked());
        }
        return handled;
    }
}
