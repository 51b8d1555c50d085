// Stand-in for the Bytedance AppLog SDK, which no public registry serves: one AppLog instance.
package com.bytedance.applog;

public interface IAppLogInstance {
    boolean isInitialized();
}
