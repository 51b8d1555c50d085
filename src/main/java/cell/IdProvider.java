package cell;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Ids for list cells: each call gives a new one, unique for the process.
 */
public final class IdProvider {

    private static final AtomicLong NEXT = new AtomicLong(1);

    private IdProvider() {
    }

    public static long nextId() {
        return NEXT.getAndIncrement();
    }
}
