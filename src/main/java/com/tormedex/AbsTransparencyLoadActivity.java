package com.tormedex;

import com.aikan.R;

/**
 * The older loading pages whose content reaches under a transparent status bar (book detail, search, rights).
 */
public abstract class AbsTransparencyLoadActivity extends AbsLoadActivity {

    @Override
    public int getStatusBarColor() {
        return R.color.transparent;
    }
}
