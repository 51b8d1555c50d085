/*
 * Builds a generic error log event, chaining a type code and a free-text message on as parameters.
 */
package com.dz.module.log.events;

import com.dz.module.log.base.LogEvent;

/**
 * 错误 通用事件
 */
public class ErrorLE extends LogEvent<ErrorLE> {

    public interface Type {
        String ROUTER_INTENT_NULL = "router_intent_null";
    }

    public ErrorLE type(String type) {
        return addParam("type", type);
    }

    public ErrorLE message(String message) {
        return addParam("message", message);
    }
}
