/*
 * Carries a token and an optional payload. Each constructor logs "XMessenger post: " plus the
 * token through DzLog2, tagged with this class's name.
 */
package com.dz.support.message.internal;

import com.dz.support.internal.DzLog2;

import java.io.Serializable;

public class Event implements Serializable {

    public String token;
    public Object msg;

    public Event(String token) {
        this.token = token;
        DzLog2.logDefault("XMessenger post: " + token);
    }

    public Event(String token, Object msg) {
        this.token = token;
        this.msg = msg;
        DzLog2.logDefault("XMessenger post: " + token);
    }
}
