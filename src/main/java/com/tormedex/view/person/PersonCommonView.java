package com.tormedex.view.person;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A plain row of the older person pages; its label and arrow are the layout's children.
 */
public class PersonCommonView extends RelativeLayout {

    public PersonCommonView(Context context) {
        super(context);
    }

    public PersonCommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
