/*
 * Runs submitted tasks on a cached thread pool. Each task is wrapped so that a null task does
 * nothing and anything it throws is sent to ExceptionHandler, so the returned Future completes
 * normally even when the task fails.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.base.AbstractMainThreadPlugin;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 异步操作线程类
 *
 */
public class AsyncTaskPlugin extends AbstractMainThreadPlugin {

    protected ExecutorService executor;

    public AsyncTaskPlugin() {
        super();
        this.executor = Executors.newCachedThreadPool();
    }

    private static void runSafely(Runnable task) {
        if (task != null) {
            try {
                task.run();
            } catch (Throwable t) {
                ExceptionHandler.reportException(t);
            }
        }
    }

    @Override
    public Future<?> submit(final Runnable task) {
        return executor.submit(() -> runSafely(task));
    }

}
