package com.tormedex.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The older classes' background work: runs tasks on a shared pool of background threads.
 */
public final class BackgroundExecutor {

    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }
}
