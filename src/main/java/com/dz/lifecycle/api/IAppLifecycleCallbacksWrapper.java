/*
 * Pairs a lifecycle callback with the priority the manager should file it under.
 */
package com.dz.lifecycle.api;

import com.dz.lifecycle.annotation.AppLifecycle;

public interface IAppLifecycleCallbacksWrapper {
    AppLifecycle.Priority getPriority();
    public IApplicationLifecycleCallbacks getLifecycleCallback();
}
