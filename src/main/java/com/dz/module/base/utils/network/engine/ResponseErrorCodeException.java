package com.dz.module.base.utils.network.engine;

/**
 * The server answered with an error code (an HTTP status other than 2xx) instead of data.
 */
public class ResponseErrorCodeException extends Exception {
    private final String code;

    public ResponseErrorCodeException(String code) {
        super("response code " + code);
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
