// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// the key a source's cache is kept under.
package com.bytedance.playerkit.player.cache;

public interface CacheKeyFactory {
    CacheKeyFactory DEFAULT = url -> url;

    String generateCacheKey(String url);
}
