package disposable;

/** A running piece of background work as its observer gets it (nothing of it is called here). */
public interface Disposable2 {
}
