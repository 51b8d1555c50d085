package com.dz.module.log;

import com.dz.module.log.annotation.EventName;
import com.dz.module.log.base.LogEvent;

import java.lang.reflect.Proxy;

/**
 * Entry of the log module: events() hands out a new event of the type each LogEvents method
 * returns, named by the method's EventName (or the method's own name); track() queues it for
 * upload through DzLogTracker.
 */
public class DzLog {

    public static LogEvents events() {
        return (LogEvents) Proxy.newProxyInstance(LogEvents.class.getClassLoader(), new Class[]{LogEvents.class},
                (proxy, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        switch (method.getName()) {
                            case "equals":
                                return proxy == args[0];
                            case "hashCode":
                                return System.identityHashCode(proxy);
                            case "toString":
                                return LogEvents.class.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                            default:
                                return method.invoke(DzLog.class, args);
                        }
                    }
                    LogEvent event = (LogEvent) method.getReturnType().getDeclaredConstructor().newInstance();
                    EventName name = method.getAnnotation(EventName.class);
                    event.setName(name != null && !name.value().isEmpty() ? name.value() : method.getName());
                    return event;
                });
    }

    public static void track(LogEvent event) {
        DzLogTracker.getInstance().track(event);
    }
}
