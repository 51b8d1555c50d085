/*
 * A MutableLiveData used as an event channel. Plain observe calls wrap the observer so that it
 * ignores the value already held at registration and sees only later ones. The sticky variants
 * register directly and receive the latest value as LiveData normally does. postDelay sets the
 * value on the main thread after the delay.
 */
package com.dz.module.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;

public class EventLiveData<T> extends MutableLiveData<T> implements Event<T> {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private Field fieldVersion;

    /**
     * Reads LiveData's private mVersion by reflection; it grows by one on each value set. Returns
     * -1 if the field can't be read.
     */
    public int getLiveDataVersion() {
        try {
            if (fieldVersion == null) {
                fieldVersion = LiveData.class.getDeclaredField("mVersion");
                fieldVersion.setAccessible(true);
            }
            return (Integer) fieldVersion.get(this);
        } catch (Exception ignore) {
        }
        return -1;
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, new ObserverWrapper<>(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new ObserverWrapper<>(observer));
    }

    @Override
    public void observeForeverSticky(@NonNull Observer<T> observer) {
        super.observeForever(observer);
    }

    @Override
    public void observeSticky(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        super.observe(owner, observer);
    }

    @Override
    public void post(T value) {
        postValue(value);
    }

    @Override
    public void postDelay(T value, long delay) {
        // Uses setValue on the main handler rather than postValue, so each delayed value is
        // dispatched on its own instead of being merged.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setValue(value);
            }
        }, delay);
    }

    @Override
    public void removeObserver(@NonNull final Observer<? super T> observer) {
        super.removeObserver(observer);
    }

    /**
     * 只分发注册之后产生的新值（非粘性）
     */
    public class ObserverWrapper<T> implements Observer<T> {
        @NonNull
        private final Observer<T> observer;
        private int startVersion;

        public ObserverWrapper(@NonNull Observer<T> observer) {
            this.observer = observer;
            // Example: after two posts the version is 2, so this wrapper skips the dispatch at
            // version 2 and forwards from version 3 on. If reading fails, both sides are -1 and
            // nothing is forwarded.
            startVersion = getLiveDataVersion();
        }

        @Override
        public void onChanged(T t) {
            if (getLiveDataVersion() <= startVersion) {
                return;
            }
            observer.onChanged(t);
        }

        // Equal to the wrapped observer, so removeObserver(original) finds this wrapper.
        @Override
        public boolean equals(Object o) {
            if (o instanceof EventLiveData.ObserverWrapper) {
                o = ((EventLiveData.ObserverWrapper) o).observer;
            }
            return observer.equals(o);
        }

        @Override
        public int hashCode() {
            return observer.hashCode();
        }
    }

}
