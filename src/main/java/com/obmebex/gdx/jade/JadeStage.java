/*
 * Base for one step in a JadeWorld's run. start records the world and a finish listener and calls
 * prepare if the stage is not yet prepared. When preparation calls back, start begins each queued
 * audio action on the world's action target and then calls onStart. finish marks the stage done
 * and runs the listener. A repeated start or finish reports an error and returns, and the
 * package-private flags let ManualStage set prepared directly.
 */
package com.obmebex.gdx.jade;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.AudioFactory;
import com.obmebex.gdx.media.PlayableSound;

import java.util.ArrayList;
import java.util.List;

/**
 * Lifecycle is prepared, then started, then finished. start and finish each take effect only
 * once.
 */
public abstract class JadeStage {

    /**
     * Set by the constructor or by start; addSounds and finishAfter read it.
     */
    protected JadeWorld<?, ?> world3;

    boolean prepared;

    boolean started;

    boolean finished;

    /**
     * Stored by start and run by finish, which runs at most once.
     */
    Runnable finishListener;

    /**
     * Filled by addMusic and addSounds. The queue is started only in startActions, so an action
     * queued after start has run is never started.
     */
    private List<Action> actions = new ArrayList<>();

    protected float elapsed;

    public abstract void onStart ();

    public void markPrepared () {
        prepared = true;
    }

    /**
     * The base version calls back at once. An override can delay the callback, and start waits for
     * it before starting actions.
     */
    public void prepare (Runnable callback) {
        markPrepared();
        if (callback != null) {
            callback.run();
        }
    }

    public void dispose () {
    }

    public void start (final JadeWorld<?, ?> world, Runnable callback) {
        if (started || finished) {
            ExceptionHandler.reportException(new AppRuntimeException("Illegal stage state"));
            return;
        }

        // World and listener are stored before prepare runs, so a delayed callback and a later
        // finish find them.
        this.world3 = world;
        this.finishListener = callback;
        started = true;

        // Delay starting actions until it has been prepared.
        Runnable startActionsCallback = new Runnable() {
            @Override
            public void run() {
                startActions(world);
            }
        };

        // A stage already marked prepared, such as a ManualStage set to prepared, starts its
        // actions immediately.
        if (!prepared) {
            prepare(startActionsCallback);
        } else{
            startActionsCallback.run();
        }
    }

    private void startActions (JadeWorld<?, ?> world) {
        for (Action action : actions) {
            action.startIn(world.getActionTarget());
        }
        onStart();
    }

    public final boolean isStarted () {
        return started;
    }

    public final boolean isRunning () {
        return started && !finished;
    }

    public void finish () {
        if (!started) {
            ExceptionHandler.reportException(new IllegalStateException("Stage is not started"));
            return;
        }
        if (finished) {
            ExceptionHandler.reportException(new IllegalStateException("Stage is already finished"));
            return;
        }

        // Set before the listener runs, so a listener that checks hasFinished sees true.
        finished = true;

        if (this.finishListener != null) {
            this.finishListener.run();
        }
    }

    /**
     * Finishes the stage after the given number of seconds of world time.
     */
    public void finishAfter (float delaySeconds) {
        // Needs world3 set, so call it after start or on a stage built with a world.
        this.world3.delayRun(this::finish, delaySeconds);
    }

    public final boolean isPrepared () {
        return prepared;
    }

    public final boolean hasFinished () {
        return finished;
    }

    public JadeStage (JadeWorld<?, ?> world) {
        this.world3 = world;
    }

    public JadeStage () {
    }

    /**
     * Accumulates the elapsed time and finishes the stage once it reaches one second.
     */
    public void addElapsed (float delta) {
        this.elapsed += delta;
        // Deltas of 0.4, 0.4 and 0.3 reach 1.1 on the third call, which finishes the stage.
        float SECOND_PER_STAGE = 1;
        if (this.elapsed >= SECOND_PER_STAGE) {
            finish();
        }
    }

    /** Hooks a subclass may override; by default each does nothing. */
    public void prepare () {
    }

    public void onIdle () {
    }

    public void skip () {
    }

    public void unsupported () {
    }

    public void onUnsupported () {
    }

    protected void init () {
    }

    protected void onEnter () {
    }

    protected void onStarted () {
    }

    protected void solve () {
    }

    public JadeWorld<?, ?> getJadeWorld () {
        return world3;
    }

    /**
     * Only queued here; it plays when start reaches startActions.
     */
    public JadeStage addMusic (PlayableSound music) {
        actions.add(Audio.voices(music));
        return this;
    }

    public JadeStage addSounds (AudioFactory... factories) {
        for (AudioFactory factory : factories) {
            // Uses world3's assets, so call once the world is set by the constructor or start.
            actions.add(Audio.newSoundEffect(factory.createAudio(this.world3.getGame())));
        }
        return this;
    }

}
