/*
 * Base for carousel item views. Both setters do nothing here; Bn3ItemView overrides them to load
 * an image and keep the banner callback.
 */
package com.tormedex.view.store;

import callback.BnUiCallback;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BnItemView extends LinearLayout {

    public BnItemView(Context context) {
        super(context);
    }

    public BnItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageUrl(String imageUrl) {
    }


    public void setBn3UI(BnUiCallback bUI) {
    }

}
