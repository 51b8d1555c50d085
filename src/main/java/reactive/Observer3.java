package reactive;

import disposable.Disposable2;

/** Receives the one result, or the error, of an {@link Observable}. */
public interface Observer3<T> {

    void onSubscribe(Disposable2 d);

    void onSuccess(T value);

    void onError(Throwable e);
}
