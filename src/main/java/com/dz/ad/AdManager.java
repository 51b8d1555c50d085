package com.dz.ad;

import java.util.HashMap;
import java.util.Map;

/**
 * The older pages' ad settings: the ad id the server gave each ad position. Cleared when the teenager mode starts
 * (no ads are shown to a teenager).
 */
public final class AdManager {

    private static final AdManager INSTANCE = new AdManager();

    private final Map<String, String> adIdsByPosition = new HashMap<>();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Whether the server has given the older pages their ad settings. */
    public boolean hasInit() {
        return !adIdsByPosition.isEmpty();
    }

    public void clearAdInfo() {
        adIdsByPosition.clear();
    }
}
