package com.tormedex.view;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.aikan.R;
import com.dz.lib.utils.DimenUtils;

/**
 * The row under an older list while more pages follow: "加载中…".
 */
public class LoadMoreFooter extends TextView {

    public LoadMoreFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = DimenUtils.dp2px(context, 12);
        setPadding(0, padding, 0, padding);
        setText(R.string.loadContent);
    }
}
