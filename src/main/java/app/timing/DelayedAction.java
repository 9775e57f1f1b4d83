/*
 * Schedules a callback under an ActionManager: init either fires it at once or marks the action
 * running, and each onUpdate hands the frame factor to the inherited advance with invokeCallback,
 * then fires further runs once updatedTime passes runCount times repeatInterval. invokeCallback
 * alone counts runs and clears running after the last one. pause, resume, reset and cancel change
 * the flags and counters that onUpdate reads, and onLeave cancels.
 */
package app.timing;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.Cancelable;
import com.obmebex.gdx.action.DurationAction;
import com.obmebex.gdx.action.Pausable;

import functional.ConsumerEx;

/**
 * Action that invokes a callback once its duration has passed and then once per
 * repeat interval; a repeat count of -1 keeps it repeating. DelayedActions can be
 * paused or cancelled.
 */

public class DelayedAction extends DurationAction<DelayedAction> implements Pausable, Cancelable {

    private boolean running;

    private boolean paused;

    private ConsumerEx<DelayedAction> callback;

    private int runCount;

    private DelayedAction() {
    }

    private void invokeCallback() {
        runCount++;
        // With repeatCount 2, the third call makes runCount 3, which is at least 3, and clears
        // running; -1 never clears it.
        if (runCount >= repeatCount + 1 && repeatCount != -1) {
            running = false;
        }
        // running is cleared before the callback runs, so on the final run the callback already
        // sees isActive() false.
        this.callback.accept(this);
    }

    public static DelayedAction ofRunnable(Runnable callback) {
        DelayedAction action = new DelayedAction();
        action.callback = o -> callback.run();
        return action;
    }

    public static DelayedAction ofCallback(ConsumerEx<DelayedAction> callback) {
        DelayedAction action = new DelayedAction();
        action.callback = callback;
        return action;
    }

    @Override
    public DelayedAction setDuration(float duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void init(ActionManager manager) {
        // Initializing a paused action only resumes it, and leaves runCount and running as they
        // were.
        if (isPaused()) {
            resume();
            return;
        }

        if (callback == null) {
            return;
        }

        // A zero-duration, no-repeat action fires synchronously here; runCount becomes 1, which
        // meets repeatCount + 1, so it never becomes running.
        if (duration == 0f && repeatCount == 0) {
            // if zero time and no repeat
            invokeCallback();
        } else {
            running = true;
        }
    }

    public int getRunCount() {
        return runCount;
    }

    public float getRemaining() {
        // Example after the first run: runCount 2, repeatInterval 1.5 and updatedTime 2.0 leave
        // 1.0.
        return runCount == 0 ? duration - elapsed : runCount * repeatInterval - updatedTime;
    }

    public boolean isOnFirstStep() {
        return runCount == 1;
    }

    public boolean isAtEnd() {
        // With repeatCount 2, this is true after the second of three calls.
        return runCount == repeatCount;
    }

    public synchronized boolean isActive() {
        return running;
    }

    public synchronized void reset() {
        this.updatedTime = 0f;
        this.elapsed = 0f;
        this.running = true;
        this.paused = false;
        this.runCount = 0;
    }

    @Override
    public synchronized void cancel() {
        this.running = false;
        // With the callback cleared, a later init returns early and the action never runs again.
        this.callback = null;
    }

    @Override
    public void onUpdate(ActionManager manager, float factor) {
        if (!isRunning()) {
            return;
        }

        if (isPaused()) {
            return;
        }

        if (factor == 0f) {
            return;
        }

        // A result of -1 ends this update with no further timing.
        float remained = advance(factor, this::invokeCallback);
        if (remained == -1f) {
            return;
        }

        if (remained < factor) {
            updatedTime += remained;
        } else {
            if (!running) {
                return;
            }

            // fire again once the next repeat interval has been passed
            updatedTime += remained;
            // Example: with repeatInterval 0.5 and runCount 1, the next call comes once
            // updatedTime exceeds 0.5; this branch fires at most once per update.
            if (updatedTime > runCount * repeatInterval) {
                this.invokeCallback();
            }
        }
    }

    @Override
    public synchronized boolean isPaused() {
        return this.paused;
    }

    @Override
    public boolean isRunning() {
        return this.running;
    }

    @Override
    public void onLeave(ActionManager manager) {
        this.cancel();
    }

    @Override
    public synchronized void pause() {
        this.paused = true;
    }

    @Override
    public synchronized void resume() {
        this.paused = false;
    }

    @Override
    public float getDuration() {
        return this.duration;
    }
}
