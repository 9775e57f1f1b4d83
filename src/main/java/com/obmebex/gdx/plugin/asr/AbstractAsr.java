/*
 * Shared base for the recognizers in this package, which build results from stored phrases or
 * local input. recognize stores the phrases that a subclass's setRecognizerListener later turns
 * into a result. The inherited loading flag marks a result as pending until it is delivered.
 * Delayed work goes onto the game thread through scheduleTask, and resetState cancels all of it
 * while clearing the loading and paused flags.
 */
package com.obmebex.gdx.plugin.asr;

import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.base.AbstractSearchPlugin;
import com.obmebex.gdx.util.RandomUtil;

import app.timing.DelayedAction;
import game.plugin.GameThreadUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractAsr extends AbstractSearchPlugin {
    private int frameCount = 0;
    private float volume;

    protected String[] phrases;

    /**
     * Copy-on-write, so a task added from one thread while cancelTasks iterates on another does
     * not break the iteration.
     */
    protected List<DelayedAction> tasks = new CopyOnWriteArrayList<>();
    protected boolean initialized = false;
    protected boolean paused = false;

    /**
     * Cancels only tasks that have not yet run or been cancelled, then empties the list so
     * finished actions are not retained.
     */
    protected void cancelTasks() {
        for (DelayedAction task : tasks) {
            if (task.isActive()) {
                task.cancel();
            }
        }
        tasks.clear();
    }

    /**
     * Reached from stopListening and resume; clearing loading also lets subclasses that check it
     * drop a result that arrives late.
     */
    public void resetState() {
        cancelTasks();

        loading = false;
        paused = false;
    }

    /**
     * The returned action is kept in tasks so that resetState can cancel it before it fires.
     */
    protected void scheduleTask(Runnable runnable, float delay) {
        tasks.add(GameThreadUtils.scheduleOnGameThread(runnable, delay));
    }

    @Override
    public boolean isRecording() {
        return initialized;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void dispose() {

    }

    @Override
    public void setMuted(boolean muted) {

    }


    /**
     * For example, calls 0 through 9 all return the value drawn on call 0, and call 10 draws a new
     * one.
     */
    @Override
    public float getConfidence() {
        // 每10帧采集一个随机数作为实时音量
        if (frameCount % 10 == 0) {
            volume = RandomUtil.nextFloat(1.0f);
        }
        frameCount++;
        return volume;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public boolean hasResult() {
        return loading;
    }

    @Override
    public String getLanguage() {
        return null;
    }

    @Override
    public String getModel() {
        return null;
    }

    @Override
    public void stopListening() {
        resetState();
    }

    @Override
    public void stop(SpeechRecognizer.StopCallback callback) {
        initialized = true;

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public void pause() {
        paused = false;
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void resume() {
        resetState();
    }

    @Override
    public void reset() {
        paused = true;
    }

    @Override
    public void recognize(String[] phrases, SpeechRecognizer.StartCallback callback) {
        this.phrases = phrases;

        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public abstract void setRecognizerListener(SpeechRecognizer.RecognizerListener listener);

}
