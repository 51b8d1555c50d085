package com.iss.app;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

/**
 * The older screens' dialog base: a setContentView sets the page up through initView, initData and setListener, as
 * IssActivity does for its pages.
 */
public abstract class AbsDialog extends Dialog {

    public Context mContext;

    public AbsDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initView();
        initData();
        setListener();
    }

    /**
     * The window's width and height: 1 fills the screen that way, any other value wraps the content.
     */
    public void setProperty(int width, int height) {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = width == 1 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.height = height == 1 ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }

    public void setProperty() {
        setProperty(1, 1);
    }
}
