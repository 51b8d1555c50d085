/*
 * Process-wide map from random UUID strings to RouteIntents, letting an intent reach its target
 * Activity by id instead of being written into the Android Intent.
 */
package com.dz.module.router;

import java.util.HashMap;
import java.util.UUID;

/**
 * 容器存储RouterIntent
 */
public class RouterIntentContainer {
    private HashMap<String, RouteIntent> hashMap = new HashMap<>();

    public static class SingletonHolder {
        private static final RouterIntentContainer instance = new RouterIntentContainer();

        private SingletonHolder() {
        }
    }

    public static RouterIntentContainer getInstance() {
        return RouterIntentContainer.SingletonHolder.instance;
    }

    public String put(RouteIntent data) {
        // Each put gets a new id, so storing one intent twice makes two entries; entries stay
        // until remove is called.
        String id = UUID.randomUUID().toString();
        hashMap.put(id, data);
        return id;
    }

    public RouteIntent get(String id) {
        if (hashMap.containsKey(id)) {
            return hashMap.get(id);
        } else {
            return null;
        }
    }


    public void remove(String id) {
        if (hashMap.containsKey(id)) {
            hashMap.remove(id);
        }
    }
}
