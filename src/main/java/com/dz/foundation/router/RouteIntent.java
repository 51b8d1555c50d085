/*
 * Describes one navigation request: action, optional animations, request code, flags, parameters
 * and a follow-up intent. newIntent looks up the action in the Router to build the registered
 * RouteIntent subclass, and start hands the intent to the Router's interceptor chain and then its
 * target. Gson and Java serialization both skip the transient fields, so routerType, params and
 * filedMap are not carried by JSON or serialized form.
 */
package com.dz.foundation.router;

import android.os.Bundle;

import com.dz.foundation.base.utils.JsonUtils2;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;

public class RouteIntent implements Serializable {

    public static final String INTENT_ID = "com.dz.foundation.router.RouteIntent.id";
    public static final String INTENT_JSON = "com.dz.foundation.router.RouteIntent.json";
    public static final String INTENT_ACTION = "com.dz.foundation.router.RouteIntent.action";

    private String action;
    private Integer enterAnim;
    private Integer exitAnim;
    /**
     * Null means Router.launchActivity uses startActivity; a value makes it use
     * startActivityForResult when an Activity is on top.
     */
    private Integer requestCode = null;
    private RouteIntent nextIntent;
    public transient HashMap<String, Object> filedMap = new HashMap<>();

    public transient int routerType = -1;
    public transient Bundle params;
    public String jsonParams;

    public String referrer;

    public String routeSource;

    protected Integer mFlags = null;

    public static RouteIntent newIntent(String action) {
        // Falls back to a plain RouteIntent when the action is unregistered or reflection fails,
        // so callers always get an intent with the action set; newInstance needs an accessible
        // no-arg constructor.
        Class<? extends RouteIntent> intentClazz = findRouteIntentClass(action);
        if (intentClazz != null) {
            try {
                RouteIntent routeIntent = intentClazz.newInstance();
                if (routeIntent != null) {
                    routeIntent.action = action;
                    return routeIntent;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        RouteIntent customIntent = new RouteIntent();
        customIntent.action = action;
        return customIntent;
    }

    private static Class<? extends RouteIntent> findRouteIntentClass(String action) {
        Class<? extends RouteIntent> intentClazz = null;
        RouteEntry entry = Router.getInstance().findRoute(action);
        if (entry != null) {
            intentClazz = entry.intentClazz;
        }
        return intentClazz;
    }

    /**
     * Router applies both values only when enterAnim is non-null and the context is an Activity.
     */
    public RouteIntent overridePendingTransition(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public String getAction() {
        return action;
    }

    public RouteIntent setAction(String action) {
        this.action = action;
        return this;
    }

    public String toJson() {
        String str = null;
        // Any error while serializing is swallowed and null is returned.
        try {
            str = JsonUtils2.toJson(this);
        } catch (Throwable e) {

        }
        return str;
    }

    public RouteIntent withJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
        // Gson builds a new object of the runtime subclass; fields absent from the JSON get
        // defaults, so animations or a request code set on this object are not copied over. A null
        // or empty string gives null and this object is returned, while malformed JSON throws.
        RouteIntent intent = new Gson().fromJson(jsonParams, this.getClass());
        if (intent != null) {
            intent.jsonParams = jsonParams;
            // This intent's action wins over any action found in the JSON.
            intent.action = action;
            return intent;
        } else {
            return this;
        }
    }

    public RouteIntent withResult(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public void start() {
        Router.getInstance().routeWithInterceptors(this);
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public Integer getIntentFlags() {
        return mFlags;
    }

    public void setIntentFlags(int flags) {
        this.mFlags = flags;
    }

    public <T extends RouteIntent> T setNextIntent(T intent) {
        nextIntent = intent;
        return intent;
    }

    public void startNextIntent() {
        if (nextIntent != null) {
            nextIntent.start();
            // Cleared after starting so a second call does nothing.
            nextIntent = null;
        }
    }

    public Integer getEnterAnim() {
        return enterAnim;
    }

    public Integer getExitAnim() {
        return exitAnim;
    }

    public RouteIntent getNextIntent() {
        return nextIntent;
    }

    public RouteIntent setParams(Bundle bundle) {
        this.params = bundle;
        return this;
    }

    public RouteIntent setRouterType(int routerType) {
        this.routerType = routerType;
        return this;
    }
}
