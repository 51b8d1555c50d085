/*
 * Item view that only inflates the item_horizontal layout into itself. All three constructors
 * chain to the three-argument one, which calls initView, so creation from XML and from code both
 * get the layout.
 */
package com.tormedex.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.aikan.R;

public class ReaderRewardItem extends LinearLayout {

    public ReaderRewardItem(Context context) {
        this(context, null);
    }


    public ReaderRewardItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReaderRewardItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_horizontal, this, true);
    }


}
