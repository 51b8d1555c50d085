package push;

/**
 * Names the older push receiver that opened a page: a page started from it carries this class's name as its "from_msg" extra.
 * Nothing else of it is called.
 */
public final class PushBroadcast {

    private PushBroadcast() {
    }
}
