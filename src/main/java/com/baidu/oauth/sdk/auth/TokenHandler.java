/*
 * Passes the token string in a page message's first parameter to the dialog's callback, if one is
 * set, and returns no result to the page.
 */
package com.baidu.oauth.sdk.auth;

public class TokenHandler extends AuthDialog.JsHandler {
    public TokenHandler(AuthDialog viewWrapper) {
        viewWrapper.super();
        owner = viewWrapper;
    }

    @Override
    public String handle(AuthDialog.JsMessage authDialog_JsMessage) {
        String token = (String) authDialog_JsMessage.getParams().get(0);
        if (AuthDialog.getCallback(owner) != null) {
            AuthDialog.getCallback(owner).onToken(token);
        }
        return null;
    }

    public final AuthDialog owner;
}
