package com.lanvivio.base.ui.widget.template;

import android.content.Context;
import android.view.View;

/**
 * Draws a feed-rendered reward ad as its full-screen page.
 */
public abstract class BaseRewardTemplateSkyFactory {

    public interface CreateViewCallback {
        void onViewCreate(View view);
    }

    public abstract View create(Context context);

    public abstract void getView(CreateViewCallback callback);

    public abstract void release();
}
