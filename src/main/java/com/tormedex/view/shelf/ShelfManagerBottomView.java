package com.tormedex.view.shelf;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The shelf's bottom bar while its books are being managed; the page shows or hides it.
 */
public class ShelfManagerBottomView extends LinearLayout {

    public ShelfManagerBottomView(Context context) {
        super(context);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
