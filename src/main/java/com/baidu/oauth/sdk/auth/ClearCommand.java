/*
 * Bridge handler that clears the owning dialog when the page calls it, returning no result.
 */
package com.baidu.oauth.sdk.auth;

public class ClearCommand extends AuthDialog.JsHandler {
    public ClearCommand(AuthDialog a){
        a.super();
        owner=a;
    }

    @Override
    public String handle(AuthDialog.JsMessage  message){
        owner.clear();
        return null;
    }

    public final AuthDialog owner;
}
