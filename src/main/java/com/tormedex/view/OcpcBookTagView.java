/*
 * Holds two tag groups inflated from one layout and shows one group at a time, chosen by setSex.
 */
package com.tormedex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aikan.R;

public class OcpcBookTagView extends ConstraintLayout {
    public ConstraintLayout boyTags;
    public ConstraintLayout girlTags;

    public OcpcBookTagView(@NonNull Context context) {
        this(context, null);
    }

    public OcpcBookTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_ocpc_book_tag,this);
        boyTags = findViewById(R.id.tags_boy);
        girlTags = findViewById(R.id.tags_girl);
    }

    /**
     * Relies on initView having run, which both constructors ensure. Each call makes one group
     * VISIBLE and the other GONE, so the hidden group takes no space.
     */
    public void setSex(boolean isMan) {
        if (isMan) {
            girlTags.setVisibility(VISIBLE);
            boyTags.setVisibility(GONE);
        } else {
            boyTags.setVisibility(VISIBLE);
            girlTags.setVisibility(GONE);
        }
    }
}
