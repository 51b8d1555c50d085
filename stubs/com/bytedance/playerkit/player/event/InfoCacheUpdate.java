// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// event 3016.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;


public class InfoCacheUpdate extends Event {
    public final long cachedBytes;

    public InfoCacheUpdate(Object owner, long cachedBytes) {
        super(3016, owner);
        this.cachedBytes = cachedBytes;
    }

}
