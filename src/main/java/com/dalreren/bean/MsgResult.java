package com.dalreren.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * One result of the older pay module, handed to its {@code Observer}: {@code what} is the status (200 done, 400
 * failed), {@code map} the details (never null).
 */
public class MsgResult {
    public static final int SUCCESS = 200;
    public static final int FAIL = 400;

    public int what;
    public Map<String, String> map;

    public MsgResult(int what, Map<String, String> map) {
        this.what = what;
        this.map = map != null ? map : new HashMap<>();
    }
}
