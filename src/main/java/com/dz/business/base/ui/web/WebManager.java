/*
 * Ties one WebView component to the JS bridge. On construction it instantiates every JsInterface
 * class held in the shared JsInterfaceRegistry, gives each a back-reference to this manager, and
 * exposes it to page script under its interface name. It then instantiates every registered
 * JsBridgeHandler and indexes it by method name. DzJsBridge later reads the activity, component,
 * dialog and handler map back through the getters to dispatch calls. Both registration passes run
 * only from the constructor, so classes added to the registry afterwards are not seen by an
 * existing manager.
 */
package com.dz.business.base.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dz.business.base.ui.component.WebViewComp;
import com.dz.business.base.ui.web.jsinterface.JsBridgeHandler;
import com.dz.business.base.ui.web.jsinterface.JsInterface;
import com.dz.business.base.ui.web.jsinterface.JsInterfaceRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

/**
 * 为 WebView 注册 JS 接口，并按 module 管理 JsBridge 处理器
 */
public class WebManager {

    // 调用者
    public Activity activity;
    public WebViewComp comp;
    /**
     * Null until setDialog is called; DzJsBridge copies whatever is here into each JsRequest, so
     * handlers may receive null.
     */
    public WebDialogHost dialog;
    public HashMap<String, JsBridgeHandler> handlers;


    public WebManager(Activity activity, WebViewComp comp) {
        // Must exist before registerHandlers runs, since that method puts into it.
        this.handlers = new HashMap<>();

        this.activity = activity;
        this.comp = comp;
        //初始化
        addJavascriptInterfaces();
        registerHandlers();
    }

    @SuppressLint({"JavascriptInterface"})
    public final void addJavascriptInterfaces() {
        HashSet<Class<? extends JsInterface>> cls = JsInterfaceRegistry.getInstance().getInterfaceClasses();
        if (null != cls) {
            Iterator iterator = cls.iterator();
            while (iterator.hasNext()) {
                Class<? extends JsInterface> jsInterfaceClas = (Class) iterator.next();
                try {
                    // newInstance needs an accessible no-arg constructor; a class that fails is
                    // logged and skipped while the rest still register.
                    JsInterface jsInterface = jsInterfaceClas.newInstance();
                    // Set before the object is exposed, so a script call arriving right away finds
                    // its manager.
                    jsInterface.setManager(this);
                    this.comp.getWebView().addJavascriptInterface(jsInterface, jsInterface.getInterfaceName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public WebViewComp getComp() {
        return this.comp;
    }

    public WebDialogHost getDialog() {
        return this.dialog;
    }

    public Activity getActivity() {
        return this.activity;
    }

    public HashMap<String, JsBridgeHandler> getHandlers() {
        return handlers;
    }

    public final void registerHandlers() {
        HashSet<Class<? extends JsBridgeHandler>> cls = JsInterfaceRegistry.getInstance().getHandlerClasses();
        if (null != cls) {
            Iterator iterator = cls.iterator();
            while (iterator.hasNext()) {
                Class<? extends JsBridgeHandler> handlerClas = (Class) iterator.next();
                try {
                    JsBridgeHandler handler = handlerClas.newInstance();
                    // DzJsBridge looks this map up by the request's module, so that value must
                    // equal getMethodName; two handlers sharing a name leave only the one put last
                    // in HashSet iteration order.
                    handlers.put(handler.getMethodName(), handler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setDialog(WebDialogHost dialog) {
        this.dialog = dialog;
    }
}
