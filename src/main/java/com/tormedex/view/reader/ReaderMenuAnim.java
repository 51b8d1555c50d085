/*
 * Bottom menu panel for choosing among four animation modes, stored as the codes 0, 1, 2 and 5. A
 * tap maps the view id to its code, marks that option as chosen by disabling it, saves the code in
 * ReaderSettings and asks the hosting ReaderActivity to apply it. slideIn and slideOut move
 * animLayout up from, and down past, its measured height. refresh re-reads the saved code so the
 * chosen option matches settings each time the panel appears.
 */
package com.tormedex.view.reader;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.reader.ReaderActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import settings.ReaderSettings;

import menu.MenuRefreshable;

/**
 * 动画
 *
 */
public class ReaderMenuAnim extends FrameLayout implements View.OnClickListener, MenuRefreshable {
    public LinearLayout animLayout;

    public TextView anim1View;

    public TextView anim2View;

    public TextView anim0View;

    public TextView anim5View;


    public ReaderSettings settings;
    public View paddingView;

    public ReaderMenuAnim(@NonNull Context context) {
        this(context, null);
    }

    public ReaderMenuAnim(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The panel must be hosted by a ReaderActivity; the cast fails otherwise.
     */
    private ReaderActivity getActivity() {
        return (ReaderActivity) getContext();
    }

    public void slideOutThen(final Runnable callback) {
        // Resets to the fully shown position first, so the slide-out always covers the whole
        // height, even after an interrupted slide-in.
        animLayout.setTranslationY(0);
        slideOut(callback);
    }

    /**
     * Order: update the options, persist the code, then apply it in the activity.
     */
    public final void onAnimSelected(int anim, View view) {
        setAnimEnabled(view);
        settings.setAnim(anim);
        getActivity().applyAnim(anim);
    }


    /**
     * When banner is true, both the padding view and the code-5 option are hidden; false shows
     * them again.
     */
    public void setPaddingVisible(boolean banner) {
        if (banner) {
            paddingView.setVisibility(GONE);
            anim5View.setVisibility(GONE);
        } else {
            paddingView.setVisibility(VISIBLE);
            anim5View.setVisibility(VISIBLE);
        }
    }

    public void slideIn() {
        // Starts one full height below, then animates up. Clearing the listener matters because
        // the animator keeps the last one set: without it, finishing this slide-in would run the
        // callback left by a previous slideOut.
        animLayout.setTranslationY(animLayout.getMeasuredHeight());
        animLayout.animate().translationY(0).setListener(null);

        refresh();
    }


    @Override
    public void refresh() {
        // A saved code outside 0, 1, 2 and 5 matches no case and leaves the options as they were.
        switch (settings.getAnim()) {
            case 1:
                setAnimEnabled(anim1View);
                break;
            case 2:
                setAnimEnabled(anim2View);
                break;
            case 5:
                setAnimEnabled(anim5View);
                break;
            case 0:
                setAnimEnabled(anim0View);
                break;
        }
    }

    public final void slideOut(final Runnable callback) {
        animLayout.animate().translationY(animLayout.getMeasuredHeight())
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The callback runs only when the slide-out ends, and it must be non-null.
                        callback.run();
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.textView_anim1) {
            onAnimSelected(1, v);

        } else if (i == R.id.textView_anim2) {
            onAnimSelected(2, v);

        } else if (i == R.id.textView_anim5) {
            onAnimSelected(5, v);

        } else if (i == R.id.textView_anim0) {
            onAnimSelected(0, v);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Enables all four options, then disables the one passed in, so the chosen option is the
     * single disabled one.
     */
    public final void setAnimEnabled(View view) {
        anim1View.setEnabled(true);
        anim2View.setEnabled(true);
        anim5View.setEnabled(true);
        anim0View.setEnabled(true);
        view.setEnabled(false);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_reader_menu_anim, this, true);
        animLayout = findViewById(R.id.layout_anim);
        anim1View = findViewById(R.id.textView_anim1);
        anim2View = findViewById(R.id.textView_anim2);
        anim5View = findViewById(R.id.textView_anim5);
        anim0View = findViewById(R.id.textView_anim0);
        paddingView = findViewById(R.id.paddingView_anim5);
        anim1View.setOnClickListener(this);
        anim2View.setOnClickListener(this);
        anim5View.setOnClickListener(this);
        anim0View.setOnClickListener(this);

        settings = ReaderSettings.getInstance(context);
    }

}
