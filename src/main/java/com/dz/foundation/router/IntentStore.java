/*
 * Keeps RouteIntent objects in memory between launching a screen and reading them back, keyed by a
 * generated string that travels in Intent extras. register stores an entry, and consume returns it
 * once and removes it, so a second consume of the same key gets null. One shared instance comes
 * from the nested holder.
 */
package com.dz.foundation.router;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.UUID;

public class IntentStore {

    public HashMap<String, RouteIntent> pendingIntents;

    public IntentStore() {
        pendingIntents = new HashMap<>();
    }

    public static IntentStore getInstance() {
        return IntentStoreHolder.getInstance();
    }

    public String register(RouteIntent intent) {
        // A random UUID plus time since boot makes a clash between two registrations very
        // unlikely.
        String key = UUID.randomUUID().toString() + "_" + SystemClock.elapsedRealtime();
        pendingIntents.put(key, intent);
        return key;
    }

    public RouteIntent consume(String key) {
        if (pendingIntents.containsKey(key)) {
            RouteIntent intent = pendingIntents.get(key);
            discard(key);
            return intent;
        } else {
            return null;
        }
    }

    public void discard(String key) {
        if (pendingIntents.containsKey(key)) {
            pendingIntents.remove(key);
        }
    }

    public static class IntentStoreHolder {
        public static final IntentStore INSTANCE = new IntentStore();
        public static IntentStore getInstance() {
            return INSTANCE;
        }
    }
}
