package rx;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * A page's running subscriptions, each under the key of its request: adding a key again disposes the
 * one it held; {@link #clear()} disposes them all (the page's onDestroy).
 */
public class DisposableHolder {

    private final Map<String, Disposable> disposables = new HashMap<>();

    public synchronized void add(String key, Disposable disposable) {
        Disposable old = disposables.put(key, disposable);
        if (old != null && old != disposable) {
            old.dispose();
        }
    }

    public synchronized void clear() {
        for (Disposable d : disposables.values()) {
            d.dispose();
        }
        disposables.clear();
    }
}
