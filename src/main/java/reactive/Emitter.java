package reactive;

/** Hands one result (or the error) of a piece of work on to its observer. */
public interface Emitter<T> {

    void onSuccess(T value);

    void onError(Throwable e);
}
