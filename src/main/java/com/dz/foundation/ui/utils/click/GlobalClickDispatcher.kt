/*
 * Keeps a process-wide list of click listeners and calls each one in insertion order for every
 * click the throttler accepts, even when an interceptor blocked that view's own handler.
 */
package com.dz.foundation.ui.utils.click

import android.view.View
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
object GlobalClickDispatcher {

    private var listeners: ArrayList<View.OnClickListener> = ArrayList();
    fun dispatchClick(view: View) {
        NBSActionInstrumentation.onClickEventEnter(view)
        if (listeners.size == 0) {
            NBSActionInstrumentation.onClickEventExit()
            return;
        }
        for (listener in listeners) {
            listener.onClick(view);
        }
        NBSActionInstrumentation.onClickEventExit()
    }


    fun addListener(listener: View.OnClickListener) {
        // Duplicates are ignored by equality, so a listener added twice still runs only once per
        // click.
        if (listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
    }

}
