/*
 * Wraps one libGDX Sound loaded from a file handle and tracks playing, paused and disposed flags
 * under the object's own lock. play() sets playing and hands the native sound to playSound, which
 * calls loop or play at a volume converted by toPerceivedVolume. On Android, a native sound that
 * implements Preparable and is not yet prepared is retried later on the game thread instead.
 * unload() stops and releases the native sound but keeps the object usable, so ensureLoaded() can
 * rebuild it from the handle. dispose() does the same release and also makes play, pause, resume,
 * stop, unload and ensureLoaded return early from then on.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.profiler.ResourceAllocation;
import com.obmebex.gdx.util.StopWatch;
import game.plugin.GameThreadUtils;
import app.config.DebugFlags;
import config.BuildConfig;
import app.config.ScreenConfig;

/**
 * 处理音效初始化、卸载、暂停、播放、停止、循环、音量并添加创建计时器
 */
public class ManagedSound extends BaseAudio<ManagedSound> implements Disposable {

    private static String logTag = ManagedSound.class.getSimpleName();

    /**
     * Delay passed to scheduleOnGameThread before a play is retried on an Android sound that is
     * not prepared yet.
     */
    private static float retryDelay = .01f;

    /**
     * Set by play and cleared by stop, unload and dispose; a pending Android retry checks it, so a
     * stop before the retry runs cancels that play.
     */
    protected boolean playing = false;

    protected boolean paused = false;

    /**
     * Once set by dispose it is never cleared.
     */
    protected boolean disposed = false;

    /**
     * Kept so that ensureLoaded can recreate the native sound after unload or after a failed
     * creation.
     */
    private FileHandle handle;

    /**
     * Null after unload or dispose, or when createSound failed without throwing.
     */
    private Sound sound;

    ManagedSound(final FileHandle handle, Sound sound) {
        this.handle = handle;
        // The path serves as log text, as the StopWatch key and as the entry in
        // ResourceAllocation.sounds.
        this.name = handle.path();
        this.sound = sound;
    }

    private synchronized void playSound(final Sound sound, final float volume) {
        // Android 上声音尚未准备好时，延迟后重试
        if (Gdx.app.getType() == Application.ApplicationType.Android && sound instanceof Preparable && !((Preparable) sound).isPrepared()) {
            // The runnable re-enters playSound through retryPlaySound, so readiness is checked
            // again and the play keeps being rescheduled every retryDelay until the sound is
            // prepared or playing turns false.
            GameThreadUtils.scheduleOnGameThread(new Runnable() {
                @Override
                public void run() {
                    if (playing) {
                        retryPlaySound(ManagedSound.this, sound, volume);
                    }
                }
            }, retryDelay);
            return;
        }
        float perceivedVolume = toPerceivedVolume(volume);

        // With playing false nothing is sent to the native sound, as after a stop that arrived
        // before a deferred retry.
        if (!playing) {
            return;
        }
        if (DebugFlags.profileAudio) {
            StopWatch.start(name);
        }
        // Throwables from the native call are reported rather than rethrown, so profiling output
        // and the caller still continue.
        try {
            if (looping) {
                sound.loop(perceivedVolume);
            } else {
                sound.play(perceivedVolume);
            }
        } catch (Throwable e) {
            ExceptionHandler.reportException(logTag, e);
        }
        if (DebugFlags.profileAudio) {
            Gdx.app.log("AUDIO_PROFILER", "play sound, duration:" + StopWatch.stop(name));
        }
    }

    private synchronized void stopSound(Sound sound) {
        if (DebugFlags.logAudio) {
            Gdx.app.log(logTag, "native sound stop, path:" + name);
        }
        // dispose calls this without checking for null, so a missing native sound is tolerated
        // here.
        if (sound == null) {
            return;
        }
        if (DebugFlags.profileAudio) {
            StopWatch.start(name);
        }
        try {
            sound.stop();
        } catch (Exception e) {
            ExceptionHandler.reportException(this, e);
        }
        if (DebugFlags.profileAudio) {
            Gdx.app.log("AUDIO_PROFILER", "stop sound, duration:" + StopWatch.stop(name));
        }
    }

    /**
     * Static bridge that lets the deferred runnable reach the private synchronized playSound,
     * which takes the instance lock again.
     */
    static void retryPlaySound(ManagedSound sound, Sound s, float volume) {
        sound.playSound(s, volume);
    }

    /**
     * 创建声音
     */
    private synchronized Sound createSound(FileHandle handle) {
        // Returns the new native sound, or null after a report when the file is missing, the
        // backend returns null or creation throws; in fullscreen with BuildConfig.debug off the
        // failure is rethrown instead.
        try {
            if (!handle.exists()) {
                throw new AppRuntimeException("sound file does not exist, path: " + this.name);
            }
            if (DebugFlags.profileAudio) {
                StopWatch.start(this.name);
            }
            Sound sound = Gdx.audio.newSound(handle);
            ResourceAllocation.sounds.add(name);
            if (DebugFlags.profileAudio) {
                Gdx.app.log("AUDIO_PROFILER", "create sound, duration:" + StopWatch.stop(this.name));
            }
            if (sound == null) {
                throw new AppRuntimeException("fail to create native sound, path: " + this.name);
            }
            return sound;
        } catch (Throwable e) {
            ExceptionHandler.reportException(logTag, e);
            if (ScreenConfig.fullscreen && !BuildConfig.debug) {
                throw e;
            }
        }
        return null;
    }

    private synchronized void disposeSound(Sound sound) {
        if (sound == null) {
            return;
        }
        if (DebugFlags.profileAudio) {
            StopWatch.start(this.name);
        }
        try {
            // The name is removed from ResourceAllocation.sounds only when the native dispose did
            // not throw.
            sound.dispose();
            ResourceAllocation.sounds.remove(this.name);
            if (DebugFlags.logAudio) {
                Gdx.app.log(logTag,
                        "native sound disposed, path:" + this.name + ", number of sound tracks:" + ResourceAllocation.sounds
                                .size());
            }
        } catch (Exception e) {
            ExceptionHandler.reportException(this, e);
        }
        if (DebugFlags.profileAudio) {
            Gdx.app.log("AUDIO_PROFILER", "dispose sound, duration:" + StopWatch.stop(this.name));
        }
    }

    /**
     * 卸载播放的音效
     */
    public synchronized void unload() {
        if (this.disposed) {
            return;
        }
        // Clearing playing first also cancels any deferred Android retry that is still pending.
        this.playing = false;

        // disposed stays false here, which is what lets ensureLoaded rebuild the sound later.
        if (this.sound != null) {
            this.stopSound(this.sound);
            this.disposeSound(this.sound);
            this.sound = null;
        }
    }

    /**
     * 销毁音频：停止并释放声音
     */
    @Override
    public synchronized void dispose() {
        if (disposed) {
            return;
        }

        if (DebugFlags.logAudio) {
            Gdx.app.log(logTag, "sound dispose, path:" + name);
        }

        this.playing = false;
        // Set before the release, so a second dispose and every guarded call after it return at
        // once.
        this.disposed = true;

        // stopSound and disposeSound both accept null, so no check is needed before them.
        this.stopSound(this.sound);
        this.disposeSound(this.sound);
        this.sound = null;
    }

    public synchronized boolean isPaused() {
        return this.paused;
    }

    public synchronized boolean isPlaying() {
        return this.playing;
    }

    @Override
    public synchronized boolean isDisposed() {
        return this.disposed;
    }

    public synchronized void pause() {
        if (this.disposed) {
            return;
        }

        if (DebugFlags.logAudio) {
            Gdx.app.log(logTag, "sound pause, path:" + name);
        }

        // A failed native pause is only printed when logAudio is on; paused becomes true even
        // without a native sound.
        if (this.sound != null) {
            try {
                this.sound.pause();
            } catch (Exception e) {
                if (DebugFlags.logAudio) {
                    e.printStackTrace();
                }
            }
        }
        this.paused = true;
    }

    @Override
    public synchronized void play() {
        // Without an audio backend nothing is played and playing keeps its previous value.
        if (Gdx.audio == null) {
            if (DebugFlags.logErrors) {
                Gdx.app.error(logTag, "audio context is not available");
            }
            return;
        }

        if (this.disposed) {
            return;
        }

        // Set before the native call, because a deferred Android retry only plays while this is
        // true.
        this.playing = true;

        if (ScreenConfig.fullscreen) {
            Gdx.app.log(logTag, "sound play, path:" + name + ", volume: " + this.volume);
        }

        if (this.sound != null) {
            this.playSound(this.sound, this.volume);
        } else {
            // With no native sound, playing still stays true; the error is thrown only in
            // fullscreen with BuildConfig.debug off.
            AppRuntimeException error = new AppRuntimeException("native sound is null");
            ExceptionHandler.reportException(logTag, error);
            if (ScreenConfig.fullscreen && !BuildConfig.debug) {
                throw error;
            }
        }
    }

    public synchronized void resume() {
        if (this.disposed) {
            return;
        }

        if (DebugFlags.logAudio) {
            Gdx.app.log(logTag, "sound resume, path:" + name);
        }

        // A native resume is only attempted for a sound marked paused; paused is cleared in every
        // case.
        if (this.sound != null && this.paused) {
            try {
                this.sound.resume();
            } catch (Exception e) {
                if (DebugFlags.logAudio) {
                    Gdx.app.error(logTag, e.getMessage(), e);
                }
            }
        }
        this.paused = false;
    }

    public synchronized void ensureLoaded() {
        if (this.disposed) {
            return;
        }

        // An existing native sound is left as it is; only a missing one is rebuilt.
        if (this.sound == null) { // 声音未初始化
            // A freshly created native sound has nothing to resume, so the old paused mark is
            // dropped.
            if (this.paused) {
                this.paused = false;
            }
            // May still leave sound null if createSound reports a failure without throwing.
            this.sound = this.createSound(this.handle);
        }
    }

    @Override
    public synchronized void stop() {
        if (this.disposed) {
            return;
        }

        if (DebugFlags.logAudio) {
            Gdx.app.log(logTag, "sound stop, path:" + name);
        }

        // With playing false no native stop is sent; a sound that is paused but still marked
        // playing is stopped.
        if (!isPlaying()) {
            return;
        }

        this.playing = false;
        this.stopSound(this.sound);
    }

    @Override
    public String toString() {
        return this.name;
    }

    public boolean isLoaded() {
        // True from construction with a non-null sound or from ensureLoaded until unload or
        // dispose; read without the lock.
        return sound != null;
    }

    /**
     * A native Sound may implement this; only on Android does playSound defer until isPrepared
     * returns true.
     */
    public interface Preparable {
        boolean isPrepared();
    }
}
