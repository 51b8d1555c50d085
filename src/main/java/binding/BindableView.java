package binding;

/**
 * A list cell's view that shows one item: the recycler adapters hand each view its item and position.
 */
public interface BindableView<T> {

    void setData(T data, int position);
}
