package reactive;

/** The work of an {@link Observable}: computes its one result and hands it to the emitter. */
public interface ObservableOnSubscribe<T> {

    void subscribe(Emitter<T> emitter);
}
