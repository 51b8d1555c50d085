// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// event 2009.
package com.bytedance.playerkit.player.event;

import com.bytedance.playerkit.utils.event.Event;
import com.bytedance.playerkit.player.PlayerException;

public class StateError extends Event {
    public final PlayerException e;

    public StateError(Object owner, PlayerException e) {
        super(2009, owner);
        this.e = e;
    }

}
