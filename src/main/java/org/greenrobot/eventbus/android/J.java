/*
 * Probes for Android at runtime and builds the Android components object. J() loads
 * android.os.Looper by name through reflection and returns true only when getMainLooper yields a
 * non-null looper, so Android classes need not be present at compile time. mfxsdq() builds
 * AndroidComponentsImpl through its public no-argument constructor.
 */
package org.greenrobot.eventbus.android;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Detects Android and creates its components. */
public class J {

    /** Checks for {@code Looper.getMainLooper()} availability. */
    public static boolean J() {
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
            Object mainLooper = getMainLooper.invoke(null);
            return mainLooper != null;
        } catch (ClassNotFoundException
                | NoSuchMethodException
                | IllegalAccessException
                | InvocationTargetException e) {
            return false;
        }
    }

    public static mfxsdq mfxsdq() {
        try {
            int marker = AndroidComponentsImpl.o;
            return AndroidComponentsImpl.class.getConstructor().newInstance();
        } catch (Throwable ignored) {
            return null;
        }
    }
}
