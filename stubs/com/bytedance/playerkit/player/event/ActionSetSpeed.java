// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// event 1009.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;


public class ActionSetSpeed extends Event {
    public final float speed;

    public ActionSetSpeed(Object owner, float speed) {
        super(1009, owner);
        this.speed = speed;
    }

}
