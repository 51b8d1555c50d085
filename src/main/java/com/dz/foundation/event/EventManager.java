/*
 * Implements an event bus typed by interfaces. A caller declares events as methods of an interface
 * that extends Event2, and createProxy or of returns a dynamic proxy whose interface method calls
 * each return an EventLiveData. EventProxyHandler keys these instances by interface class and then
 * by method name in the static eventMap, creating each one on first use, so every proxy of one
 * interface shares an instance per method name. removeObservers and removeObserversByTag detach
 * observers from every instance, drop instances left with no observers that were never posted
 * sticky, and drop an interface's inner map once it is empty.
 */
package com.dz.foundation.event;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 描述: 事件管理
 */
public class EventManager {

    /**
     * Outer key is the event interface. The inner map is keyed by method name.
     */
    public static HashMap<Class<? extends Event2>,HashMap<String,EventLiveData>> eventMap = new HashMap<>();

    public static <T extends Event2> T createProxy(Class<T> eventInterface){
        EventProxyHandler eventProxyHandler = new EventProxyHandler(eventInterface);
        // The proxy implements only the given interface and uses EventManager's class loader.
        return (T)Proxy.newProxyInstance(EventManager.class.getClassLoader(), new Class[]{eventInterface}, eventProxyHandler);
    }

    /**
     * 同 {@link #createProxy(Class)}
     */
    public static <T extends Event2> T of(Class<T> eventInterface) {
        return createProxy(eventInterface);
    }

    /**
     * 移除装载在owner上监听器
     */
    public static void removeObservers(@NonNull LifecycleOwner owner){
        try {
            if(eventMap != null && eventMap.size() != 0){
                Iterator iteratorMap = eventMap.entrySet().iterator();
                while(iteratorMap.hasNext()){
                    Map.Entry mapEntry = (Map.Entry) iteratorMap.next();
                    HashMap<String, EventLiveData> map = (HashMap<String, EventLiveData>) mapEntry.getValue();
                    if(map != null && map.size() != 0){
                        Iterator iterator = map.entrySet().iterator();
                        while(iterator.hasNext()){
                            Map.Entry entry = (Map.Entry) iterator.next();
                            EventLiveData eventLiveData = (EventLiveData) entry.getValue();
                            // LiveData.removeObservers calls the overridden removeObserver for
                            // each observer bound to the owner.
                            eventLiveData.removeObservers(owner);
                            // Sticky instances stay in the map even without observers, so later
                            // proxies reach the same instance and its value.
                            if(!eventLiveData.hasObservers() && !eventLiveData.isSticky()){
                                iterator.remove();
                                // The inner map is empty only when its iterator is exhausted, so
                                // removing the outer entry here ends the inner loop safely.
                                if(map.size() == 0){
                                    iteratorMap.remove();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Returns the shared map itself, not a copy, so changes made by callers affect the bus.
     */
    public static HashMap getEventMap() {
        return eventMap;
    }

    public static void removeObserversByTag(@NonNull String tag) {
        try {
            // A null or empty tag does nothing here, unlike EventLiveData.removeObserversByTag,
            // where "" matches untagged observers.
            if(!TextUtils.isEmpty(tag) && eventMap != null && eventMap.size() != 0){
                Iterator iteratorMap = eventMap.entrySet().iterator();
                while(iteratorMap.hasNext()){
                    Map.Entry mapEntry = (Map.Entry) iteratorMap.next();
                    HashMap<String, EventLiveData> map = (HashMap<String, EventLiveData>) mapEntry.getValue();
                    if(map != null && map.size() != 0){
                        Iterator iterator = map.entrySet().iterator();
                        while(iterator.hasNext()){
                            Map.Entry entry = (Map.Entry) iterator.next();
                            EventLiveData eventLiveData = (EventLiveData) entry.getValue();
                            eventLiveData.removeObserversByTag(tag);
                            if(!eventLiveData.hasObservers() && !eventLiveData.isSticky()){
                                iterator.remove();
                                if(map.size() == 0){
                                    iteratorMap.remove();
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    public static class EventProxyHandler implements InvocationHandler {

        public Class<? extends Event2> eventInterface;

        public EventProxyHandler(Class<? extends Event2> eventInterface) {
            this.eventInterface = eventInterface;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Arguments are ignored, so overloaded methods with one name share one instance.
            String method2Name = method.getName();
            HashMap<String,EventLiveData> map = eventMap.get(eventInterface);
            if(map == null){
                map = new HashMap<>();
                eventMap.put(eventInterface,map);
            }
            EventLiveData eventLiveData = map.get(method2Name);
            if(eventLiveData == null) {
                eventLiveData = new EventLiveData();
                map.put(method2Name,eventLiveData);
            }
            return eventLiveData;
        }
    }
}
