package com.dz.module.common.app;

/**
 * Process-wide crash handler kept as a single instance.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static class SingletonHandler {
        private static DefaultExceptionHandler instance = new DefaultExceptionHandler();

        private SingletonHandler() {
        }
    }

    private DefaultExceptionHandler() {
    }

    public static DefaultExceptionHandler getInstance() {
        return SingletonHandler.instance;
    }

    public void init() {
        // Replaces the default handler; the previous one is neither kept nor chained.
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, final Throwable e) {
        // Only prints the trace.
        e.printStackTrace();
    }
}
