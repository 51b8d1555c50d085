/*
 * Runnable that hides the dialog's progress view and shows its content view, storing the decoded
 * dialog URL in the state holder between the two steps; each view is touched only if present.
 */
package com.baidu.oauth.sdk.auth;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

@NBSInstrumented
public class ViewSwitchTask implements Runnable {
    public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

    public ViewSwitchTask(AuthDialog authDialog) {
        owner = authDialog;
    }

    @Override
    public void run() {
        // The pre and post calls bracket the body for the instrumentation agent; an exception in
        // between would skip the closing call.
        NBSRunnableInstrumentation.preRunMethod(this);
        if (AuthDialog.getProgressView(owner) != null) {
            AuthDialog.getProgressView(owner).setVisibility(View.GONE);
        }
        AuthDialog.getStateHolder(owner).output = AuthDialog.StringCodec.decode(AuthDialog.getUrl(owner));
        if (AuthDialog.getContentView(owner) != null) {
            AuthDialog.getContentView(owner).setVisibility(View.VISIBLE);
        }
        NBSRunnableInstrumentation.sufRunMethod(this);
    }

    final AuthDialog owner;
}
