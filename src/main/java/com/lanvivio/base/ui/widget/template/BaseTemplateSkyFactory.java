package com.lanvivio.base.ui.widget.template;

import android.content.Context;
import android.view.View;

import com.lanvivio.base.data.bean.sky.ShowParam;

/**
 * Draws a feed ad holder's ads as one template view.
 */
public abstract class BaseTemplateSkyFactory {

    public interface CreateViewCallback {
        void onViewCreate(View view);
    }

    protected boolean isLandScapeForReport;
    protected long adShowTimeInForeground = -1;

    public abstract View create(Context context);

    /**
     * With a show param the business's sizes are used; the plain template otherwise.
     */
    public View create(Context context, ShowParam showParam) {
        return create(context);
    }

    public abstract void getView(CreateViewCallback callback);

    public abstract void release();

    public void fillIsLandScapeForReport(boolean isLandScape) {
        this.isLandScapeForReport = isLandScape;
    }

    /**
     * How long the template was seen while the app was in front, -1 until a template counts it.
     */
    public Long getAdShowTimeInForeground() {
        return adShowTimeInForeground;
    }
}
