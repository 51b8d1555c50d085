package androidx.databinding;

/**
 * The component the data-binding runtime hands to bindings and mappers. The code declares no instance
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
