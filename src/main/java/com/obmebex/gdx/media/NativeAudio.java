/*
 * Chooses, per platform, which thread runs native audio commands and whether auto-dispose applies,
 * and owns the shared threading resources for that choice. The static initializer resolves the
 * thread policy once at class load. It creates a cached thread pool for Dedicated, or a single
 * queue plus loop for Singleton. Under GL neither exists, and both getters return null.
 * MusicPlayer re-resolves the policy on each post and uses these resources.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.Plugins;

import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;

import app.config.DeviceConfig;
import app.config.FrameTiming;
import app.config.GameFlags;

public class NativeAudio {
    private static ThreadPoolExecutor dedicatedExecutor;
    private static BlockingQueue<Runnable> singletonQueue;
    private static Future<?> singletonFuture;

    /**
     * GL posts to libGDX's render thread, Singleton shares one queue among all players, and
     * Dedicated gives each player its own loop.
     */
    public enum AudioThreadPolicy {
        GL,
        Singleton,
        Dedicated
    }

    public enum AutoDisposePolicy {
        Immediate,
        Queue,
        None
    }

    static {
        final AudioThreadPolicy policy = resolveThreadPolicy();

        if (policy == AudioThreadPolicy.Dedicated) {
            dedicatedExecutor = (ThreadPoolExecutor) Executors.newCachedThreadPool();
        } else if (policy == AudioThreadPolicy.Singleton) {
            singletonQueue = new LinkedBlockingQueue<>();
            singletonFuture = Plugins.threadExecutor.submit(() -> runSingletonLoop());
        }
    }

    /**
     * iOS is always Dedicated. Android uses GL while GameFlags.musicEnabled is set and Dedicated
     * otherwise. Desktop takes DeviceConfig.audioThreadPolicy, and any other platform falls back
     * to GL.
     */
    static AudioThreadPolicy resolveThreadPolicy() {
        if (Gdx.app.getType() == Application.ApplicationType.iOS) {
            return AudioThreadPolicy.Dedicated;
        } else if (Gdx.app.getType() == Application.ApplicationType.Android) {
            if (GameFlags.musicEnabled) {
                return AudioThreadPolicy.GL;
            } else {
                return AudioThreadPolicy.Dedicated;
            }
        } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            return DeviceConfig.audioThreadPolicy;
        }
        return AudioThreadPolicy.GL;
    }

    /**
     * WebGL never auto-disposes, and Android always uses Immediate. Desktop uses Immediate only
     * with fixed-step timing, and other platforms use Immediate.
     */
    static AutoDisposePolicy resolveAutoDisposePolicy() {
        if (Gdx.app.getType() == Application.ApplicationType.WebGL) {
            return AutoDisposePolicy.None;
        } else if (Gdx.app.getType() == Application.ApplicationType.Android) {
            if (GameFlags.musicEnabled) {
                return AutoDisposePolicy.Immediate;
            } else {
                return AutoDisposePolicy.Immediate;
            }
        } else if (Gdx.app.getType() == Application.ApplicationType.Desktop) {
            if (FrameTiming.fixedStep) {
                return AutoDisposePolicy.Immediate;
            } else {
                return AutoDisposePolicy.None;
            }
        }
        return AutoDisposePolicy.Immediate;
    }

    public static ThreadPoolExecutor getExecutor() {
        return dedicatedExecutor;
    }

    public static Queue<Runnable> getQueue() {
        return singletonQueue;
    }

    private static void runSingletonLoop() {
        while (true) {
            // Same shape as MusicPlayer's loop: the null check covers a start before
            // singletonFuture is assigned, and task exceptions are reported without ending the
            // loop.
            if (singletonFuture != null && singletonFuture.isCancelled()) {
                break;
            }
            try {
                singletonQueue.take().run();
            } catch (InterruptedException e) {
                ExceptionHandler.reportException(e);
            } catch (RuntimeException e) {
                ExceptionHandler.reportException("AUDIO", e);
            }
        }
    }
}
