/*
 * Writes debug-level log lines only when the application is debuggable. Each message is prefixed
 * with the simple class name of the code that called the logging method. CallerTagResolver builds
 * that name from a fresh stack trace, stripping anonymous-class suffixes and the package.
 */
package com.dz.support.internal;

import android.os.Build;
import android.util.Log;

import com.dz.support.AppSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DzLog2 {

    public static void logTagged(String tag, String message) {
        if (AppSupport.isDebuggable()) {
            // In both logTagged and logMessage, tag becomes the Android log tag, and the caller's
            // class goes into the bracketed message prefix.
            Log.d(tag, String.format("[%s]:", callerResolver.currentTag()) + message);
        }
    }

    public static void logMessage(String tag, String message) {
        if (AppSupport.isDebuggable()) {
            Log.d(tag, String.format("[%s]:", callerResolver.currentTag()) + message);
        }
    }

    public static void logDefault(String message) {
        if (AppSupport.isDebuggable()) {
            Log.d("DZ_LOG", String.format("[%s]:", callerResolver.currentTag()) + message);
        }
    }

    public static CallerTagResolver callerResolver = new CallerTagResolver();

    public static class CallerTagResolver {

        /**
         * Matches one or more trailing $digits groups. "a.b.Foo$1$2" becomes "a.b.Foo", while a
         * named inner class such as "Foo$Inner" keeps its name.
         */
        public static final Pattern anonymousSuffix = Pattern.compile("(\\$\\d+)+$");

        public static String simpleTagFor(StackTraceElement myElement) {
            String className = myElement.getClassName();
            Matcher m = anonymousSuffix.matcher(className);
            if (m.find()) {
                className = m.replaceAll("");
            }

            className = className.substring(className.lastIndexOf('.') + 1);
            return (className.length() > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                    ? className.substring(0, 23) // truncated to 23 chars below API 24
                    : className);
        }

        public final String currentTag() {
            StackTraceElement[] stackTrace = new Throwable().getStackTrace();
            if (stackTrace.length <= 2) {
                throw new IllegalStateException("Synthetic stacktrace didn't have enough elements: are you using proguard?");
            }
            // Index 0 is currentTag, 1 is the DzLog2 method and 2 is its caller. When Event's
            // constructor calls logDefault, the tag is therefore "Event".
            return simpleTagFor(stackTrace[2]);

        }
    }
}
