/*
 * Runs a scene's audio and timed work as actions inside this one ActionManager. Music, sound
 * effects, voice groups, delayed or repeating callbacks and condition triggers are all started
 * here, and lookups scan the live actions by class. Music is matched by type plus PRIORITY_NORMAL,
 * which playMusic sets, so stopMusic and fadeTo reach the track playMusic started. AudioGroup
 * actions mark running voice lines: queued groups wait for the running one, and runWhenIdle waits
 * until none is running. When ScreenConfig.fullscreen and FrameTiming.h5 both hold, the music
 * methods that take no name skip their work.
 */
package com.obmebex.gdx.game.event;

import app.config.FrameTiming;
import app.config.ScreenConfig;
import app.timing.DelayedAction;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.RunnableAction;
import com.obmebex.gdx.action.trigger.ConditionTrigger;
import com.obmebex.gdx.media.AudioFactory;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.media.PlayableSound;
import com.obmebex.gdx.media.SoundPlayer;
import functional.ConsumerEx;
import condition.BooleanCondition;

/**
 * Manages music, sound effects and other actions of a scene.
 */
public class EventScene extends ActionManager {

    protected EventScene() {

    }

    /**
     * Idle means getRunningAction finds no running AudioGroup; runWhenIdle uses this as its
     * trigger condition.
     */
    private boolean isIdle() {
        return !hasRunningAction();
    }

    /**
     * Adapts a plain Runnable to the DelayedAction callback shape that scheduleRun needs; the
     * action argument is ignored.
     */
    private static void runCallback(Runnable task, DelayedAction unused) {
        task.run();
    }

    /**
     * Callback body for queueAction: the finished group passed in is ignored, and the queued group
     * is started in this scene.
     */
    private void bindToScene(AudioGroup target, AudioGroup previous) {
        target.startIn(asActionRoot());
    }

    // 在当前正在运行的动作结束时加入动作序列
    private void queueAction(AudioGroup target) {
        // Only the first running AudioGroup that is found gets the callback.
        Action action = getRunningAction();

        // With a running group, the start is deferred to that group's callback; with none, the
        // group starts at once, so the caller may get back a group that is not running yet.
        if (action != null) {
            action.addCallback((ConsumerEx<AudioGroup>) ig -> bindToScene(target, ig));
        } else {
            target.startIn(asActionRoot());
        }
    }

    /**
     * Delegates to registerTrigger, so the trigger becomes an action of this scene and is returned
     * as given.
     */
    public ConditionTrigger addTrigger(ConditionTrigger trigger) {
        return registerTrigger(trigger);
    }

    public ConditionTrigger addTriggerIf(BooleanCondition condition, Runnable task) {
        return createTrigger(condition, task);
    }

    /**
     * 当前场景的音效播放完毕后执行任务
     */
    public void runWhenIdle(Runnable task) {
        // The task waits on isIdle, so if no group is running when this is registered, the
        // condition already holds.
        addTriggerIf(this::isIdle, task);
    }

    public void finishScene() {
        // Delegates to ActionManager.clearActions; this scene holds music, sounds, triggers and
        // scheduled callbacks all as actions.
        super.clearActions();
    }

    /**
     * 当fullscreen&H5时,不播放音乐或返回RunnableAction
     */
    public Action fadeTo(float volume, float secs) {
        // 当fullscreen&H5时,不播放音乐或返回RunnableAction
        if (ScreenConfig.fullscreen && FrameTiming.h5) {
            // In fullscreen H5 mode the caller still gets a non-null action: a RunnableAction
            // built with a null runnable.
            return new RunnableAction(null);
        }

        // Outside fullscreen H5 mode this returns null when no normal-priority music is found or
        // its player is not a ManagedMusic, so callers of fadeTo, fadeIn and fadeOut must handle
        // null.
        Audio music = findMusic();
        if (music != null) {
            SoundPlayer player = music.getAudible();
            if (player instanceof ManagedMusic) {
                ManagedMusic managedMusic = (ManagedMusic) player;
                // The fade is started in this scene, which is its action root.
                return managedMusic.fadeTo(volume, secs, asActionRoot());
            }
        }
        return null;
    }

    public Action fadeIn(float secs) {
        // Volume 1 through fadeTo, with the same null and RunnableAction results.
        return fadeTo(1f, secs);
    }

    public Action fadeOut(float secs) {
        // Volume 0 through fadeTo, with the same null and RunnableAction results.
        return fadeTo(0f, secs);
    }

    /**
     * Returns this scene, the manager that fades and audio actions start in.
     */
    public ActionManager asActionRoot() {
        return this;
    }

    /**
     * 当fullscreen&H5时,不播放音乐或返回null
     */
    public Audio findMusic() {
        // 当fullscreen&H5时,不播放音乐或返回null
        if (ScreenConfig.fullscreen && FrameTiming.h5) {
            return null;
        }

        // Returns the first live Music at PRIORITY_NORMAL; music made with createMusic or
        // createMusicNamed alone matches only if its priority is normal.
        for (Audio music : getActionsOfClass(Audio.class)) {
            if (music.getType() == Audio.AudioType.Music && music.getPriority() == Audio.PRIORITY_NORMAL) {
                return music;
            }
        }
        return null;
    }

    /**
     * Unlike findMusic, this has no fullscreen H5 guard and matches any priority by name. The name
     * must be non-null, since equals is called on it.
     */
    public Audio findMusicByName(String name) {
        for (Audio music : getActionsOfClass(Audio.class)) {
            if (music.getType() == Audio.AudioType.Music && name.equals(music.getName())) {
                return music;
            }
        }
        return null;
    }

    public Audio findSoundByName(String name) {
        // Same scan as findMusicByName, but for SoundEffect actions.
        for (Audio sound : getActionsOfClass(Audio.class)) {
            if (sound.getType() == Audio.AudioType.SoundEffect && name.equals(sound.getName())) {
                return sound;
            }
        }
        return null;
    }

    /**
     * Returns the same object as asActionRoot.
     */
    public ActionManager getActionTarget() {
        return this;
    }

    public AudioGroup getRunningAction() {
        // Returns the first AudioGroup from getFlatActionsOfClass whose isRunning is true, or null
        // if there is none.
        for (AudioGroup group : getFlatActionsOfClass(AudioGroup.class)) {
            if (group.isRunning()) {
                return group;
            }
        }
        return null;
    }

    public boolean hasMusic() {
        // Goes through findMusic, so this is false in fullscreen H5 mode.
        if (findMusic() != null) {
            return true;
        }
        return false;
    }

    public boolean hasMusicNamed(String name) {
        if (findMusicByName(name) != null) {
            return true;
        }
        return false;
    }

    public boolean hasSoundNamed(String name) {
        return findSoundByName(name) != null;
    }

    public boolean hasRunningAction() {
        // Drives both isIdle and the choice made in queueAction.
        return getRunningAction() != null;
    }

    /**
     * 当fullscreen&H5时,不播放音乐或返回null
     */
    public Audio playMusic(SoundPlayer music) {
        // 当fullscreen&H5时,不播放音乐或返回null
        if (ScreenConfig.fullscreen && FrameTiming.h5) {
            return null;
        }

        // Stopping first replaces the track that findMusic would return, rather than layering a
        // second one over it.
        stopMusic();
        // PRIORITY_NORMAL is what lets findMusic, stopMusic and fadeTo find this track later; loop
        // makes it repeat.
        return createMusic(music).setPriority(Audio.PRIORITY_NORMAL).loop();
    }

    /**
     * 当fullscreen&H5时,不播放音乐或返回null
     */
    public Audio playMusicNamed(String name) {
        // 当fullscreen&H5时,不播放音乐或返回null
        if (ScreenConfig.fullscreen && FrameTiming.h5) {
            return null;
        }

        stopMusic();
        // Same replace-and-loop steps as playMusic, with the music looked up by name.
        return createMusicNamed(name).setPriority(Audio.PRIORITY_NORMAL).loop();
    }

    public Audio createMusic(SoundPlayer music) {
        // Starts the music in this scene without stopping other music and without setting a
        // priority.
        return Audio.newMusic(music)
            .startIn(this);
    }

    public Audio createMusicNamed(String name) {
        return Audio.newMusic(name)
            .startIn(this);
    }

    public Audio createSound(SoundPlayer sound) {
        return Audio.newSoundEffect(sound)
            .startIn(this);
    }

    public Audio createSoundFromSource(AudioFactory factory) {
        // The factory builds its audio from this scene's game before the audio is wrapped as a
        // sound effect.
        return Audio.newSoundEffect(factory.createAudio(getGame()))
            .startIn(this);
    }

    public Audio createSoundNamed(String name) {
        return Audio.newSoundEffect(name)
            .startIn(this);
    }

    /**
     * 播放一系列音效并在最后执行任务
     *
     * @param sound 音效
     * @param task  执行任务
     */
    @Deprecated
    public AudioGroup playEffectsWithCallback(PlayableSound sound, Runnable task) {
        return Audio.voices(sound)
            .setTask(task)
            .startIn(this);
    }

    public AudioGroup playEffectNamed(String key) {
        return Audio.voice(key)
            .startIn(this);
    }

    public AudioGroup playEffectVariants(String base, PlayableSound... alternatives) {
        return Audio.voice(base, alternatives)
            .startIn(this);
    }

    public AudioGroup playEffects(PlayableSound... sounds) {
        return Audio.voices(sounds)
            .startIn(this);
    }

    public AudioGroup playEffectNames(String... names) {
        return Audio.voices(names)
            .startIn(this);
    }

    @Deprecated
    public AudioGroup queueEffects(PlayableSound sound) {
        // The group is built now but started only through queueAction, after the currently running
        // group.
        AudioGroup audioGroup = Audio.voices(sound);
        queueAction(audioGroup);
        return audioGroup;
    }

    public AudioGroup queueEffectVariants(String base, PlayableSound... alternatives) {
        AudioGroup audioGroup = Audio.voice(base, alternatives);
        queueAction(audioGroup);
        return audioGroup;
    }

    @Override
    public void update(float delta) {
        super.update(delta);
    }

    public DelayedAction delayRun(Runnable task, float delaySeconds) {
        return scheduleRun(task, delaySeconds, 0, 0);
    }

    public DelayedAction scheduleRepeat(Runnable task, float firstDelay, float repeatInterval) {
        return scheduleRun(task, firstDelay, repeatInterval, -1);
    }

    public DelayedAction scheduleRun(Runnable task, float firstDelay, float repeatInterval, int repeatCount) {
        // The repeat count goes through the clamp in scheduleTaskCore; delayRun passes 0 and
        // scheduleRepeat passes -1.
        return scheduleTaskCore(action -> runCallback(task, action), firstDelay, repeatInterval, repeatCount);
    }

    public DelayedAction scheduleTask(ConsumerEx<DelayedAction> task, float delaySeconds) {
        return scheduleTaskCore(task, delaySeconds, 0, 0);
    }

    public DelayedAction scheduleRepeatTask(ConsumerEx<DelayedAction> task, float firstDelay, float repeatInterval) {
        return scheduleTaskCore(task, firstDelay, repeatInterval, -1);
    }

    public DelayedAction scheduleTaskCore(ConsumerEx<DelayedAction> task, float firstDelay, float repeatInterval, int repeatCount) {
        // Negative counts other than -1 become 0 (for example, -5 becomes 0), while -1, the value
        // the repeating helpers pass, stays unchanged.
        if (repeatCount < 0 && repeatCount != -1) {
            repeatCount = 0;
        }
        // firstDelay becomes the action's duration before the first callback; repeatCount and
        // repeatInterval configure the later runs.
        DelayedAction action = DelayedAction.ofCallback(task)
            .setDuration(firstDelay)
            .repeat(repeatCount, repeatInterval);

        // Adding the action to this scene lets its update tick the delay; it is returned so
        // callers can pass it to stopDelayedAction.
        addAction(action);
        return action;
    }

    public void stopMusic() {
        // Same fullscreen H5 guard as findMusic, so playMusic's call here does nothing in that
        // mode.
        if (ScreenConfig.fullscreen && FrameTiming.h5) {
            return;
        }

        Audio music = findMusic();
        if (music != null) {
            stopAction(music);
        }
    }

    public void stopMusicNamed(String name) {
        // There is no fullscreen H5 guard here, and only the first music with this name is
        // stopped.
        Audio music = findMusicByName(name);
        if (music != null) {
            stopAction(music);
        }
    }

    public void stopSoundNamed(String name) {
        Audio sound = findSoundByName(name);
        if (sound != null) {
            stopAction(sound);
        }
    }

    public void stopDelayedAction(DelayedAction action) {
        stopAction(action);
    }

    public void stopTrigger(ConditionTrigger trigger) {
        stopAction(trigger);
    }

    public void stopRunningAction() {
        // Stops only the first running group found; any others keep running.
        AudioGroup group = getRunningAction();
        if (group != null) {
            stopAction(group);
        }
    }

    public ConditionTrigger registerTrigger(ConditionTrigger trigger) {
        // Triggers are ordinary actions of this scene, which is why stopTrigger can remove them
        // through stopAction.
        addAction(trigger);
        return trigger;
    }

    public ConditionTrigger createTrigger(BooleanCondition condition, Runnable task) {
        return registerTrigger(ConditionTrigger.create(condition, task));
    }
}
