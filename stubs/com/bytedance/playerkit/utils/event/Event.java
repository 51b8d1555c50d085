// Stand-in for the Volcengine VOD player SDK (PlayerKit/SceneKit), which no public registry serves:
// a player event: its code and the object (player, controller) that sent it.
package com.bytedance.playerkit.utils.event;

public class Event {
    private final int code;
    private final Object owner;

    public Event(int code, Object owner) {
        this.code = code;
        this.owner = owner;
    }

    public int code() { return code; }

    /** The sender when it is of the given type, else null. */
    public <T> T owner(Class<T> type) { return type.isInstance(owner) ? type.cast(owner) : null; }

    public <T extends Event> T cast(Class<T> type) { return type.cast(this); }
}
