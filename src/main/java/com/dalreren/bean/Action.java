package com.dalreren.bean;

/**
 * What the older pay module ({@code UtilDalreren.executeByCode}) is asked to do, by its code in an intent or a
 * call. Written from its callers: the CMCC one-tap page names its actions by code.
 */
public enum Action {
    /** Sign in with the operator's token (CMCC one-tap). */
    LOGIN_CMCC(1);

    private final int code;

    Action(int code) {
        this.code = code;
    }

    public int actionCode() {
        return code;
    }

    /** The action of the code, or null when the module has none of that code. */
    public static Action getByCode(int code) {
        for (Action action : values()) {
            if (action.code == code) {
                return action;
            }
        }
        return null;
    }
}
