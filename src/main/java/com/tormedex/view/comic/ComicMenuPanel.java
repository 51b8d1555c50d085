/*
 * Full-screen overlay that pairs the comic title bar with the bottom main menu and shows or hides
 * them together. A tap anywhere on the overlay that no child consumes asks the host ComicActivity
 * to close the menu.
 */
package com.tormedex.view.comic;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aikan.R;
import com.tormedex.activity.comic.ComicActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 阅读器菜单面板
 */

public class ComicMenuPanel extends FrameLayout {

    public ComicTitleView titleView;
    public ComicMainMenuView mainMenu;

    public ComicMenuPanel(@NonNull Context context) {
        this(context,null);
    }

    public ComicMenuPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_comic_menu_panel, this, true);
        titleView = findViewById(R.id.comicTitleView);
        mainMenu = findViewById(R.id.comicMainMenuView);

        // A background tap closes the menu through the activity; the cast requires this panel to
        // sit inside a ComicActivity.
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ((ComicActivity)getContext()).hideMenu();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void show(){
        // Made visible before the animations start, so the title and the menu can be seen sliding
        // in.
        setVisibility(VISIBLE);
        titleView.slideIn();
        mainMenu.show();
    }

    public void hide(){
        titleView.slideOut(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Goes invisible only after the title's slide-out finishes, so the exit animation
                // stays visible; INVISIBLE keeps the panel's layout space, unlike GONE.
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The main menu's slide-down starts at the same time as the title's slide-out, not after
        // it.
        mainMenu.hide();
    }
}
