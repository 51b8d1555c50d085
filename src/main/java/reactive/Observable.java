package reactive;

import java.util.concurrent.Executor;

/**
 * One piece of work with one result: it runs on the executor given to {@link #subscribeOn} and its result (or
 * error) reaches the observer on the one given to {@link #observeOn} (both run in place when not given).
 */
public final class Observable<T> {

    private final ObservableOnSubscribe<T> source;
    private Executor workOn = Runnable::run;
    private Executor resultOn = Runnable::run;

    private Observable(ObservableOnSubscribe<T> source) {
        this.source = source;
    }

    public static <T> Observable<T> create(ObservableOnSubscribe<T> source) {
        return new Observable<>(source);
    }

    public Observable<T> subscribeOn(Executor executor) {
        workOn = executor;
        return this;
    }

    public Observable<T> observeOn(Executor executor) {
        resultOn = executor;
        return this;
    }

    public void subscribe(final Observer3<T> observer) {
        observer.onSubscribe(new disposable.Disposable2() {
        });
        workOn.execute(() -> source.subscribe(new Emitter<T>() {
            @Override
            public void onSuccess(T value) {
                resultOn.execute(() -> observer.onSuccess(value));
            }

            @Override
            public void onError(Throwable e) {
                resultOn.execute(() -> observer.onError(e));
            }
        }));
    }
}
