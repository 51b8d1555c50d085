// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// event 3015.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.playerkit.player.source.Track;

public class InfoTrackChanged extends Event {
    public final Track pre;
    public final Track current;

    public InfoTrackChanged(Object owner, Track pre, Track current) {
        super(3015, owner);
        this.pre = pre;
        this.current = current;
    }

}
