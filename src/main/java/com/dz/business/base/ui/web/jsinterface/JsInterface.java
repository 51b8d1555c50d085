/*
 * Base for objects exposed to page script: WebManager sets the back-reference before exposing one,
 * and each subclass names its script-side object.
 */
package com.dz.business.base.ui.web.jsinterface;

import com.dz.business.base.ui.web.WebManager;

public abstract class JsInterface {
    public WebManager manager;

    public void setManager(WebManager manager) {
        this.manager = manager;
    }

    public WebManager getManager() {
        return this.manager;
    }

    public abstract String getInterfaceName();
}
