// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// event 3014.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.playerkit.player.source.Track;

public class InfoTrackWillChange extends Event {
    public final Track current;
    public final Track target;

    public InfoTrackWillChange(Object owner, Track current, Track target) {
        super(3014, owner);
        this.current = current;
        this.target = target;
    }

}
