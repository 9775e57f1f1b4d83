/*
 * Wraps one libGDX Music file behind a command queue. Each public method is synchronized, checks
 * and updates the status flags at once on the calling thread, then posts a private task that
 * touches the native Music on the audio thread chosen by NativeAudio's thread policy. create()
 * must come first: every other command except setListener reports an error and returns while the
 * player is not created or is disposed. Tasks run in posting order, so createInternal loads the
 * Music before any later play, seek or volume task uses it. Track completion comes back through
 * onFinish, which sets finished and notifies the MusicListener.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.profiler.ResourceAllocation;
import com.obmebex.gdx.util.StopWatch;
import files.FileUtils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import config.BuildConfig;
import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.ScreenConfig;

public class MusicPlayer {

    private String path;

    private FileHandle file;

    /**
     * Native track, assigned in loadMusic and cleared in unloadMusic on the audio thread, so it
     * stays null until the posted create task has run.
     */
    private Music music;

    private MusicListener listener;

    private boolean looping = false;

    private float volume = 1f;

    /**
     * Set by create() and cleared by dispose(); together with disposed it gates every command.
     */
    private boolean created = false;

    private boolean playing = false;

    private boolean paused = false;

    /**
     * Set only by onFinish; play, stop, create and dispose clear it.
     */
    private boolean finished = false;

    private boolean disposed = false;

    /**
     * Counts play requests made on the calling thread. endCount counts the ones the audio thread
     * has actually started, and the completion listener compares the two.
     */
    private int startCount;

    private int endCount;

    /**
     * Per-player task queue, created only under the Dedicated policy and drained by runLoop.
     */
    private BlockingQueue<Runnable> queue;

    /**
     * Handle of this player's runLoop task; cancelling it ends the loop.
     */
    private Future<?> future;

    /**
     * Under the Dedicated policy, starts a loop for this player on NativeAudio's shared cached
     * pool; the other policies need no per-player thread.
     */
    MusicPlayer(FileHandle file) {
        this.file = file;
        this.path = file.path();

        if (NativeAudio.resolveThreadPolicy() == NativeAudio.AudioThreadPolicy.Dedicated) {
            queue = new LinkedBlockingQueue<>();
            ThreadPoolExecutor executor = NativeAudio.getExecutor();
            future = executor.submit(() -> runLoop());
            if (DebugFlags.verbose) {
                Gdx.app.log("AUDIO", "native music thread create, active count:" + executor.getActiveCount() + ", pool size:" + executor.getPoolSize());
            }
        }
    }

    /**
     * Marks the player paused at once, even if nothing is playing; the native pause happens later
     * on the audio thread.
     */
    public synchronized void pause() {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        paused = true;

        post(() -> pauseInternal());
    }

    /**
     * Sets the flags to playing before the track starts, so isPlaying is true as soon as this
     * returns. position is in seconds, as libGDX's setPosition takes it.
     */
    public synchronized void play(float volume, float position) {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music play, path:" + path + ", volume: " + volume);
        }

        playing = true;
        paused = false;
        finished = false;
        this.volume = volume;

        // Incremented before posting, so while the play task waits in the queue startCount exceeds
        // endCount and a completion from the previous run is dropped. Example: after one finished
        // run both counts are 1. Calling play makes startCount 2, so a completion that arrives
        // before playInternal raises endCount to 2 is ignored.
        startCount++;

        post(() -> playInternal(volume, position));
    }

    /**
     * Valid only while paused is set, so a resume without an earlier pause is reported and
     * ignored.
     */
    public synchronized void resume() {
        if (!created || disposed || !paused) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        paused = false;

        post(() -> resumeInternal());
    }

    public synchronized void setLooping(boolean isLooping) {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        looping = isLooping;

        post(() -> setLoopingInternal(isLooping));
    }

    /**
     * Allowed in any state, including before create and after dispose.
     */
    public synchronized void setListener(MusicListener listener) {
        this.listener = listener;
    }

    public synchronized void seek(float position) {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        post(() -> seekInternal(position));
    }

    public synchronized void setVolume(float volume) {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        // Compares with the last requested volume, including one stored by play, so play(0.5f, 0)
        // followed by setVolume(0.5f) posts nothing.
        if (this.volume == volume) {
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music set volume, path:" + path + ", volume: " + volume);
        }

        this.volume = volume;

        post(() -> setVolumeInternal(volume));
    }

    /**
     * Clears playing and paused so the player reads as idle right away; stopMusic runs later.
     */
    public synchronized void stop() {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music stop, path:" + path);
        }

        playing = false;
        paused = false;
        finished = false;

        post(() -> stopInternal());
    }

    /**
     * Rejects only a second create while already created. The file loads on the audio thread, so
     * getMusic may still return null just after this returns.
     */
    public synchronized void create() {
        if (created) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music create, path:" + path);
        }

        created = true;
        playing = false;
        paused = false;
        finished = false;
        disposed = false;

        post(() -> createInternal());
    }

    /**
     * The flags flip at once, so later commands are rejected even though the native Music is
     * released only when disposeAsync runs.
     */
    public synchronized void dispose() {
        if (!created || disposed) {
            ExceptionHandler.reportException(new AppRuntimeException("invalid music status"));
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music dispose, path:" + path);
        }

        created = false;
        playing = false;
        paused = false;
        finished = false;
        disposed = true;

        post(() -> disposeAsync());
    }

    /**
     * Runs as a queued task, after every command posted before dispose.
     */
    private void disposeAsync() {
        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        unloadMusic();

        // Under Dedicated the future exists and this task runs on that very loop. Once it returns,
        // the loop sees the cancelled future on its next pass and exits.
        if (future != null) {
            future.cancel(true);
            if (DebugFlags.verbose) {
                ThreadPoolExecutor executor = NativeAudio.getExecutor();
                Gdx.app.log("AUDIO", "native music thread dispose, active count:" + executor.getActiveCount() + ", pool size:" + executor.getPoolSize());
            }
        }

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "dispose music, duration:" + StopWatch.stop(path));
        }
    }

    /**
     * Takes one task at a time, so commands reach the native Music in posting order. A task's
     * RuntimeException is reported and the loop moves on to the next task.
     */
    private void runLoop() {
        while (true) {
            // future is assigned in the constructor only after submit returns, so the loop can
            // start before it exists; the null check covers that window.
            if (future != null && future.isCancelled()) {
                break;
            }
            try {
                queue.take().run();
            } catch (InterruptedException e) {
                ExceptionHandler.reportException(e);
            } catch (RuntimeException e) {
                ExceptionHandler.reportException("AUDIO", e);
            }
        }
    }

    private void pauseInternal() {
        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        if (music != null) {
            music.pause();
        }

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "pause music, duration:" + StopWatch.stop(path));
        }
    }

    /**
     * Applies volume, position and start in one task so they reach the Music together.
     */
    private void playInternal(float volume, float position) {
        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }
        if (music != null) {
            // Only volumes up to 1 are applied here. Above 1 the native volume is left as it is.
            if (volume <= 1) {
                applyVolume(volume);
            }
            // On Android the position is set before play, on other platforms after it; a position
            // of 0 or less skips the seek.
            if (Gdx.app.getType() == Application.ApplicationType.Android && position > 0f) {
                setPositionInternal(position);
            }
            startMusic(volume, position);
            // Raised only when a loaded Music was actually started, matching the startCount
            // increment in play.
            endCount++;
            if (Gdx.app.getType() != Application.ApplicationType.Android && position > 0f) {
                setPositionInternal(position);
            }
        } else {
            reportError(new AppRuntimeException("gdx music is null, path:" + path));
            playing = false;
            paused = false;
            finished = false;
            if (listener != null) {
                listener.onMusicEvent(this);
            }
        }
        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "play music, duration:" + StopWatch.stop(path));
        }
    }

    private void resumeInternal() {
        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        if (music != null) {
            music.play();
        }

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "resume music, duration:" + StopWatch.stop(path));
        }
    }

    private void setLoopingInternal(boolean looping) {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        music.setLooping(looping);

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "set looping, duration:" + StopWatch.stop(path));
        }
    }

    private void seekInternal(float position) {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        setPositionInternal(position);

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "set position, duration:" + StopWatch.stop(path));
        }
    }

    private void setVolumeInternal(float volume) {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        applyVolume(volume);

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "set volume, duration:" + StopWatch.stop(path));
        }
    }

    private void stopInternal() {
        if (DebugFlags.profiling) {
            StopWatch.start(path);
        }

        stopMusic();

        if (DebugFlags.profiling) {
            Gdx.app.log("AUDIO_PROFILER", "stop music, duration:" + StopWatch.stop(path));
        }
    }

    /**
     * Re-reads the thread policy on each call. Dedicated goes to this player's queue, Singleton
     * goes to NativeAudio's shared queue, and anything else goes to libGDX's render-thread
     * runnable list.
     */
    private void post(Runnable runnable) {
        NativeAudio.AudioThreadPolicy policy = NativeAudio.resolveThreadPolicy();
        if (policy == NativeAudio.AudioThreadPolicy.Dedicated) {
            queue.add(runnable);
        } else if (policy == NativeAudio.AudioThreadPolicy.Singleton) {
            NativeAudio.getQueue().add(runnable);
        } else {
            Gdx.app.postRunnable(runnable);
        }
    }

    /**
     * Runs on the audio thread through createInternal. Any failure, including a missing file, is
     * wrapped in a GdxRuntimeException and passed to reportError, which leaves music null so later
     * tasks log that it is missing.
     */
    private void loadMusic() {
        try {
            if (!FileUtils.exists(file)) {
                throw new AppRuntimeException("music file does not exist, path:" + path);
            }
            try {
                if (DebugFlags.verbose) {
                    Gdx.app.log("AUDIO", "native music sync create, path:" + path);
                }
                if (DebugFlags.profiling) {
                    StopWatch.start(path);
                }
                music = Gdx.audio.newMusic(file);
                if (DebugFlags.verbose) {
                    Gdx.app.log("AUDIO", "native music sync set completion listener, path:" + path);
                }
                music.setOnCompletionListener(new Music.OnCompletionListener() {
                    @Override
                    public void onCompletion(Music music) {
                        // a newer play request has not reached the audio thread yet
                        if (startCount > endCount) {
                            if (DebugFlags.verbose) {
                                Gdx.app.error("AUDIO", "ignore completion event");
                            }
                            return;
                        }
                        onFinish();
                    }
                });
                // The path is recorded in ResourceAllocation only after the Music and its
                // completion listener are set up; unloadMusic removes it.
                ResourceAllocation.musics.add(path);
                if (DebugFlags.verbose) {
                    Gdx.app.log("AUDIO", "music count increase, count:" + ResourceAllocation.musics.size());
                }
                if (DebugFlags.profiling) {
                    Gdx.app.log("AUDIO_PROFILER", "create music, duration:" + StopWatch.stop(path));
                }
            } catch (GdxRuntimeException e) {
                throw new AppRuntimeException("failed to create native music, path:" + path);
            }
        } catch (Throwable e) {
            reportError(new GdxRuntimeException(e));
        }
    }

    /**
     * When the cloud service is enabled, only the bookkeeping entry is removed and the native
     * Music is left as it is. Otherwise the Music is disposed and set to null. Dispose errors are
     * reported, not thrown.
     */
    private void unloadMusic() {
        if (Plugins.cloudService.isEnabled()) {
            ResourceAllocation.musics.remove(path);
            return;
        }

        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        try {
            if (DebugFlags.verbose) {
                Gdx.app.log("AUDIO", "native music sync dispose, path:" + path);
            }
            music.dispose();
            music = null;
            ResourceAllocation.musics.remove(path);
            if (DebugFlags.verbose) {
                Gdx.app.log("AUDIO", "music count decrease, count:" + ResourceAllocation.musics.size());
            }
        } catch (Exception e) {
            ExceptionHandler.reportException("AUDIO", e);
        }
    }

    /**
     * After starting, a fullscreen game whose Music implements SpeedControl gets
     * FrameTiming.timeScale applied; the call is skipped at normal speed 1.
     */
    private void startMusic(float volume, float position) {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music sync play, path:" + path + ", volume: " + volume);
        }

        try {
            music.play();
            if (music instanceof SpeedControl && ScreenConfig.fullscreen) {
                float speed = FrameTiming.timeScale;
                if (speed != 1f) {
                    ((SpeedControl) music).setSpeed(speed);
                }
            }
        } catch (GdxRuntimeException e) {
            reportError(e);
            if (listener != null) {
                listener.onMusicEvent(this);
            }
        }
    }

    private void setPositionInternal(float position) {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        music.setPosition(position);
    }

    private void applyVolume(float volume) {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music sync set volume, path:" + path + ", volume: " + volume);
        }

        // The stored volume is linear; the Music receives the curved value from computeVolume.
        float computedVolume = computeVolume(volume);

        music.setVolume(computedVolume);
    }

    private void stopMusic() {
        if (music == null) {
            if (DebugFlags.errors) {
                Gdx.app.error("AUDIO", "gdx music is null");
            }
            return;
        }

        try {
            // libGDX reports a paused Music as not playing, so the track is stopped in either state.
            if (DebugFlags.verbose) {
                Gdx.app.log("AUDIO", "native music sync stop, path:" + path);
            }
            music.stop();
        } catch (Exception e) {
            ExceptionHandler.reportException("AUDIO", e);
        }
    }

    // Maps a linear volume onto a logarithmic curve
    private float computeVolume(float value) {
        // Examples: 0 gives 1 - log(100)/log(100) = 0, 1 gives 1 - log(1)/log(100) = 1, and 0.5
        // gives 1 - log(50.5)/log(100) ≈ 0.15, so middle values come out well below linear.
        return 1f - (float) (Math.log(100 - 99 * value) / Math.log(100));
    }

    /**
     * Fullscreen release builds rethrow the error to whatever runs the task. Either queue loop
     * catches it and reports it there, while under the GL policy it propagates on the render
     * thread. Other builds only report it.
     */
    private void reportError(GdxRuntimeException e) {
        if (ScreenConfig.fullscreen && !BuildConfig.debug) {
            throw e;
        }

        ExceptionHandler.reportException("AUDIO", e);
    }

    synchronized Music getMusic() {
        return music;
    }

    /**
     * Called from the completion listener once no play request is pending. It marks the track
     * finished and notifies the listener while holding this player's lock.
     */
    synchronized void onFinish() {
        if (DebugFlags.verbose) {
            Gdx.app.log("AUDIO", "native music finish, path:" + path);
        }

        playing = false;
        paused = false;
        finished = true;

        if (listener != null) {
            listener.onMusicEvent(this);
        }
    }

    private void createInternal() {
        loadMusic();
    }

    /**
     * @return 当前音频的播放进度
     */
    public synchronized float getPosition() {
        // Reads the native Music directly, and returns 0 until createInternal has loaded it or
        // after it has been cleared.
        return this.music != null ? this.music.getPosition() : 0;
    }

    public synchronized float getVolume() {
        return volume;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized boolean isDisposed() {
        return disposed;
    }

    public synchronized boolean isLooping() {
        return looping;
    }

    public synchronized boolean isPaused() {
        return paused;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    /**
     * Receives this player on a finish, a failed start, or a play with no loaded Music; isFinished
     * is true only for a finish.
     */
    public interface MusicListener {
        public abstract void onMusicEvent(MusicPlayer player);
    }

    /**
     * Optional capability a Music implementation may expose; startMusic checks for it with
     * instanceof.
     */
    public interface SpeedControl {
        void setSpeed(float speed);
    }
}
