/*
 * A plain full-width TextView with grey text for a group header; bindData shows the item's title.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.lib.utils.DimenUtils;

import model.AudioPartItem;
import presenter.AudioPartPresenter;

/** A group title of the older voice list ("基础语音", "精品语音"). */
public class AudioPartTitleView extends TextView {

    public AudioPartTitleView(Context context, AudioPartPresenter presenter) {
        super(context);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = DimenUtils.dp2px(context, 16f);
        // Bottom padding is half the 16 dp used on the other sides, by integer division.
        setPadding(pad, pad, pad, pad / 2);
        setTextColor(Color.parseColor("#FF999999"));
    }

    public void bindData(AudioPartItem item, int position) {
        setText(item.title);
    }
}
