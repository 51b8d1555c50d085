/*
 * Shows a four-digit numeric code as a row of boxes driven by one invisible EditText laid over
 * them. The field takes the keystrokes, and its text watcher copies each character into the box at
 * the same index and reports the text to the listener. Number input and a length cap keep the text
 * no longer than the row of boxes, and clearInput, showKeyboard and hideKeyboard all act on that
 * one field.
 */
package com.tormedex.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of boxes for a numeric code (the teenager-mode password): the digits typed on the number keyboard show one a
 * box; the listener hears each change and the complete code.
 */
public class DzInputNumberView extends FrameLayout {

    /** The digits of a code. */
    private static final int CODE_COUNT = 4;

    private final EditText editText;
    private final TextView[] boxes = new TextView[CODE_COUNT];
    private OnInputListener onInputListener;

    public DzInputNumberView(Context context) {
        this(context, null);
    }

    public DzInputNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Each box is 48dp square, converted with the screen density, with a sixth of that as side
        // margin; e.g. at density 3 a box is 144px with 24px margins.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        int margin = size / 6;
        for (int i = 0; i < CODE_COUNT; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            box.setTextColor(0xFF222222);
            box.setBackgroundColor(0xFFEEEEEE);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at CODE_COUNT, so the watcher never sees more characters
        // than boxes and onComplete can only fire on the fourth digit.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_COUNT)});
        editText.setCursorVisible(false);
        editText.setBackground(null);
        // Color 0 is fully transparent; with no cursor and no background the field cannot be seen
        // but still gets taps and input.
        editText.setTextColor(0);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                for (int i = 0; i < CODE_COUNT; i++) {
                    // Every box is rewritten on each change, so a deletion also clears trailing
                    // boxes; e.g. the text "12" fills boxes 0 and 1 and empties 2 and 3.
                    boxes[i].setText(i < text.length() ? String.valueOf(text.charAt(i)) : "");
                }
                // Changes made before a listener is set are shown but not reported; onChange is
                // called before onComplete, so both see the full code.
                if (onInputListener != null) {
                    onInputListener.onChange(text);
                    if (text.length() == CODE_COUNT) {
                        onInputListener.onComplete(text);
                    }
                }
            }
        });
        // The field lies over the boxes, so a tap on them brings the keyboard up.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCodeCount() {
        return CODE_COUNT;
    }

    public void setOnInputListener(OnInputListener listener) {
        this.onInputListener = listener;
    }

    public void clearInput() {
        // Setting empty text runs the watcher, which blanks every box and reports an empty
        // onChange.
        editText.setText("");
    }

    public void showKeyboard() {
        // The field is focused first so that the soft keyboard opens for it.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    /**
     * Hears the code as it is typed.
     */
    public interface OnInputListener {

        void onComplete(String text);

        void onChange(String text);
    }
}
