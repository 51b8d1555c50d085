package callback;

/**
 * The shelf's one waiting callback (set by the page that waits on the shelf, handed the shelf's result once).
 */
public final class ShelfCallbackHolder {

    public interface Callback {
        void onCallback(Object data, int code, String from);
    }

    private static Callback callback;

    private ShelfCallbackHolder() {
    }

    public static Callback getCallback() {
        return callback;
    }

    public static void setCallback(Callback value) {
        callback = value;
    }
}
