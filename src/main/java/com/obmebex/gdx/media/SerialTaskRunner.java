/*
 * Runs submitted tasks one after another, in submission order, on a single background loop from
 * Plugins.threadExecutor. cancel stops the loop and drops any tasks still queued.
 */
package com.obmebex.gdx.media;

import com.obmebex.gdx.plugin.Plugins;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;

public class SerialTaskRunner {
    private BlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
    private Future<?> future;

    public SerialTaskRunner() {
        future = Plugins.threadExecutor.submit(() -> runLoop());
    }

    private void runLoop() {
        while (true) {
            if (future != null && future.isCancelled()) {
                break;
            }

            try {
                queue.take().run();
            } catch (InterruptedException cancelled) {
                // no-op
            }
        }
    }

    public void submit(Runnable task) {
        queue.add(task);
    }

    public void cancel() {
        future.cancel(true);
        queue.clear();
    }
}
