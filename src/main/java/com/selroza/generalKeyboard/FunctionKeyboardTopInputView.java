/*
 * The top bar of a keyboard view, showing the title, description, input, countdown and helper
 * controls. Taps on the eye, forget, back, close and countdown views go to a TopInputCallback.
 * Input text is routed by inputMode to either a six-box layout or a DelEditText. The view fields
 * are public and are assigned outside this class. Most setters skip a null view, but setForgetText
 * and setBackIconVisibility use theirs directly.
 */
package com.selroza.generalKeyboard;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selroza.dns.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FunctionKeyboardTopInputView extends KeyboardView implements View.OnClickListener{

    /**
     * Each method gets the clicked view, and onClick calls at most one of them per click.
     */
    interface TopInputCallback{
        void onCloseClick(View view);
        void onForgetClick(View view);
        void onEyeClick(View view);
        void onBackClick(View view);
        void onCountDownClick(View view);
    }

    public TopInputCallback topInputCallback;
    public DelEditText inputEdit;
    public SixInputLayout sixInputLayout;
    public TextView descriptionText;
    public TextView titleText;
    public TextView forgetText;
    public Button backButton;
    /**
     * Holds the title's starting left margin so that hiding the back button can restore it.
     */
    public int defaultMarginLeft;
    public TextView countDownText;
    public ImageView eyeIcon;
    /**
     * While this is true, the next setBackIconVisibility call saves the current left margin into
     * defaultMarginLeft and then clears the flag.
     */
    public boolean needsMarginSave;
    /**
     * Values 0 and 1 send text to sixInputLayout and 2 sends it to inputEdit; any other value
     * ignores the text.
     */
    public int inputMode;

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {

        // Ids are checked in order, and a view matching none of them calls no callback.
        if(view.getId() == R.id.pwd_visibility_eye){
                topInputCallback.onEyeClick(view);
        }else if(view.getId() == R.id.forget_text){
            topInputCallback.onForgetClick(view);
        }else if(view.getId() == R.id.back_button){
            topInputCallback.onBackClick(view);
        }else if(view.getId() == R.id.keyboard_close_btn){
            topInputCallback.onCloseClick(view);
        }else if(view.getId() == R.id.tvCountDown){
            topInputCallback.onCountDownClick(view);
        }

        // Tracking runs for every click, after any callback.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setTopInputCallback(TopInputCallback topInputCallback) {
        this.topInputCallback = topInputCallback;
    }

    public void setInputText(String text, boolean sensitive){
        switch (inputMode){
            case 0:
            case 1:
                sixInputLayout.setText(text,sensitive);
                break;
            case 2:
                inputEdit.setInputText(text,sensitive);
                break;
        }
    }
    /**
     * The argument is a flag, not a View visibility constant. A value of 1 shows the back button
     * and zeroes the title margin; any other value hides it and restores the saved margin, for
     * example 24.
     */
    public void setBackIconVisibility(int visibility){
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titleText.getLayoutParams();
        // The margin must be saved before the first change; a later read could return the zeroed
        // margin.
        if (needsMarginSave) {
            this.defaultMarginLeft = params.leftMargin;
            needsMarginSave = false;
        }
        if(visibility == 1){
            backButton.setVisibility(VISIBLE);
            params.setMargins(0,0,0,0);
        }else{
            params.setMargins(defaultMarginLeft,0,0,0);
            backButton.setVisibility(GONE);
        }
        // Setting the params again makes the title apply the new margins.
        titleText.setLayoutParams(params);
    }

    public void setInputHint(SpannableString s){
        if (inputEdit != null) {
            inputEdit.setHint(s);
        }
    }

    public void setDescriptionText(SpannableString s){
        if(descriptionText != null){
            descriptionText.setText(s);
        }
    }

    public void setTitleText(SpannableString s){
        if(titleText != null){
            titleText.setText(s);
        }
    }
    public void setForgetText(SpannableString s){
        // Null text leaves the current forget text in place.
        if(s != null){
            forgetText.setText(s);
        }
    }

    public void setCountDownText(String s) {
        if (countDownText != null) {
            countDownText.setText(s);

        }
    }

    public void setEyeSelected(boolean sel){
        if(eyeIcon != null){
            eyeIcon.setSelected(sel);
        }
    }

    public void setEyeIconVisibility(int visibility){
        if(eyeIcon != null){
            eyeIcon.setVisibility(visibility);
        }
    }
    public void setForgetTextVisibility(int visibility){
        if(forgetText != null){
            forgetText.setVisibility(visibility);
        }
    }
}
