/*
 * An overlay built in code: a dimmed background, a centered title, and buy and close buttons. It
 * starts GONE. The buttons do nothing until setAudioPartPresenter and bindData have supplied the
 * presenter and the voice. showAnim and hideAnim fade it in and out over 200 ms.
 */
package com.tormedex.activity.reader;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dz.lib.utils.DimenUtils;
import com.tormedex.bean.AudioPartPayInfo;

import presenter.AudioPartPresenter;

/**
 * The older voice list's pay window: the premium voice and its price, a buy button (the presenter's pay) and a
 * close button. Hidden until the presenter shows it.
 */
public class AudioPartPayView extends LinearLayout {

    private final TextView title;
    private AudioPartPresenter presenter;
    private AudioPartPayInfo info;

    public AudioPartPayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.parseColor("#99000000"));
        setVisibility(GONE);
        // Being clickable consumes taps on the dimmed area, so they do not reach views underneath.
        setClickable(true);
        int pad = DimenUtils.dp2px(context, 16f);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(pad, pad, pad, pad);
        addView(title);
        Button buy = new Button(context);
        buy.setText("购买");
        buy.setOnClickListener(v -> {
            // A tap before the presenter is attached or a voice is bound does nothing.
            if (presenter != null && info != null) {
                presenter.pay(info);
            }
        });
        addView(buy);
        Button close = new Button(context);
        close.setText("关闭");
        close.setOnClickListener(v -> {
            if (presenter != null) {
                presenter.closePayWindow();
            }
        });
        addView(close);
    }

    public void setAudioPartPresenter(AudioPartPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * info and its model must be non-null; the title shows name and price separated by two spaces.
     */
    public void bindData(AudioPartPayInfo info, boolean isDownLoad) {
        this.info = info;
        title.setText(info.model.name + "  " + info.model.price);
    }

    public void showAnim() {
        // Alpha is set to 0 before the view becomes visible, so it does not flash at full opacity.
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(200).start();
    }

    public void hideAnim() {
        // GONE is applied only at the end of the fade, so the view stays visible while it fades.
        animate().alpha(0f).setDuration(200).withEndAction(() -> setVisibility(View.GONE)).start();
    }
}
