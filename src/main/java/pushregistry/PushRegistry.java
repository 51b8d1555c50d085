package pushregistry;

import pushcallback.PushEventDispatcher;

/**
 * Where the vendor push receivers find the dispatcher of their ids; while none is set, the ids are
 * dropped.
 */
public class PushRegistry {
    public static PushEventDispatcher dispatcher;
}
