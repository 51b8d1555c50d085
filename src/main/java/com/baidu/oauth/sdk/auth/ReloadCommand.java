/*
 * Bridge handler that reloads the owning dialog when the page calls it, returning no result.
 */
package com.baidu.oauth.sdk.auth;

public class ReloadCommand extends AuthDialog.JsHandler {
    public ReloadCommand(AuthDialog a){
        a.super();
        owner=a;
    }

    @Override
    public String handle(AuthDialog.JsMessage message){
        owner.reload();
        return null;
    }

    public final AuthDialog owner;
}
