// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// event 3009.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;


public class InfoBufferingUpdate extends Event {
    public final int percent;

    public InfoBufferingUpdate(Object owner, int percent) {
        super(3009, owner);
        this.percent = percent;
    }

}
