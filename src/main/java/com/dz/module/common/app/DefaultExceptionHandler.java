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

    private Thread.UncaughtExceptionHandler previousHandler;

    public void init() {
        // Replaces the default handler; the previous one is kept and chained.
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current != this) {
            previousHandler = current;
        }
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, final Throwable e) {
        // Prints the trace, then passes the error on to the previous handler.
        e.printStackTrace();
        if (previousHandler != null) {
            previousHandler.uncaughtException(t, e);
        }
    }
}
