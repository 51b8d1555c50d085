/*
 * Process-wide holder of the JsInterface and JsBridgeHandler classes that each WebManager
 * instantiates for its WebView. A class must be added before a manager is built for that manager
 * to use it. Because both collections are sets, adding the same class twice registers it once.
 */
package com.dz.business.base.ui.web.jsinterface;

import java.util.HashSet;

public class JsInterfaceRegistry {
    /**
     * The getters return these live sets, not copies, so callers see later additions.
     */
    public HashSet<Class<? extends JsInterface>> interfaceClasses = new HashSet();
    public HashSet<Class<? extends JsBridgeHandler>> handlerClasses = new HashSet();

    public JsInterfaceRegistry() {
    }

    public static JsInterfaceRegistry getInstance() {
        return JsInterfaceRegistry.SingletonHolder.getInstance();
    }

    public HashSet<Class<? extends JsBridgeHandler>> getHandlerClasses() {
        return this.handlerClasses;
    }

    public void addInterface(Class<? extends JsInterface> cls) {
        this.interfaceClasses.add(cls);
    }

    public void addHandler(Class<? extends JsBridgeHandler> cls) {
        this.handlerClasses.add(cls);
    }

    public HashSet<Class<? extends JsInterface>> getInterfaceClasses() {
        return this.interfaceClasses;
    }

    public static class SingletonHolder {
        /**
         * Built the first time SingletonHolder is used, and the JVM initializes that class once.
         */
        public static final JsInterfaceRegistry instance = new JsInterfaceRegistry();

        public static JsInterfaceRegistry getInstance() {
            return SingletonHolder.instance;
        }
    }
}
