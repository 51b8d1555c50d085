/*
 * Abstract base for objects exposed to page script: each subclass supplies a name, and each
 * instance holds the WebManager it serves, which is set after construction.
 */
package com.dz.module.common.ui.component.web.jsinterface;

import com.dz.module.common.ui.component.web.WebManager;

/**
 * Js Method 调用接口 基类
 */
public abstract class JsInterfaceObj {

    public abstract String name();

    private WebManager webManager;

    public WebManager getWebManager() {
        return this.webManager;
    }

    public void setWebManager(WebManager webManager) {
        this.webManager = webManager;
    }
}
