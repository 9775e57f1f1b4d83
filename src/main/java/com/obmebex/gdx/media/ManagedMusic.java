/*
 * Wraps one audio file in a MusicPlayer that is created on demand, played, paused and released,
 * with flags for playing, paused, pinned, finished and disposed. startPlayback builds or reuses
 * the player, and startNativePlayback wires a completion listener that leads to onFinish. onFinish
 * and stop then apply the dispose policy. The policy releases the player, stops it, or moves it
 * into a shared least-recently-used queue that releases its oldest idle entry once it grows past
 * its limit. pause and pin both suspend playback, and resume or unpin restart it only when neither
 * hold is left. sleep releases the player and keeps the position that awake seeks back to.
 */
package com.obmebex.gdx.media;

import com.badlogic.gdx.Application.ApplicationType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Disposable;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.Pausable;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.jade.AssetPaths;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.media.MusicPlayer.MusicListener;
import com.obmebex.gdx.media.NativeAudio.AutoDisposePolicy;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.util.StopWatch;
import com.obmebex.lib.gdx.core.LaunchType;

import app.config.DebugFlags;
import app.config.FrameTiming;
import app.config.ScreenConfig;
import files.FileUtils;
import app.config2.AppConfig;
import app.timing.DelayedAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 持久化的音频对象
 */
public class ManagedMusic extends BaseAudio<ManagedMusic> implements PlayableSound, Disposable, Pausable {

    private static String TAG = "ManagedMusic";

    // 是否显示日志
    private static boolean verbose = false;

    // 判定已开始播放的位置（秒）
    private static float endThreshold = 0.01f;

    // 最大的播放队列数量
    private static int maxQueueSize = 20;

    // 播放队列
    private static List<ManagedMusic> playQueue;

    /**
     * The file handed to MusicPlayer; when built from a label or text file this is its MP3
     * sibling.
     */
    private FileHandle file;

    /**
     * The label or text file this instance was built from, or null; metadata is read from it.
     */
    private FileHandle sourceFile;

    private MusicPlayer nativeMusic;

    /**
     * Resolved at construction and changeable through setDisposePolicy or setAutoDispose; read by
     * applyDisposePolicy.
     */
    private AutoDisposePolicy disposePolicy;

    /**
     * Captured by sleep while the player is playing and sought to by awake when above 0; nothing
     * here resets it.
     */
    private float savedPosition;

    private SoundCueList metadata;

    /**
     * playing is true from startPlayback until stop, onFinish or dispose; disposed turns true only
     * in dispose and then makes startPlayback return early.
     */
    private Boolean playing;
    private boolean paused;
    /**
     * paused and pinned are independent holds; the player resumes only once both are clear.
     * finished is true only after a non-looping playback reached its end.
     */
    private boolean pinned;
    private boolean finished;
    private Boolean disposed;

    /**
     * Called once the player position reaches endThreshold, or at once when playback is skipped.
     */
    private SoundCallback startHandler;
    private SoundListener listener;
    private SoundListener secondaryListener;

    static {
        // The shared queue is created only when the policy resolved at class load is Queue;
        // otherwise it stays null.
        if (NativeAudio.resolveAutoDisposePolicy() == AutoDisposePolicy.Queue) {
            playQueue = new ArrayList<ManagedMusic>();
        } else {
            playQueue = null;
        }
    }

    ManagedMusic(FileHandle file) {
        this.playing = Boolean.FALSE;
        this.paused = false;
        this.pinned = false;
        this.finished = false;
        this.disposed = Boolean.FALSE;

        // A path ending in the label or text extension names a side file. Playback uses its
        // sibling with the extension replaced by EXT_MP3, and the side file is kept for
        // SoundCueList metadata.
        if (file.path().endsWith(AssetPaths.EXT_LABEL)
                || file.path().endsWith(AssetPaths.EXT_TXT)) {
            this.file = file
                    .sibling(AssetPaths.replaceExtension(file.name(), AssetPaths.EXT_MP3));
            this.sourceFile = file;
        } else {
            this.file = file;
            this.sourceFile = null;
        }

        this.disposePolicy = NativeAudio.resolveAutoDisposePolicy();

        // name is the played file's path; it serves as log text and as toString.
        this.name = this.file.path();

        if (this.sourceFile != null) {
            this.metadata = new SoundCueList(this.sourceFile);
        }
    }

    /**
     * Lock-free accessor read by the completion Runnable, which runs later on the application
     * thread outside this object's monitor.
     */
    static boolean isPausedOf(ManagedMusic m) {
        return m.paused;
    }

    private void applyVolume(float deltaVolume) {
        setVolume(deltaVolume);
    }

    /**
     * Moves linearly from startVolume toward finalVolume by the share of duration elapsed.
     * Example: start 0.2, final 1.0, duration 2 and elapsed 0.5 give 0.2 + 0.8 × 0.25 = 0.4.
     */
    private void applyFadeVolume(float startVolume, float finalVolume, float duration, DelayedAction da) {

        // 定时更新声音大小
        float deltaVolumeStep = (finalVolume - startVolume) * (da.getElapsed() / duration);
        setVolume(startVolume + deltaVolumeStep);
    }

    private void applyFinalVolume(float finalVolume) {
        setVolume(finalVolume);
    }

    /**
     * Final step of the mobile fade: it sets the exact target, then cancels the repeating step
     * action so that action cannot overwrite it.
     */
    private void setVolumeAndCancel(float volume, DelayedAction da) {
        setVolume(volume);
        da.cancel();
    }

    /**
     * Condition of the start trigger: true once the player position reaches endThreshold seconds,
     * false while no player exists.
     */
    private boolean isPastThreshold() {
        return nativeMusic != null ? (nativeMusic.getPosition() >= endThreshold) : false;
    }

    private void onStartSkipped() {
        this.startHandler.onSound(this);
    }

    /**
     * Condition of the cleanup trigger: true once the player has been released, which then stops
     * the start trigger.
     */
    private boolean hasNoNativeMusic() {
        return nativeMusic == null;
    }

    static Boolean isPlayingOf(ManagedMusic m) {
        return m.playing;
    }

    private static void removeTrigger(JadeWorld world, ConditionTrigger trigger) {
        world.stopTrigger(trigger);
    }

    /**
     * Hooks completion, applies looping, starts the native player at the given volume and
     * position, notifies listeners, then arranges the start callback. nativeMusic must already
     * exist, as startPlayback ensures.
     */
    private void startNativePlayback(final float volume, float position) {
        // 设置回调
        MusicListener listener = new MusicListener() {
            @Override
            public void onMusicEvent(MusicPlayer music) {
                // On Desktop onFinish is called directly. Elsewhere it is posted to the
                // application thread and acts only if this music is still playing and not paused
                // by then, so a stop or pause in between suppresses it.
                if (Gdx.app.getType() == ApplicationType.Desktop) {
                    onFinish();
                } else {
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (ManagedMusic.isPlayingOf(ManagedMusic.this) && !ManagedMusic.isPausedOf(ManagedMusic.this)) {
                                onFinish();
                            }
                        }
                    });
                }
            }
        };

        nativeMusic.setListener(listener);
        // 更新循环设置
        if (this.looping != nativeMusic.isLooping()) {
            nativeMusic.setLooping(this.looping);
        }

        if (verbose) {
            Gdx.app.log(TAG, "music play " + this.name + " step 5, playing native music:" + StopWatch.elapsed(this.name));
        }

        nativeMusic.play(volume, position);

        if (verbose) {
            Gdx.app.log(TAG, "music play " + this.name + " step 6, native music playing started:" + StopWatch.elapsed(this.name));
        }

        // Both listeners are notified as soon as the native play call returns, before the start
        // callback is arranged.
        if (this.listener != null) {
            this.listener.onSoundEnd(this);
        }
        if (this.secondaryListener != null) {
            this.secondaryListener.onSoundEnd(this);
        }

        if (verbose) {
            Gdx.app.log(TAG, "music play " + this.name + " step 7, onPlay callback completed:" + StopWatch.elapsed(this.name));
        }

        // 跳过音乐播放
        if (ScreenConfig.fullscreen && FrameTiming.enabled) {
            // 马上调用回调
            if (this.startHandler != null) {
                // With playback skipped, the start handler runs at once. The completion listener
                // is then called directly, so on Desktop onFinish runs inside this call, and
                // elsewhere it is posted to run later.
                this.startHandler.onSound(this);
            }
            // start listener亦马上调用，为调用`onFinish`做准备
            listener.onMusicEvent(nativeMusic);

            if (verbose) {
                Gdx.app.log(TAG, "music play " + this.name + " step 8, music playback skipped:" + StopWatch.elapsed(this.name));
            }
        } else {
            // 创建一个开始回调
            if (this.startHandler != null && Plugins.gameLauncher.getGame() != null
                    && Plugins.gameLauncher.getGame().getWorld() != null) {
                // 定时检测播放是否已过达到音频的起始位置
                JadeWorld world = Plugins.gameLauncher.getGame().getWorld();
                // Fires onStartSkipped once the position passes endThreshold. The second trigger
                // stops this one once nativeMusic is released. Without a game world no start
                // callback is arranged.
                ConditionTrigger skipTrigger = world
                        .createTrigger(() -> isPastThreshold(),
                                () -> onStartSkipped());

                // 定时检测什么时候native music不存在
                world.createTrigger(() -> hasNoNativeMusic(), () -> removeTrigger(world, skipTrigger));
            }

            if (verbose) {
                Gdx.app.log(TAG, "music play " + this.name + " step 8, onStart callback completed:" + StopWatch.elapsed(this.name));
            }
        }
    }

    /**
     * Disposes the player unless it already is, and clears the field so the next startPlayback or
     * runWhenReady builds a new one.
     */
    private void releaseNativeMusic() {
        if (nativeMusic != null) {
            if (!nativeMusic.isDisposed()) {
                nativeMusic.dispose();
            }
            nativeMusic = null;
        }
    }

    /**
     * Stops the player but keeps it, and moves this entry to the tail as most recently used. Past
     * maxQueueSize the scan starts at the oldest entry and drops disposed entries. The first entry
     * not playing has its player released and is removed, which ends the scan. Example: adding a
     * 21st entry releases the oldest idle one. If every entry is playing, nothing is released and
     * the queue stays above the limit.
     */
    private void enqueue() {
        stopNative();

        synchronized (playQueue) {
            int i = playQueue.indexOf(this);
            if (i == -1) {
                playQueue.add(this);
            } else {
                // 更新最后访问时间
                playQueue.remove(i);
                playQueue.add(this);
            }

            if (playQueue.size() > maxQueueSize) {
                for (Iterator<ManagedMusic> it = playQueue.iterator(); it.hasNext(); ) {
                    final ManagedMusic m = it.next();
                    if (m.isDisposed()) {
                        it.remove();
                    } else if (!m.isPlaying()) {
                        m.releaseNativeMusic();
                        it.remove();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Immediate releases the player and Queue stops it and hands it to the queue. Any other policy
     * only stops it, so the next play reuses it.
     */
    private void applyDisposePolicy() {
        if (this.disposePolicy == AutoDisposePolicy.Immediate) {
            releaseNativeMusic();
        } else if (this.disposePolicy == AutoDisposePolicy.Queue) {
            enqueue();
        } else {
            stopNative();
        }
    }

    private void stopNative() {
        if (nativeMusic != null) {
            // 只需要调用stop
            nativeMusic.stop();
        }
    }

    /**
     * 由于暂停了native播放, 便不会再播放, 但是这个类仍会引用着来源, 需要注意
     */
    public synchronized void pin() {
        // Sets the pin hold and pauses the player only if it is playing; errors from pause are
        // reported instead of thrown.
        this.pinned = true;

        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music pin, path:" + this.name);

        if (nativeMusic != null) {
            if (nativeMusic.isPlaying()) {
                try {
                    if (DebugFlags.debugLog)
                        Gdx.app.log("AUDIO", "native music pin, path:" + this.name);

                    nativeMusic.pause();
                } catch (Exception e) {
                    ExceptionHandler.reportException(e);
                }
            }
        }
    }

    public synchronized void awake() {
        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music awake, path:" + this.name);

        // Restarts only music flagged as playing. Both holds are cleared, play() rebuilds the
        // player that sleep released from position 0, and then it seeks to the saved position.
        if (playing) {
            if (DebugFlags.debugLog)
                Gdx.app.log("AUDIO", "native music awake, path:" + this.name);

            paused = false;
            pinned = false;
            play();

            if (savedPosition > 0) {
                nativeMusic.seek(savedPosition);
            }
        }
    }

    /**
     * Starts or restarts playback from position seconds. It does nothing when the audio backend is
     * missing or this music is disposed. The stored volume is capped at 1.0, so 1.5 becomes 1.0.
     */
    public synchronized void startPlayback(float volume, float position) {
        if (verbose) {
            StopWatch.start(this.name);
            Gdx.app.log(TAG, "music play " + this.name + " step 1, music playing started");
        }

        // 忽略在音频引擎未初始化的情况
        if (Gdx.audio == null) {
            if (DebugFlags.errorLog)
                Gdx.app.error("AUDIO", "audio context is not available");

            return;
        }

        // 忽略已经销毁的对象
        if (disposed) {
            if (DebugFlags.errorLog)
                Gdx.app.error("AUDIO", "music is already disposed");

            return;
        }

        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music play, path:" + this.name + ", volume: " + volume);

        // A running playback is stopped first, so the reused player starts again from the
        // requested position.
        if (isPlaying()) {
            // 停止之前的播放
            stopNative();
        }

        // 检查音效大小
        this.volume = Math.min(volume, 1.0f);

        // 更新状态
        this.playing = Boolean.TRUE;
        this.finished = false;

        if (verbose) {
            Gdx.app.log(TAG, "music play " + this.name + " step 2, previous playback stopped:" + StopWatch.elapsed(this.name));
        }

        // 创建新的播放器
        if (nativeMusic == null) {
            if (verbose) {
                Gdx.app.log(TAG, "music play " + this.name + " step 3, creating native music:" + StopWatch.elapsed(this.name));
            }

            if (DebugFlags.debugLog)
                Gdx.app.log("AUDIO", "native music construct, path:" + this.name);

            nativeMusic = new MusicPlayer(this.file);
            nativeMusic.create();
        } else {
            if (verbose) {
                Gdx.app.log(TAG, "music play " + this.name + " step 4, reusing native music:" + StopWatch.elapsed(this.name));
            }

            if (DebugFlags.debugLog)
                Gdx.app.log("AUDIO", "native music reuse, path:" + this.name);
        }

        startNativePlayback(volume, position);
    }

    /**
     * 文件是否存在
     */
    public boolean fileExists() {
        return FileUtils.exists(this.file);
    }

    /**
     * Makes sure a player exists without starting playback, then runs each non-null runnable on
     * the calling thread while holding this object's lock.
     */
    synchronized public void runWhenReady(Runnable... runnables) {
        if (nativeMusic == null) {
            nativeMusic = new MusicPlayer(this.file);
            nativeMusic.create();
        }
        for (Runnable run : runnables) {
            if (run != null) {
                run.run();
            }
        }
    }

    /**
     * Returns the action driving the fade. A duration of 0 sets the volume at once. On WebGL and
     * Android TV one action spanning the duration sets the final volume, with no intermediate
     * steps. Any other platform except Android and iOS hands the fade to a Tween on this object.
     */
    public Action fadeTo(float finalVolume, float duration, ActionManager manager) {
        final ManagedMusic music = this;

        if (duration == 0.0f) {
            return DelayedAction.ofRunnable(() -> music.applyVolume(finalVolume)).startIn(manager);
        }

        if (Gdx.app.getType() == ApplicationType.WebGL
                || (Gdx.app.getType() == ApplicationType.Android && AppConfig.launchType == LaunchType.TV)) {
            return DelayedAction.ofRunnable(() -> music.applyFinalVolume(finalVolume)).setDuration(duration).startIn(manager);
        }

        // Steps every 0.16 s for ceil(duration / 0.16) - 2 repeats; a 1 s fade gives ceil(6.25) -
        // 2 = 5. A second action spanning the duration then sets the exact target and cancels the
        // stepper. startVolume is read once, when the fade begins.
        if (Gdx.app.getType() == ApplicationType.Android || Gdx.app.getType() == ApplicationType.iOS) {
            final float startVolume = getVolume();
            final float repeatIntervalTime = 0.16f;

            // 每0.16秒更新一次音量
            DelayedAction increaseVolume = DelayedAction.ofCallback(da -> music.applyFadeVolume(startVolume, finalVolume, duration, da))
                    .setDuration(repeatIntervalTime)
                    .repeat((int) (Math.ceil(duration / repeatIntervalTime) - 2), repeatIntervalTime)
                    .startIn(manager);

            // 渐变完成后取消Action
            return DelayedAction.ofRunnable(() -> music.setVolumeAndCancel(finalVolume, increaseVolume))
                    .setDuration(duration)
                    .startIn(manager);
        } else {
            return com.obmebex.gdx.tween.Tween.to(this, 3, duration)
                    .target(finalVolume)
                    .startIn(manager);
        }
    }

    @Override
    public SoundListener getListener() {
        return listener;
    }

    /**
     * Acts only when a player exists and it is not looping. The policy runs while playing is still
     * true, so during enqueue this entry counts as playing and its own scan skips it. After that
     * the flags change and both listeners get onSound.
     */
    protected synchronized void onFinish() {
        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music finish, path:" + this.name);

        if (nativeMusic != null && !nativeMusic.isLooping()) {
            applyDisposePolicy();

            playing = Boolean.FALSE;
            finished = true;

            if (listener != null) {
                listener.onSound(this);
            }
            if (secondaryListener != null) {
                secondaryListener.onSound(this);
            }
        }
    }

    /**
     * 播放完后是否自动释放
     */
    @Deprecated
    public void setAutoDispose(boolean enabled) {
        // Ignored on WebGL. true selects Immediate and false selects None, so this method never
        // selects Queue.
        if (Gdx.app.getType() != ApplicationType.WebGL) {
            this.disposePolicy = enabled ? AutoDisposePolicy.Immediate : AutoDisposePolicy.None;
        }
    }

    public FileHandle getFile() {
        return this.file;
    }

    @Override
    public synchronized void dispose() {
        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music dispose, path:" + this.name);

        playing = Boolean.FALSE;
        finished = false;
        disposed = Boolean.TRUE;

        if (nativeMusic != null) {
            nativeMusic.setListener(null);
        }
        setListener(null);
        setLegacyListener(null);

        releaseNativeMusic();
    }

    @Override
    public synchronized boolean isLoaded() {
        return finished;
    }

    public SoundCueList getMetadata() {
        return this.metadata;
    }

    @Override
    public SoundListener getLegacyListener() {
        synchronized (this) {
            return this.secondaryListener;
        }
    }

    public void setDisposePolicy(AutoDisposePolicy disposePolicy) {
        this.disposePolicy = disposePolicy;
    }

    public float getPosition() {
        // Returns 0 when no player exists, such as before the first play or after sleep.
        if (nativeMusic != null) {
            return nativeMusic.getPosition();
        }
        return 0;
    }

    public void setStartHandler(SoundCallback startHandler) {
        this.startHandler = startHandler;
    }

    @Override
    public void setListener(SoundListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized boolean isPaused() {
        return paused;
    }

    @Override
    public synchronized boolean isPlaying() {
        return playing;
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }

    /**
     * Releases the player but leaves the playing flag set, so awake can restart it. The position
     * is saved only while the player is playing; otherwise savedPosition keeps its earlier value.
     */
    public synchronized void sleep() {
        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music sleep, path:" + this.name);

        if (nativeMusic != null) {
            if (DebugFlags.debugLog)
                Gdx.app.log("AUDIO", "native music sleep, path:" + this.name);

            if (nativeMusic.isPlaying()) {
                savedPosition = nativeMusic.getPosition();
            }
            releaseNativeMusic();
        }
    }

    @Override
    public void setLegacyListener(SoundListener listener) {
        synchronized (this) {
            this.secondaryListener = listener;
        }
    }

    protected MusicPlayer getNativeMusic() {
        return this.nativeMusic;
    }

    public SoundCallback getStartHandler() {
        return this.startHandler;
    }

    public boolean hasMetadata() {
        return this.metadata != null;
    }

    public synchronized void unpin() {
        // The player resumes only if pause is not also holding it; if it finished meanwhile,
        // onFinish runs so the finish callbacks still fire.
        this.pinned = false;

        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music unpin, path:" + this.name);

        if (!paused && !pinned) {
            if (nativeMusic != null) {
                if (nativeMusic.isPaused()) {
                    if (DebugFlags.debugLog)
                        Gdx.app.log("AUDIO", "native music unpin, path:" + this.name);

                    nativeMusic.resume();
                } else if (nativeMusic.isFinished()) {
                    onFinish();
                }
            }
        }
    }

    public synchronized boolean isPinned() {
        return pinned;
    }

    @Override
    public synchronized void pause() {
        // Sets the pause hold, independent of pin, and pauses the player if it is playing; errors
        // are reported instead of thrown.
        this.paused = true;

        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music pause, path:" + this.name);

        if (nativeMusic != null) {
            if (nativeMusic.isPlaying()) {
                try {
                    if (DebugFlags.debugLog)
                        Gdx.app.log("AUDIO", "native music pause, path:" + this.name);

                    nativeMusic.pause();
                } catch (Exception e) {
                    ExceptionHandler.reportException(e);
                }
            }
        }
    }

    @Override
    public synchronized void play() {
        play(this.volume);
    }

    @Override
    public synchronized void resume() {
        // Like unpin, this resumes only when the pin hold is also clear, and runs onFinish if the
        // player ended while held.
        this.paused = false;

        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music resume, path:" + this.name);

        if (!paused && !pinned) {
            if (nativeMusic != null) {
                if (nativeMusic.isPaused()) {
                    if (DebugFlags.debugLog)
                        Gdx.app.log("AUDIO", "native music resume, path:" + this.name);

                    nativeMusic.resume();
                } else if (nativeMusic.isFinished()) {
                    onFinish();
                }
            }
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        // The stored value is applied to players built later by startNativePlayback; a live player
        // is updated only when its setting differs.
        super.setLooping(isLooping);
        if (nativeMusic != null) {
            if (nativeMusic.isLooping() != isLooping) {
                nativeMusic.setLooping(isLooping);
            }
        }
    }

    public void setPosition(float position) {
        if (nativeMusic != null) {
            nativeMusic.seek(position);
        }
    }

    @Override
    public void setVolume(float volume) {
        // A live player changes at once; startPlayback later overwrites the stored volume with its
        // own argument.
        super.setVolume(volume);
        if (nativeMusic != null) {
            nativeMusic.setVolume(volume);
        }
    }

    @Override
    public synchronized void stop() {
        if (DebugFlags.debugLog)
            Gdx.app.log("AUDIO", "music stop, path:" + this.name);

        // Music that is not playing is left alone, so listeners are notified at most once per
        // playback.
        if (!isPlaying()) {
            return;
        }

        this.playing = Boolean.FALSE;
        this.finished = false;

        applyDisposePolicy();

        // Both listeners are notified through onSoundStart after the policy has stopped or
        // released the player.
        if (this.listener != null) {
            this.listener.onSoundStart(this);
        }
        if (secondaryListener != null) {
            secondaryListener.onSoundStart(this);
        }

    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public synchronized void play(float volume) {
        // Always starts from the beginning of the file.
        startPlayback(volume, 0);
    }

}
