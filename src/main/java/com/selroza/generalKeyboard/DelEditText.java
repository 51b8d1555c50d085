/*
 * Extends an EditText so that a tap released on its right compound drawable clears the text and
 * tells a callback. It also sets numeric input, with font size and input type chosen by a
 * sensitive flag. The callback must be set through setCallback before clearing, or before
 * setInputText with non-null text, since both call it directly.
 */
package com.selroza.generalKeyboard;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class DelEditText extends AppCompatEditText {

    public DelEditTextCallback callback;

    protected DelEditText() {
        super(null);
    }

    public DelEditText(Context context) {
        super(context);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = true;
        // Only ACTION_UP is handled here and returns true; every other action goes to the
        // superclass.
        if(event.getAction() ==
                MotionEvent.ACTION_UP)   {

            Drawable drawable =
                    this.getCompoundDrawables()[2];   //触摸点的x坐标落在右侧图标范围内时，
            //视为点击了清除图标
            if (drawable!=null && event.getX() < (this.getWidth() - this.getPaddingRight())
                    && event.getX() > (this.getWidth() - this.getPaddingRight()- drawable.getBounds().width())){
                this.setText("");
                // After clearing, the size is 20, the same as non-sensitive input that has text.
                this.setTextSize(20);
                callback.onClear();
            }
        }   else {

            result = super.onTouchEvent(event);

        }   return  result;

    }

    /**
     * Reports the text length before changing the view. Sensitive input shows plain numbers at
     * size 17. Otherwise it shows numeric password input at size 20, or 17 when the text is empty.
     */
    public void setInputText(String text, boolean sensitive){
        if (text != null){
            callback.onTextLengthChanged(text.length());
        }
        if(sensitive){
            this.setInputType(InputType.TYPE_CLASS_NUMBER);// 数字
            this.setTypeface(Typeface.DEFAULT);   // 字体
            this.setTextSize(17);                 // 字号
        }else{
            this.setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
            this.setTypeface(Typeface.DEFAULT);
            if (text != null && text.length()==0) {
                this.setTextSize(17);
            } else {
                this.setTextSize(20);
            }
        }
        this.setText(text);
        // Null text puts the cursor at 0.
        this.setSelection(text != null ? text.length() : 0); // 光标置后
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.requestFocus();
    }

    public void setCallback(DelEditTextCallback callback) {
        this.callback = callback;
    }

    public void setDelTextSize(int size) {
        this.setTextSize(size);
    }

    interface DelEditTextCallback{
        void onClear();
        void onTextLengthChanged(int length);
    }
}
