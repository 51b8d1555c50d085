/*
 * A MutableLiveData that wraps each observer so that, by default, the observer gets only values
 * set after it subscribed, and whose observers can be removed by a string tag. observe,
 * observeForever and observeWithTag register a VersionedObserver, which records LiveData's private
 * mVersion when it is created and skips any dispatch that is not newer. observeWithTagStrict
 * registers a TagObserver, which forwards every dispatch, including a value already held. Because
 * LiveData stores the wrappers, the removal methods read LiveData's observer map by reflection to
 * find a wrapper by its inner observer or by its tag.
 */
package com.dz.foundation.event;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * 描述: 事件管理
 */
public class EventLiveData<T> extends MutableLiveData<T> implements EventSource<T> {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Set by postStickyEvent and never cleared here. EventManager keeps sticky instances in its
     * map even when they have no observers left.
     */
    public boolean sticky = false;

    /**
     * Cache for the reflected mVersion field, filled by the first call to getVersion.
     */
    public Field versionField;


    /**
     * 观察设置tag，用于tag取代监听器的唯一性
     */
    @Override
    public void observeWithTag(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<? super T> observer) {
        super.observe(owner, new VersionedObserver<>(observer,tag));
    }

    @Override
    public void observeForeverWithTag(@NonNull String tag, @NonNull Observer<? super T> observer) {
        super.observeForever(new VersionedObserver<>(observer,tag));
    }

    @Override
    public void observeWithTagStrict(@NonNull LifecycleOwner owner, @NonNull String tag, @NonNull Observer<T> observer) {
        // A TagObserver has no version check, so a value set before subscribing is delivered once
        // the owner is active.
        super.observe(owner, new TagObserver<>(observer,tag));
    }

    /**
     * 需要父类LiveData支持此功能，  否则订阅的tag监听器将无法被回收
     */
    public void removeObserversByTag(String tag) {
        try {
            // If LiveData's observer map cannot be read, the exception is printed and nothing is
            // removed.
            for (Map.Entry<Observer, Object> entry : observerMap()) {
                // LiveData's SafeIterableMap allows entries to be removed while it is being
                // iterated, so this loop can remove observers as it goes.
                Observer observer = entry.getKey();
                if(observer instanceof TaggedObserverBase){
                    // Untagged wrappers carry the tag "", so calling this with "" also removes
                    // observers added by observe or observeForever.
                    if(TextUtils.equals(((TaggedObserverBase) observer).getTag(),tag)){
                        removeObserver(observer);
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void postEvent(T value) {
        // postValue delivers on the main thread later. Several posts made before that delivery
        // collapse into the last value.
        postValue(value);
    }

    @Override
    public void postStickyEvent(T value) {
        sticky = true;
        postEvent(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        // LiveData registers the wrapper, not the caller's observer; removeObserver looks up the
        // wrapper that holds the caller's observer.
        super.observe(owner, new VersionedObserver<>(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(new VersionedObserver<>(observer));
    }

    public boolean isSticky() {
        return sticky;
    }

    @Override
    public void removeObserver(@NonNull Observer<? super T> observer) {
        // The first call removes the observer when it is itself a registered wrapper, which is how
        // removeObserversByTag calls this method. The loop then removes wrappers around a caller's
        // observer.
        super.removeObserver(observer);
        try {
            for (Map.Entry<Observer, Object> entry : observerMap()) {
                Observer key = entry.getKey();
                // Matching is by identity, so an equal but distinct observer is not removed. An
                // observer that was registered several times loses every one of its wrappers.
                if (key instanceof TaggedObserverBase && ((TaggedObserverBase) key).observer == observer) {
                    super.removeObserver(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * LiveData's private mObservers map, read by reflection; its keys are the registered wrappers.
     */
    private SafeIterableMap<Observer, Object> observerMap() throws ReflectiveOperationException {
        // A missing field throws NoSuchFieldException. Both callers catch it and print it.
        Field fieldObservers = LiveData.class.getDeclaredField("mObservers");
        fieldObservers.setAccessible(true);
        return (SafeIterableMap<Observer, Object>) fieldObservers.get(this);
    }

    /**
     * Common base of both wrappers. It holds the caller's observer and the tag that the removal
     * methods match on.
     */
    public abstract class TaggedObserverBase<T> implements Observer<T> {
        @NonNull
        public Observer<T> observer;
        public String tag;

        public TaggedObserverBase(@NonNull Observer<T> observer, String tag) {
            this.observer = observer;
            this.tag = tag;
        }

        public String getTag(){
            return tag;
        }
    }

    /**
     * 通过版本号判断，使LiveData不在分发事先粘性数据给监听器
     */
    public class VersionedObserver<T> extends TaggedObserverBase<T> {

        /**
         * The version is captured when the wrapper is built, before it is registered. For example,
         * after two setValue calls mVersion is 1 and 1 is captured, so the held value (version 1)
         * is skipped and the next post (version 2) is delivered.
         */
        public int version = getVersion();

        public VersionedObserver(@NonNull Observer<T> observer){
            this(observer,"");
        }

        public VersionedObserver(@NonNull Observer<T> observer,String tag) {
            super(observer, tag);
        }

        @Override
        public void onChanged(T t) {
            // If reflection fails, getVersion returns -1 both at capture and here, so every
            // dispatch is skipped.
            if (getVersion() <= version) {
                return;
            }
            observer.onChanged(t);
        }
    }

    public class TagObserver<T> extends TaggedObserverBase<T> {

        public TagObserver(@NonNull Observer<T> observer,String tag) {
            super(observer,tag);
        }

        @Override
        public void onChanged(T t) {
            observer.onChanged(t);
        }
    }

    public int getVersion() {
        try {
            Field fieldObservers;
            if (versionField == null) {
                Class<?> classLiveData = LiveData.class;
                fieldObservers = classLiveData.getDeclaredField("mVersion");
                fieldObservers.setAccessible(true);
                versionField = fieldObservers;
            }
            return (int) versionField.get(this);
        } catch (Exception ignore) {
            // Any reflective failure gives -1, the same value LiveData uses before its first
            // setValue.
            return -1;
        }
    }


}
