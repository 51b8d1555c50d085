package com.tormedex.event;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * The older classes' event bus, on EventBus. Their subscribers name their handlers by thread instead
 * of annotating them: {@code onEventMainThread(X)} runs on the main thread, {@code onEvent(X)} on the
 * posting one. This bus finds those methods (a subscriber with none is not registered).
 */
public final class EventBusUtils {

    private static final EventBus BUS = EventBus.builder()
            .logNoSubscriberMessages(false)
            .sendNoSubscriberEvent(false)
            .addIndex(EventBusUtils::handlers)
            .build();

    private EventBusUtils() {
    }

    /** The handlers a class declares itself (its superclasses are asked in turn). */
    private static SimpleSubscriberInfo handlers(Class<?> type) {
        List<SubscriberMethodInfo> found = new ArrayList<>();
        for (Method m : type.getDeclaredMethods()) {
            if (!Modifier.isPublic(m.getModifiers()) || Modifier.isStatic(m.getModifiers())
                    || m.getParameterTypes().length != 1 || m.isBridge() || m.isSynthetic()) {
                continue;
            }
            Class<?> event = m.getParameterTypes()[0];
            if (event.isPrimitive()) {
                continue;
            }
            if (m.getName().equals("onEventMainThread")) {
                found.add(new SubscriberMethodInfo(m.getName(), event, ThreadMode.MAIN));
            } else if (m.getName().equals("onEvent")) {
                found.add(new SubscriberMethodInfo(m.getName(), event, ThreadMode.POSTING));
            }
        }
        return new SimpleSubscriberInfo(type, true, found.toArray(new SubscriberMethodInfo[0]));
    }

    private static boolean hasHandlers(Class<?> type) {
        for (Class<?> t = type; t != null && t != Object.class; t = t.getSuperclass()) {
            if (handlers(t).getSubscriberMethods().length > 0) {
                return true;
            }
        }
        return false;
    }

    public static void register(Object subscriber) {
        if (subscriber != null && !BUS.isRegistered(subscriber) && hasHandlers(subscriber.getClass())) {
            BUS.register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (subscriber != null && BUS.isRegistered(subscriber)) {
            BUS.unregister(subscriber);
        }
    }

    public static void sendMessage(int requestCode) {
        BUS.post(new EventMessage(requestCode));
    }

    public static void sendMessage(int requestCode, String type, Bundle bundle) {
        BUS.post(new EventMessage(requestCode, type, bundle));
    }

    public static void sendMessage(Object message) {
        BUS.post(message);
    }
}
