/*
 * Runs a speech-triggered shooting round on one Spine animation, where microphone volume drives an
 * energy display and the outcome plays a shoot, a charge-and-boom or a fail sequence. onStart runs
 * preConfigure, the optional prepare action, the enter animation, a permission check, the optional
 * start action and then recognition. A recognized phrase leads through onAsrFailed to absorb,
 * charge, voice playback and startCharge. Errors and phrase end lead through onAsrFailure to
 * onRetryFailed. Every branch ends in endRound, which removes the volume listener, runs the finish
 * action and fades back.
 */
package com.obmebex.ai.obteno.stage;

import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.AnimationState;
import com.obmebex.ai.obteno.game.ui.dialog.permission.UiDialogPermissionGame;
import com.obmebex.ai.obteno.util.asr.RecordingPlayer;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineBones;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.asr.AsrException;
import com.obmebex.gdx.asr.manager.AsrManager;
import com.obmebex.gdx.asr.manager.AsrManagerListener;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.log.ExceptionHandler;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.plugin.SpeechRecognizer;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.dialog.DialogGame;

import functional.SupplierEx;
import layout.LayoutParams;
import app.config.DebugFlags;
import speech.Sentence;

import java.util.Arrays;
import java.util.List;

public class SpeechShootStage extends JadeStage {

    /**
     * Top energy level; levels run from 0 to 6, and dividing by this gives fractions for track
     * time and alpha.
     */
    protected static final int MAX_ENERGY_LEVEL = 6;

    /**
     * Spine track indices; each part of the effect has its own track, so base, idle, record,
     * progress, volume, shake, particle and boom animations layer independently.
     */
    protected static final int TRACK_BASE = 0;

    protected static final int TRACK_IDLE = 1;

    protected static final int TRACK_RECORD = 2;

    protected static final int TRACK_PROGRESS = 3;

    protected static final int TRACK_VOLUME = 4;

    protected static final int TRACK_SHAKE = 5;

    protected static final int TRACK_PARTICLE = 6;

    protected static final int TRACK_BOOM = 7;

    /**
     * Suffixes of the six magicwand_flash slots; this shared list is shuffled in place on every
     * energy change.
     */
    protected static final List<Integer> ENERGY_LEVELS = Arrays.asList(1, 2, 3, 4, 5, 6);

    protected SpineAnimationEntity3 animation;

    protected String asrText;

    protected String[] asrKeywords;

    /**
     * Passed to startRecognition as the recognition mode; stays 1 unless setAsrMode changes it.
     */
    protected int asrMode = 1;

    protected LayoutParams asrConfig;

    protected AsrManager asrManager;

    protected float threshold;

    /**
     * When set, its value becomes the world position of the target bone before a shoot.
     */
    protected SupplierEx<Vector2> targetSupplier;

    private SupplierEx<Action> startAction;

    private SupplierEx<Action> retryAction;

    private SupplierEx<Action> fireAction;

    private SupplierEx<Action> finishAction;

    private SupplierEx<Action> prepareAction;

    private SupplierEx<Action> exitAction;

    protected Tween progressTween;

    protected String absorbSfxName;

    /**
     * Level currently shown, from 0 to 6; updateVolumeEnergy lets it fall by at most one step per
     * update.
     */
    protected int energyLevel;

    protected ValueModifier<GameWorld> volumeListener;

    /**
     * Two halves make one: a fire action's completion and an animation's completion each add 0.5.
     * The round ends on the addition that reaches exactly 1, whichever of the two comes second.
     */
    protected float chargeProgress;

    public SpeechShootStage() {
        // Uses LayoutParams.PRIMARY as the recognition config until setAsrConfig replaces it.
        asrManager = new AsrManager();
        asrManager.setConfig(LayoutParams.PRIMARY);
    }

    /**
     * Requests permission 1001, stops any running recognizer session, then starts keyword
     * recognition with asrKeywords. runnable runs only once recognition has started. A denied
     * request, or an error from either recognizer call, skips listening and goes straight to
     * playShootResult.
     */
    private void listenWithPermission(Runnable runnable) {
        Plugins.cloudService.requestPermissions(new int[]{1001}, new CloudService.SyncCallback() {
            @Override
            public void onFailure() {
                playShootResult();
            }

            @Override
            public void onSuccess() {
                Plugins.speechRecognizer.stop(new SpeechRecognizer.StopCallback() {

                    @Override
                    public void onError(AsrException throwable) {
                        playShootResult();
                    }

                    @Override
                    public void onSuccess() {
                        Plugins.speechRecognizer.recognize(asrKeywords, new SpeechRecognizer.StartCallback() {

                            @Override
                            public void onError(AsrException throwable) {
                                playShootResult();
                            }

                            @Override
                            public void onSuccess() {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void delayedListen(Runnable runnable) {
        // Defers the permission-and-recognize sequence by 0.3 seconds; only the permission
        // dialog's listener calls it.
        Plugins.gameLauncher.delayRun(() -> listenWithPermission(runnable), 0.3f);
    }

    private void onShakeEvent(SpineTrackAction action, String s) {
        // Called on every shake event: alpha is energyLevel / 6, so level 4 gives about 0.67.
        SpineSlots.setAlpha(animation.findSlotByName("tf_shake"), energyLevel / (float) MAX_ENERGY_LEVEL);
    }

    private void startRecordingAnimation() {
        animation.setTrackAnimation(TRACK_RECORD, "record").loop();
        animation.queueAnimation(TRACK_PROGRESS, "progress");
        // The progress track is tweened across the recognizer's configured maximum duration. The
        // tween is kept so both teardown handlers can cancel it.
        progressTween = animation.createTrackMoveTween(TRACK_PROGRESS, 1, Plugins.speechRecognizer.getConfig().maxDuration);
        animation.queueAnimation(TRACK_VOLUME, "volume");
        animation.setTrackAnimation(TRACK_SHAKE, "shake").loop().setListener(this::onShakeEvent);
        animation.setTrackAnimation(TRACK_PARTICLE, "particle").loop();
    }

    private void startAsr() {
        // The recording animations begin only when the start animation completes. The track is
        // kept so a recognized phrase can cancel it.
        SpineTrackAction startTrack = animation.setTrackAnimation(TRACK_BASE, "start")
                .onComplete(this::startRecordingAnimation);

        asrManager.startRecognition(asrText, asrMode, new AsrManagerListener() {
            @Override
            public void onError(AsrException exception) {
                onAsrFailure();
            }

            // A phrase match cancels the start track and takes the absorb-and-charge branch; an
            // error or phrase end takes the retry branch through onAsrFailure.
            @Override
            public void onPhrase(int code, Sentence sentence) {
                startTrack.cancel();
                onAsrFailed();
            }

            @Override
            public void onPhraseEnd(int score, Sentence sentence, Runnable runnable) {
                onAsrFailure();
            }
        });
    }

    private void playIdleAndListen() {
        // Recognition starts only after the optional start action completes, while idle loops on
        // its own track from this point.
        runPrepare(this::startAsr);

        animation.setTrackAnimation(TRACK_IDLE, "idle").loop();
    }

    private void requestListenStart() {
        ensurePermission(this::playIdleAndListen);
    }

    private void onVolumeChanged(GameWorld gameWorld, float v) {
        // Runs every frame as a world update listener. The level is sampled only while recording,
        // and NaN readings are dropped.
        if (asrManager.isRecording()) {
            float volume = asrManager.getInputLevel();
            if (!Float.isNaN(volume)) {
                updateVolumeEnergy(volume);
            }
        }
    }

    private void enterStage() {
        // Picks one of three absorb sounds per round; a pick of 2 gives asr_absorb_2, which
        // playAbsorb later plays.
        int randomAbsorbSfx = RandomUtil.pickFrom(1, 2, 3);
        absorbSfxName = "asr_absorb_" + randomAbsorbSfx;

        // The fade to 0 here is undone by fadeTo(1, 0.5f) in finishCharge.
        world3.fadeTo(0, 0.5f);
        animation.show();
        animation.resetSkeleton();
        // The maximum z order draws the effect above every entity with a lower order.
        animation.setZOrder(Integer.MAX_VALUE);
        // Listening starts only after the enter animation completes.
        animation.setTrackAnimationQueue(TRACK_BASE, "enter").setTask(this::requestListenStart);
        // The listener reference is kept so that finishStage can remove exactly this listener.
        volumeListener = this::onVolumeChanged;
        world3.addUpdateListener(volumeListener);
    }

    /**
     * Unlike runPrepare, this only starts the retry action if it is not already running, and
     * runnable runs immediately without waiting for the action.
     */
    private void runAfterRetry(Runnable runnable) {
        if (retryAction != null) {
            Action action = retryAction.get();
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        runnable.run();
    }

    private void runPrepare(Runnable runnable) {
        // runnable is appended to the start action's tasks, so it runs when that action completes;
        // an action that is already running is extended, not restarted.
        if (startAction != null) {
            Action action = startAction.get();
            action.addTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            runnable.run();
        }
    }

    private void runExitAction(Runnable runnable) {
        // Like runAfterRetry: the exit action is started if it is idle, and runnable runs at once
        // instead of waiting for it.
        if (exitAction != null) {
            Action action = exitAction.get();
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        }
        runnable.run();
    }

    private void runFire(Runnable runnable) {
        // With no fire action, runnable runs at once; for the charge callbacks, that counts as one
        // half immediately.
        if (fireAction != null) {
            Action action = fireAction.get();
            action.addTask(runnable);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    private void ensurePermission(Runnable runnable) {
        // Without permission 1001, the permission dialog is shown and listening goes through
        // delayedListen; with the permission, runnable runs directly.
        if (!Plugins.cloudService.hasPermission(1001)) {
            DialogGame dialog = UiDialogPermissionGame.getInstance();
            dialog.setListener(() -> delayedListen(runnable));
            dialog.show();
        } else if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Outcome when listening could not start. With a fire action, both the fire action and the
     * shoot-then-exit animation add a half charge. Without one, a target supplier gives shoot then
     * exit, and with neither, fail then exit plays.
     */
    private void playShootResult() {
        animation.getCurrentTrack(TRACK_IDLE);
        if (fireAction != null) {
            runFire(this::advanceFireCharge);
            if (targetSupplier != null) {
                SpineBones.setWorldPosition(animation.findBone("target"), targetSupplier.get());
            }
            animation.setTrackAnimationQueue(TRACK_BASE, "shoot").setTask(this::playExitThenAdvance);
        } else {
            if (targetSupplier != null) {
                SpineBones.setWorldPosition(animation.findBone("target"), targetSupplier.get());
                animation.setTrackAnimationQueue(TRACK_BASE, "shoot").setTask(this::playExitThenEnd);
            } else {
                animation.setTrackAnimationQueue(TRACK_BASE, "fail").setTask(this::playFailExit);
            }
        }
    }

    private void showEnergyLevel(int level) {
        // The volume track is scrubbed to level / 6, so level 3 sets a time of 0.5.
        animation.setTrackTime(TRACK_VOLUME, level / (float) MAX_ENERGY_LEVEL);

        ListUtils.shuffle(ENERGY_LEVELS);
        // The first level + 1 positions of the shuffled order are made visible, so which flash
        // slots light is random on each call; at level 6, all six show.
        for (int i = 0; i < ENERGY_LEVELS.size(); i++) {
            Integer index = ENERGY_LEVELS.get(i);
            SpineSlots.setVisible(animation.findSlotByName("magicwand_flash" + index), i <= level);
        }

        // Record speed grows linearly: 0.5 at level 0, 1.25 at level 3 and 2.0 at level 6. Shake
        // speed runs from 0.25 to 1.0 the same way, giving 0.625 at level 3.
        float timeScale = (0.5f + 1.5f * level / MAX_ENERGY_LEVEL);
        AnimationState.TrackEntry recordTrack = animation.findCurrentEntry("record");
        if (recordTrack != null) {
            recordTrack.setTimeScale(timeScale);
        }
        float shakeTimeScale = (0.25f + 0.75f * level / MAX_ENERGY_LEVEL);
        AnimationState.TrackEntry shakeTrack = animation.findCurrentEntry("shake");
        if (shakeTrack != null) {
            shakeTrack.setTimeScale(shakeTimeScale);
        }
    }

    /**
     * Common end of every branch: hides the effect and starts the finish sequence.
     */
    private void endRound() {
        animation.hide();
        finishStage();
    }

    private void advanceFireCharge() {
        this.chargeProgress += 0.5;
        // The exact comparison holds because 0.5 and 1 are exact floats, so the value steps 0,
        // then 0.5, then 1.0.
        if (this.chargeProgress == 1) {
            endRound();
        }
    }

    private void advanceExitCharge() {
        this.chargeProgress += 0.5;
        if (this.chargeProgress == 1) {
            endRound();
        }
    }

    private void playExitThenAdvance() {
        animation.setTrackAnimation(TRACK_BASE, "exit").setTask(this::advanceExitCharge);
    }

    private void endAfterExit() {
        endRound();
    }

    private void playExitThenEnd() {
        animation.setTrackAnimation(TRACK_BASE, "exit").setTask(this::endAfterExit);
    }

    private void updateVolumeEnergy(float volume) {
        int level;
        // Volume bands map to levels: 0.55 gives 4, 0.25 gives 2 and 0.05 gives 0.
        if (volume >= 0.9f) {
            level = 6;
        } else if (volume >= 0.7) {
            level = 5;
        } else if (volume >= 0.5) {
            level = 4;
        } else if (volume >= 0.3) {
            level = 3;
        } else if (volume >= 0.2) {
            level = 2;
        } else if (volume >= 0.1) {
            level = 1;
        } else {
            level = 0;
        }
        // Drops are limited to one step per call, so from energy 5 a silent reading of 0 becomes
        // 4.
        if (level < energyLevel - 1) {
            level = energyLevel - 1;
        }
        if (DebugFlags.DEBUG) {
            Gdx.app.log("ASR", "volume level:" + volume + ", energy level:" + level);
        }
        // Redraws only when the level changes. energyLevel is assigned after showEnergyLevel, so
        // onShakeEvent sees the new value only from then on.
        if (level != energyLevel) {
            showEnergyLevel(level);
            energyLevel = level;
        }
    }

    private void endAfterFailExit() {
        endRound();
    }

    private void playFailExit() {
        animation.setTrackAnimation(TRACK_BASE, "exit").setTask(this::endAfterFailExit);
    }

    private void advanceRetryCharge() {
        this.chargeProgress += 0.5;
        if (this.chargeProgress == 1) {
            endRound();
        }
    }

    private void advanceRetryExit() {
        this.chargeProgress += 0.5;
        if (this.chargeProgress == 1) {
            endRound();
        }
    }

    private void playRetryExit() {
        animation.setTrackAnimation(TRACK_BASE, "exit").setTask(this::advanceRetryExit);
    }

    private void endAfterShootExit() {
        endRound();
    }

    private void playShootExit() {
        animation.setTrackAnimation(TRACK_BASE, "exit").setTask(this::endAfterShootExit);
    }

    private void endAfterFailRetry() {
        endRound();
    }

    private void playFailExitAfterRetry() {
        animation.setTrackAnimation(TRACK_BASE, "exit").setTask(this::endAfterFailRetry);
    }

    /**
     * Outcome after onAsrFailure, branching like playShootResult into fire action plus shoot,
     * target shoot, or fail, with its own completion steps, each ending in endRound.
     */
    private void onRetryFailed() {
        animation.getCurrentTrack(TRACK_IDLE);
        if (fireAction != null) {
            runFire(this::advanceRetryCharge);
            if (targetSupplier != null) {
                SpineBones.setWorldPosition(animation.findBone("target"), targetSupplier.get());
            }
            animation.setTrackAnimationQueue(TRACK_BASE, "shoot").setTask(this::playRetryExit);
        } else {
            if (targetSupplier != null) {
                SpineBones.setWorldPosition(animation.findBone("target"), targetSupplier.get());
                animation.setTrackAnimationQueue(TRACK_BASE, "shoot").setTask(this::playShootExit);
            } else {
                animation.setTrackAnimationQueue(TRACK_BASE, "fail").setTask(this::playFailExitAfterRetry);
            }
        }
    }

    private void finishStage() {
        // The volume listener is removed before the finish action, so no energy updates run during
        // it.
        world3.removeUpdateListener(volumeListener);
        runFinishAction(this::finishCharge);
    }

    private void finishCharge() {
        // Restores the fade set to 0 in enterStage, then ends the stage.
        world3.fadeTo(1, 0.5f);
        finish();
    }

    /**
     * Charge outcome: the fire action's completion and the boom track's completion each add a half
     * charge, so the round ends once both are done. One second in, exit is set on the base track
     * while boom keeps playing on its own track.
     */
    private void startCharge() {
        animation.findTrack("charge");

        animation.getCurrentTrack(TRACK_IDLE);

        runFire(this::advanceBoomCharge);

        if (targetSupplier != null) {
            SpineBones.setWorldPosition(animation.findBone("target"), targetSupplier.get());
        }

        animation.setTrackAnimationQueue(TRACK_BASE, "shoot");

        world3.delayRun(this::exitAfterBoom, 1.0f);

        animation.setTrackAnimationQueue(TRACK_BOOM, "boom").setTask(this::advanceBoomExit);
    }

    private void playChargeAnim() {
        // Charge loops on the base track until startCharge, which playVoiceCheck receives as its
        // continuation.
        animation.setTrackAnimation(TRACK_BASE, "charge").loop();

        playVoiceCheck(this::startCharge);
    }

    private void onRecordEvent(SpineTrackAction action, String event) {
        if (event.equals("stop_record")) {
            animation.getCurrentTrack(TRACK_RECORD);
        }
    }

    private void playAbsorb() {
        // Plays the absorb sound picked in enterStage; the charge loop follows when the absorb
        // track completes.
        world3.createSoundNamed(absorbSfxName);
        SpineTrackAction track = animation.setTrackAnimation(TRACK_BASE, "absorb").setTask(this::playChargeAnim);
        track.setListener(this::onRecordEvent);
    }

    private void advanceBoomCharge() {
        this.chargeProgress += 0.5;
        if (this.chargeProgress == 1) {
            endRound();
        }
    }

    private void exitAfterBoom() {
        animation.setTrackAnimation(TRACK_BASE, "exit");
    }

    private void advanceBoomExit() {
        this.chargeProgress += 0.5;
        if (this.chargeProgress == 1) {
            endRound();
        }
    }

    /**
     * Entered when a phrase is recognized. It cancels the progress tween, fades both progress
     * slots out over 0.1 seconds and zeroes the volume track. It then starts the exit action
     * without waiting for it and plays the absorb sequence.
     */
    protected void onAsrFailed() {
        if (progressTween != null) {
            progressTween.cancel();
        }
        animation.resetTrack(TRACK_PROGRESS);
        animation.createBoneSlot("progress", "progress_1").tweenAlpha(0, 0.1f);
        animation.createBoneSlot("progress", "progress_2").tweenAlpha(0, 0.1f);

        animation.setTrackTime(TRACK_VOLUME, 0f);
        animation.resetTrack(TRACK_VOLUME);
        animation.getTrack(TRACK_SHAKE);
        animation.getTrack(TRACK_PARTICLE);
        runExitAction(this::playAbsorb);
    }

    /**
     * 播放结束动画后执行任务
     */
    public void runFinishAction(Runnable task) {
        // Has no isRunning check, unlike the other helpers; task is appended to the finish action,
        // so it runs when that action completes.
        if (finishAction != null) {
            Action action = finishAction.get();
            action.addTask(task);
            action.startIn(world3);
        } else if (task != null) {
            task.run();
        }
    }

    /**
     * 播放开始动画后执行任务
     */
    public void runFinish(Runnable task) {
        // Uses prepareAction: task waits for that action to complete, and onStart reaches
        // enterStage through this method.
        if (prepareAction != null) {
            Action action = prepareAction.get();
            action.addTask(task);
            if (!action.isRunning()) {
                action.startIn(world3);
            }
        } else {
            if (task != null) {
                task.run();
            }
        }
    }

    /**
     * 播放录音
     */
    public void playVoiceCheck(Runnable runnable) {
        // Hands runnable to RecordingPlayer.convertAndPlay along with world3 and true; in the
        // charge sequence, that continuation is startCharge.
        RecordingPlayer.convertAndPlay(world3, true, runnable);
    }

    /**
     * 添加ASR配置
     */
    public void setAsrConfig(LayoutParams config) {
        asrConfig = config;
        // Kept in a field and also pushed to the manager, replacing the PRIMARY config set by the
        // constructor.
        asrManager.setConfig(config);
    }

    /**
     * 设置动画实体
     */
    public void setAnimation(SpineAnimationEntity3 animation) {
        this.animation = animation;
    }

    /**
     * 设置关键字
     */
    public void setKeywords(String text, String... keywords) {
        asrText = text;
        // With no extra keywords, the full text is the only phrase, so setKeywords("hello")
        // listens for {"hello"}. The array is also what listenWithPermission recognizes;
        // registration errors are only reported.
        if (keywords.length == 0) {
            asrKeywords = new String[]{text};
        } else {
            asrKeywords = keywords;
        }

        asrManager.setPhrases(asrKeywords, new SpeechRecognizer.StartCallback() {

            @Override
            public void onError(AsrException e) {
                ExceptionHandler.reportException(e);
            }

            @Override
            public void onSuccess() {

            }
        });
    }

    /**
     * 设置语音识别模式
     */
    public void setAsrMode(int mode) {
        this.asrMode = mode;
    }

    public void setThreshold(float threshold) {
        this.threshold = threshold;
    }

    /**
     * 设置结束动作
     */
    public void setFinishAction(SupplierEx<Action> action) {
        this.finishAction = action;
    }

    /**
     * 设置开始动作
     */
    public void setStartAction(SupplierEx<Action> action) {
        this.startAction = action;
    }

    /**
     * 设置重新识别动作
     */
    public void setRetryAction(SupplierEx<Action> retryAction) {
        this.retryAction = retryAction;
    }

    /**
     * Entered on a recognition error or phrase end. It does the same teardown as onAsrFailed and
     * also reads the record track. It then starts the retry action without awaiting it and lets
     * onRetryFailed pick the outcome.
     */
    protected void onAsrFailure() {
        if (progressTween != null) {
            progressTween.cancel();
        }
        animation.resetTrack(TRACK_PROGRESS);
        animation.createBoneSlot("progress", "progress_1").tweenAlpha(0, 0.1f);
        animation.createBoneSlot("progress", "progress_2").tweenAlpha(0, 0.1f);

        animation.setTrackTime(TRACK_VOLUME, 0f);
        animation.resetTrack(TRACK_VOLUME);
        animation.getTrack(TRACK_SHAKE);
        animation.getTrack(TRACK_PARTICLE);
        animation.getCurrentTrack(TRACK_RECORD);
        runAfterRetry(this::onRetryFailed);
    }

    /**
     * 设置消失动作
     */
    public void setExitAction(SupplierEx<Action> exitAction) {
        this.exitAction = exitAction;
    }

    /**
     * 设置发射动作
     */
    public void setFireAction(SupplierEx<Action> fireAction) {
        this.fireAction = fireAction;
    }

    /**
     * 设置发射目标地址提供者，会设置在骨骼动画的target骨骼上
     */
    public void setTargetSupplier(SupplierEx<Vector2> targetSupplier) {
        this.targetSupplier = targetSupplier;
    }

    /**
     * 设置预处理动作
     */
    public void setPrepareAction(SupplierEx<Action> prepareAction) {
        this.prepareAction = prepareAction;
    }

    /**
     * 在预处理动作之前执行
     */
    public void preConfigure() {

    }

    /**
     * Hook for subclasses to change how enterStage is deferred; by default, it waits for the
     * prepare action.
     */
    protected void runAfterConfigure(Runnable runnable) {
        runFinish(runnable);
    }

    @Override
    public void onStart() {
        // preConfigure runs first so that a subclass can set suppliers and config before the
        // prepare action is fetched.
        preConfigure();
        runAfterConfigure(this::enterStage);
    }
}
