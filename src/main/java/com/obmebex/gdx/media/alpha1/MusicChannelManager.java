/*
 * Queues PlayableSound playback on one worker thread per channel, so each submitted task starts
 * only after the previous one has ended. play turns the sound into a task through createTask. A
 * plain sound becomes a task that posts play() to the libGDX application thread, then blocks the
 * worker on a latch until the sound's legacy listener fires. A MusicSequence becomes a task that
 * runs each component's task in turn on that same worker. The futures map, keyed by sound, lets
 * stop, isPlaying, cancelAll and isActive check or cancel queued and running tasks.
 */
package com.obmebex.gdx.media.alpha1;

import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.media.MusicSequence;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.SoundListener;

import app.config.DebugFlags;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Plays sounds on a single background thread. Sounds passed to `play` are queued and played one after another.
 */
public class MusicChannelManager {
    static final String TAG = "MusicChannel";

    public static final int CHANNEL_ID_1 = 1;
    public static final int CHANNEL_ID_2 = 2;

    /**
     * Channels created by getChannel, keyed by id and filled on first request.
     */
    private static HashMap<Integer, MusicChannelManager> instances = new HashMap<Integer, MusicChannelManager>();

    public static MusicChannelManager CHANNEL_1 = new MusicChannelManager(CHANNEL_ID_1);
    public static MusicChannelManager CHANNEL_2 = new MusicChannelManager(CHANNEL_ID_2);

    /**
     * A single thread keeps tasks in submission order, and a task that blocks holds back
     * everything queued after it.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Each sound passed to play maps to its task's Future. Playing the same sound twice keeps only
     * the later future, because put replaces the value.
     */
    private HashMap<PlayableSound, Future> futures = new HashMap<PlayableSound, Future>();

    private int id;

    private MusicChannelManager(int channelId) {
        this.id = channelId;
    }

    /**
     * Sequence tasks use this to build each component's task on the same channel. A component that
     * is itself a MusicSequence expands again through createTask.
     */
    static Runnable runPlayback(MusicChannelManager channel, PlayableSound music) {
        return channel.createTask(music);
    }

    /**
     * Ids have no fixed range; any id not seen before gets a new channel with its own worker
     * thread.
     */
    public static MusicChannelManager getChannel(int channelId) {
        if (!instances.containsKey(channelId)) {
            instances.put(channelId, new MusicChannelManager(channelId));
        }

        return instances.get(channelId);
    }

    private Runnable createPlayAndWaitTask(final PlayableSound music) {
        return new Runnable() {
            @Override
            public void run() {
                // Count of one: the first onSound callback releases the waiting worker.
                final CountDownLatch latch = new CountDownLatch(1);
                music.setLegacyListener(new SoundListener() {
                    @Override
                    public void onSound(PlayableSound sound) {
                        latch.countDown();
                    }
                });

                // The worker never calls play itself; it posts the call to the application thread
                // and only waits.
                Gdx.app.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        music.play();
                    }
                });

                try {
                    // Blocking here keeps the next queued task from starting until this sound
                    // reports completion.
                    latch.await();
                } catch (InterruptedException e) {
                    // Handle premature interruption by stopping.
                    music.stop();
                    if (DebugFlags.enabled) {
                        Gdx.app.log(TAG, "music playback was interrupted");
                    }

                    // Rethrowing ends the task exceptionally. Inside a sequence, the exception
                    // reaches createSequenceTask's catch, and the remaining components never play.
                    throw new RuntimeException(e);
                }
            }
        };
    }

    private Runnable createTask(PlayableSound music) {
        if (music instanceof MusicSequence) {
            return createSequenceTask((MusicSequence)music);
        } else {
            return createPlayAndWaitTask(music);
        }
    }

    private Runnable createSequenceTask(final MusicSequence music) {
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // Components run inline on this worker, one after another, and each one blocks
                    // until it finishes.
                    for (PlayableSound component : music.getComponents()) {
                        runPlayback(MusicChannelManager.this, component).run();
                    }
                } catch (RuntimeException e) {
                    if (music.getListener() != null) {
                        music.getListener().onSoundStart(null);
                    }

                    throw e;
                }
            }
        };
    }

    private void removeFinished() {
        Iterator<Map.Entry<PlayableSound,Future>> it =  futures.entrySet().iterator();

        while(it.hasNext()){
            Map.Entry<PlayableSound,Future> entry = it.next();
            // Drops entries whose task has completed, failed or been cancelled.
            if (entry.getValue().isDone() || entry.getValue().isCancelled()) {
                it.remove();
            }
        }
    }

    /**
     * Stops and clears the queue.
     */
    public void cancelAll() {
        for (Future future : futures.values()) {
            if (future == null || future.isCancelled() || future.isDone()) {
                continue;
            }

            // Interrupting a running task stops its sound through the interrupt handler. A queued
            // task that is cancelled never starts.
            future.cancel(true);
        }

        // The map is cleared even if an interrupted task has not returned yet, so isActive reads
        // false at once.
        futures.clear();
    }

    /**
     * Queues audio for playback on this channel. If there is no active playback, it will start immediately.
     */
    public void play(PlayableSound music) {
        Runnable task = createTask(music);
        // submit returns at once, so callers never wait for playback.
        Future future = executor.submit(task);
        futures.put(music, future);
    }

    /**
     * Returns the id.
     */
    public int getId() {
        return id;
    }

    /**
     * Returns true if it's in active playback state.
     */
    public boolean isActive() {
        // Pruning first keeps finished tasks from counting as active.
        removeFinished();
        return futures.size() > 0;
    }

    /** true if the `music` is currently playing. */
    public boolean isPlaying(PlayableSound music) {
        Future future = futures.get(music);
        // Also true while the task is still waiting in the queue behind others.
        return future != null && !future.isDone() && !future.isCancelled();
    }

    /**
     * Stops all playback in this channel then plays a new music.
     */
    public void restart(PlayableSound music) {
        // Cancelling before play means the new task is not among those cancelled.
        cancelAll();
        play(music);
    }

    /**
     * Stops the specified `music` playback. If it is not playing, nothing happens.
     */
    public void stop(PlayableSound music) {
        Future future = futures.get(music);

        if (future != null && !future.isCancelled() && !future.isDone()) {
            future.cancel(true);
        }

        // The entry is removed even if the task had already finished.
        futures.remove(music);
    }
}
