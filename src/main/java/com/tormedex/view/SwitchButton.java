/*
 * Wraps SwitchCompat's checked-change callback in its own listener type, which receives the
 * SwitchButton itself rather than a plain CompoundButton.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The older pages' on/off switch, telling its listener the switch and the new state.
 */
public class SwitchButton extends SwitchCompat {

    /** Told when the switch changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(final OnCheckedChangeListener listener) {
        // A null listener clears the callback; otherwise the adapter forwards each change with
        // SwitchButton.this, so the listener needs no cast.
        super.setOnCheckedChangeListener(listener == null ? null : new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                listener.onCheckedChanged(SwitchButton.this, isChecked);
            }
        });
    }
}
