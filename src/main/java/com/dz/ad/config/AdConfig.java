package com.dz.ad.config;

/**
 * Stand-in for the older ad layer's switch (ad services are not rebuilt in this project): ads are off, so the
 * pages' ad slots stay empty and hidden.
 */
public final class AdConfig {

    private AdConfig() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
