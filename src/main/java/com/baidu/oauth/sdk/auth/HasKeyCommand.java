/*
 * Tells the page whether the owning dialog has a handler registered under the name given as the
 * message's first parameter, replying "1" or "0".
 */
package com.baidu.oauth.sdk.auth;

public class HasKeyCommand extends AuthDialog.JsHandler {
    public HasKeyCommand(AuthDialog viewWrapper) {
        viewWrapper.super();
        owner = viewWrapper;
    }

    @Override
    public String handle(AuthDialog.JsMessage authDialog_JsMessage) {
        String command = (String) authDialog_JsMessage.getParams().get(0);
        if (AuthDialog.getHandlers(owner).containsKey(command)) {
            return "1";
        } else {
            return "0";
        }
    }

    public final AuthDialog owner;
}
