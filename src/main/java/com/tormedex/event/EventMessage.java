package com.tormedex.event;

import android.os.Bundle;

/**
 * One message of the older classes' event bus: a request code, the type (often the page it is meant
 * for) and a bundle of extras.
 */
public class EventMessage {

    private final int requestCode;
    private final String type;
    private final Bundle bundle;

    public EventMessage(int requestCode) {
        this(requestCode, null, null);
    }

    public EventMessage(int requestCode, String type, Bundle bundle) {
        this.requestCode = requestCode;
        this.type = type;
        this.bundle = bundle;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
