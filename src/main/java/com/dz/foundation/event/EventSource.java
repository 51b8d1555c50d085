/*
 * Declares an event channel's operations: lifecycle-bound or forever observation, optionally
 * tagged for later bulk removal, plus plain and sticky posting. EventLiveData implements it.
 */
package com.dz.foundation.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public interface EventSource<T> {

    void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer);

    void observeWithTag(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<? super T> observer);

    void observeForeverWithTag(@NonNull String tag, @NonNull Observer<? super T> observer);

    void observeWithTagStrict(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<T> observer);

    void postEvent(T value);

    void postStickyEvent(T value);
}
