package com.tormedex.activity.reader;

import android.view.WindowManager;

import com.iss.app.IssActivity;

/**
 * The older reading pages: the reading screen is full screen while the menu is hidden
 * ({@code applyFullscreen(0)}) and shows the status bar with the menu ({@code applyFullscreen(1)}).
 */
public abstract class AbsReaderActivity extends IssActivity {

    public void applyFullscreen(int mode) {
        if (mode == 0) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
