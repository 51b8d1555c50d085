/*
 * Publish and subscribe contract for an event channel. Values go out through post or postDelay and
 * reach observers bound to a LifecycleOwner or registered forever, including sticky variants.
 */
package com.dz.module.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface Event<T> {

    void post(T value);

    void postDelay(T value, long delay);

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer);

    void observeForever(@NonNull Observer<? super T> observer);

    void observeForeverSticky(@NonNull Observer<T> observer);
    void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer);

}
