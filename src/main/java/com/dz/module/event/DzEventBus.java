/*
 * Turns an event interface into a dynamic proxy whose every method call returns an EventLiveData
 * channel for that interface and method name, created on first use. Two proxies of the same
 * interface hand out the same channel for the same method, so one side can post while another
 * observes. Once removeObservers has dropped a channel, the next call to that method creates a
 * fresh one, and any value the old channel held is gone.
 */
package com.dz.module.event;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class DzEventBus {

    /**
     * Holds one EventLiveData per event interface and method name. It is static, guarded by
     * the DzEventBus class lock, and shared by every proxy from of().
     */
    private static HashMap<Class<? extends ModuleEvent>, HashMap<String, EventLiveData>> groupEventMap = new HashMap<>();


    /**
     * Each call builds a new proxy that holds only the class. The interface's methods need a
     * return type the EventLiveData can be cast to, such as Event, because invoke returns the
     * channel whatever the declared type is.
     */
    public static <T extends ModuleEvent> T of(Class<T> eventCenter) {
        ApiProxyInvocationHandler proxyInstance = new ApiProxyInvocationHandler(eventCenter);
        return (T) Proxy.newProxyInstance(DzEventBus.class.getClassLoader(), new Class[]{eventCenter}, proxyInstance);
    }

    /**
     * Exceptions are printed and swallowed, so a failure partway through leaves some channels
     * still observed by the owner.
     */
    public static synchronized void removeObservers(@NonNull LifecycleOwner owner) {
        try {
            if (groupEventMap != null && groupEventMap.size() > 0) {
                Set<Map.Entry<Class<? extends ModuleEvent>, HashMap<String, EventLiveData>>> entries1;
                entries1 = groupEventMap.entrySet();
                if(entries1 != null) {
                    Iterator<Map.Entry<Class<? extends ModuleEvent>, HashMap<String, EventLiveData>>> iterator = entries1.iterator();
                    if(iterator != null) {
                        while (iterator.hasNext()) {
                            Map.Entry<Class<? extends ModuleEvent>, HashMap<String, EventLiveData>> next = iterator.next();
                            HashMap<String, EventLiveData> hashMap = next.getValue();
                            if (hashMap != null && hashMap.size() > 0) {
                                Set<Map.Entry<String, EventLiveData>> entries = hashMap.entrySet();
                                if (entries != null) {
                                    for (Iterator<Map.Entry<String, EventLiveData>> iterator1
                                         = entries.iterator(); iterator1.hasNext();
                                    ) {
                                        EventLiveData eventLiveData = iterator1.next().getValue();
                                        eventLiveData.removeObservers(owner);
                                        // drop events nobody observes any more
                                        if (!eventLiveData.hasObservers()) {
                                            iterator1.remove();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }catch (Exception ignore){
            ignore.printStackTrace();
        }

    }

    public static class ApiProxyInvocationHandler implements InvocationHandler {

        private Class<? extends ModuleEvent> eventClass;

        public ApiProxyInvocationHandler(Class<? extends ModuleEvent> eventClass) {
            this.eventClass = eventClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            // Only the method name is used, so overloads with the same name share one channel and
            // arguments are ignored.
            String key = method.getName();
            synchronized (DzEventBus.class) {
                HashMap<String, EventLiveData> map = groupEventMap.get(eventClass);
                if (map == null) {
                    map = new HashMap<>();
                    groupEventMap.put(eventClass, map);
                }
                EventLiveData event = map.get(key);
                if (event == null) {
                    event = new EventLiveData();
                    map.put(key, event);
                }
                return event;
            }
        }
    }
}
