/*
 * Builds the JavaScript bridge objects and named JSI handlers listed by the DzJsBridge singleton,
 * once for each activity and web view component. The constructor creates each listed class by
 * reflection. Each interface object gets a back-reference to this manager and is added to the web
 * view under its own name. Each JSI instance goes into a map keyed by its name. One static
 * DataBridge is shared by all instances; it is set from outside and read through a static getter.
 */
package com.dz.module.common.ui.component.web;

import android.annotation.SuppressLint;
import android.app.Activity;

import com.dz.module.common.ui.component.web.jsinterface.DzJsBridge;
import com.dz.module.common.ui.component.web.jsinterface.JSI;
import com.dz.module.common.ui.component.web.jsinterface.JsInterfaceObj;
import com.dz.module.common.ui.dialog.WebViewDialog;

import java.util.HashMap;
import java.util.HashSet;

public class WebManager {

    /**
     * Static, so one bridge is shared across every WebManager; it stays null until setDataBridge
     * is called.
     */
    private static DataBridge dataBridge;

    /**
     * Keyed by getJSIName; a later put with the same name, from registration or addJsi, replaces
     * the earlier handler.
     */
    private HashMap<String, JSI> dzJSIHashMap = new HashMap<>();

    private WebViewComponent webViewComponent;

    private WebViewDialog webViewDialog;
    private Activity activity;

    public WebManager(Activity activity, WebViewComponent webViewComponent) {
        this.activity = activity;
        this.webViewComponent = webViewComponent;
        // registerJsObjs reads webViewComponent's web view, so the field must be assigned before
        // this call.
        registerJsObjs();
        registerJsis();
    }

    public static DataBridge getDataBridge() {
        return dataBridge;
    }

    @SuppressLint("JavascriptInterface")
    private void registerJsObjs() {
        HashSet<Class<? extends JsInterfaceObj>> jsObjClazz = DzJsBridge.getInstance().getJsInterfaceObjMap();
        if (jsObjClazz != null) {
            for (Class clazz : jsObjClazz) {
                try {
                    // newInstance needs an accessible no-argument constructor; a class that fails
                    // is printed and skipped, so the remaining classes still register.
                    JsInterfaceObj jsInterfaceObj = (JsInterfaceObj) clazz.newInstance();
                    jsInterfaceObj.setWebManager(this);
                    webViewComponent.getWebView().addJavascriptInterface(jsInterfaceObj, jsInterfaceObj.name());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void registerJsis() {
        HashSet<Class<? extends JSI>> jsiClassSet = DzJsBridge.getInstance().getJsiClazzMap();
        if (jsiClassSet != null) {
            for (Class clazz : jsiClassSet) {
                try {
                    JSI jsi = (JSI) clazz.newInstance();
                    this.dzJSIHashMap.put(jsi.getJSIName(), jsi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void setDataBridge(DataBridge dataBridge) {
        WebManager.dataBridge = dataBridge;
    }

    public void onAttached() {
    }

    public void onDetached() {
    }

    public void addJsi(JSI jsi) {
        this.dzJSIHashMap.put(jsi.getJSIName(), jsi);
    }

    public Activity getActivity() {
        return activity;
    }

    public interface DataBridge {
        String appendParams(String url);
    }

    public HashMap<String, JSI> getDzJsjMap() {
        return dzJSIHashMap;
    }

    public WebViewComponent getWebViewComponent() {
        return this.webViewComponent;
    }

    public WebViewDialog getWebViewDialog() {
        return webViewDialog;
    }

    public void setWebViewDialog(WebViewDialog webViewDialog) {
        this.webViewDialog = webViewDialog;
    }
}
