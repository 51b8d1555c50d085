/*
 * Builds its layout in code: a row holding the name and the state label, then a divider. The use
 * and play flags are set by the caller before bindData, which picks the state text from them. The
 * bound item is kept as the view's tag, so the tap listener acts on whatever item was last bound.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.lib.utils.DimenUtils;

import model.AudioPartItem;
import presenter.AudioPartPresenter;

/**
 * A voice of the older voice list: its name and its state ("使用中" for the voice in use, "试听中" while its sample
 * plays, the price of a premium one not yet bought); a tap hands the voice to the presenter.
 */
public class AudioPartItemView extends LinearLayout {

    private final TextView name;
    private final TextView state;
    private final View line;
    /**
     * Both flags persist across binds of a recycled view, so the caller must set both before each
     * bindData.
     */
    private boolean use;
    private boolean play;

    public AudioPartItemView(Context context, final AudioPartPresenter presenter) {
        super(context);
        setOrientation(VERTICAL);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout row = new LinearLayout(context);
        int pad = DimenUtils.dp2px(context, 16f);
        row.setPadding(pad, pad, pad, pad);
        name = new TextView(context);
        name.setTextColor(Color.parseColor("#FF222222"));
        // Width 0 with weight 1 lets the name take all space left of the state label.
        row.addView(name, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        state = new TextView(context);
        state.setTextColor(Color.parseColor("#FFE53935"));
        row.addView(state);
        addView(row);
        line = new View(context);
        line.setBackgroundColor(Color.parseColor("#1A000000"));
        // The divider is 1 pixel high, not 1 dp.
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        setOnClickListener(v -> {
            // A tap on a view with no tag or a null model is ignored.
            Object model = getTag();
            if (model instanceof AudioPartItem && ((AudioPartItem) model).model != null) {
                presenter.onPartClick(((AudioPartItem) model).model);
            }
        });
    }

    public void setUse(boolean use) {
        this.use = use;
    }

    public void setPaly(boolean play) {
        this.play = play;
    }

    public void bindData(AudioPartItem item, int hideLine) {
        setTag(item);
        name.setText(item.title);
        // Precedence is in use, then playing, then price: a voice in use whose sample plays shows
        // 使用中. Otherwise the text is cleared so a recycled view drops its old state.
        if (use) {
            state.setText("使用中");
        } else if (play) {
            state.setText("试听中");
        } else if (item.model != null && !item.model.isUsable() && !TextUtils.isEmpty(item.model.price)) {
            state.setText(item.model.price);
        } else {
            state.setText("");
        }
        // hideLine goes straight to setVisibility, so it must be View.VISIBLE, INVISIBLE or GONE.
        line.setVisibility(hideLine);
    }
}
