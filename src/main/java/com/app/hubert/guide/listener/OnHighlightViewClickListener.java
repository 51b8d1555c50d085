/*
 * Callback receiving a clicked view plus the guide Controller and the GuidePage it belongs to.
 */
package com.app.hubert.guide.listener;

import android.view.View;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

public interface OnHighlightViewClickListener {
    void onClick(View view, Controller controller, GuidePage page);
}
