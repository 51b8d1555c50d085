/*
 * Serializable request naming an action, plus an optional request code, transition animations,
 * JSON parameters and a follow-up intent; subclasses carry typed fields for a particular target.
 * newIntent picks the subclass registered for the action, the setters return the intent for
 * chaining, and start hands it to DzRouter.
 */
package com.dz.module.router;

import com.google.gson.Gson;

import java.io.Serializable;

public class RouteIntent implements Serializable {
    private String action;
    private String jsonParams;
    private Integer requestCode = null;
    private Integer enterAnim;
    private Integer exitAnim;
    private RouteIntent nextIntent;

    public static RouteIntent newIntent(String action) {
        RouteIntent intent = null;
        // The subclass comes from the RouteItem registered for the action. An unregistered action,
        // a missing subclass or a failed instantiation all fall back to a plain RouteIntent with
        // the action set.
        Class to = findRouteIntentClass(action);
        if (to != null) {
            try {
                intent = (RouteIntent) to.newInstance();
                if (intent != null) {
                    intent.action = action;
                    return intent;
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            }
        }
        intent = new RouteIntent();
        intent.action = action;
        return intent;
    }

    private static Class findRouteIntentClass(String action) {
        RouteItem routeItem = DzRouter.getInstance().findRouteItem(action);
        if (routeItem != null) {
            return routeItem.targetIntentClass;
        }
        return null;
    }

    /**
     * 进入动画
     */
    public Integer getEnterAnim() {
        return enterAnim;
    }

    /**
     * 退出动画
     */
    public Integer getExitAnim() {
        return exitAnim;
    }

    /**
     * 要跳转的下一个路由 Intent
     */
    public RouteIntent getNextIntent() {
        return nextIntent;
    }

    /**
     * Returns the argument, not this, so the caller can keep configuring the follow-up intent.
     */
    public <T extends RouteIntent> T setNextIntent(T nextIntent) {
        this.nextIntent = nextIntent;
        return nextIntent;
    }

    public Integer getRequestCode() {
        return requestCode;
    }

    public RouteIntent withResult(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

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

    public RouteIntent withJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
        Gson gson = new Gson();
        // Gson builds a new object of the runtime subclass from the JSON, so typed fields are
        // filled from it. Only action is copied over, so a request code, animations or next intent
        // set earlier are lost and should be set after this call. When Gson returns null, as for a
        // null string, this intent is returned with jsonParams stored.
        Object result = gson.fromJson(this.jsonParams, getClass());
        if (result != null) {
            RouteIntent intent = (RouteIntent) result;
            intent.action = this.action;
            return intent;
        }
        return this;
    }

    public RouteIntent setJsonParams(String jsonParams) {
        this.jsonParams = jsonParams;
        return this;
    }

    public void start() {
        DzRouter.getInstance().start(this);
    }

    public void startNextIntent() {
        if (nextIntent != null) {
            nextIntent.start();
            // Cleared after starting, so a second call does nothing.
            nextIntent = null;
        }
    }

    /**
     * Extra key under which DzRouter.doRoute passes the container id to the target Activity.
     */
    public static final String INTENT_ID = "com.dz.module.router.RouteIntent.id";
    public static final String INTENT_JSON_PARAMS = "com.dz.module.router.RouteIntent.json.params";
}
