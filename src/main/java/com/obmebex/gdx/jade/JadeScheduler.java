package com.obmebex.gdx.jade;

import com.badlogic.gdx.Gdx;

import java.util.function.BooleanSupplier;

/**
 * Runs a task on the render thread once a condition holds. The condition is checked now and then
 * once per frame until it is true.
 */
public final class JadeScheduler {

    private JadeScheduler() {
    }

    public static void runWhen(final BooleanSupplier condition, final Runnable task) {
        if (condition.getAsBoolean()) {
            task.run();
        } else {
            Gdx.app.postRunnable(new Runnable() {
                @Override
                public void run() {
                    runWhen(condition, task);
                }
            });
        }
    }
}
