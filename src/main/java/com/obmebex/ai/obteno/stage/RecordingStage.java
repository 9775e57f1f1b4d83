/*
 * Drives a speech-recording animation on top of SpeechShootStage: starting to listen plays a start
 * track, then a record phase with progress, volume, shake and particle tracks, while the ASR
 * manager runs recognition. On an error or a phrase end, the failure path removes the progress and
 * volume display, queues a fail animation and restarts listening, optionally tied to an action
 * supplied through setActionRef. Voice check saves and plays the recording on a new thread, under
 * a session id that is created on first use unless set beforehand.
 */
package com.obmebex.ai.obteno.stage;

import com.obmebex.ai.obteno.util.asr.DialogueRecordings;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.asr.AsrException;
import com.obmebex.gdx.asr.manager.AsrManagerListener;
import com.obmebex.gdx.plugin.Plugins;

import functional.SupplierEx;

import speech.Sentence;

import java.util.UUID;

public class RecordingStage extends SpeechShootStage {

    private SupplierEx<Action> actionRef;
    private String sessionId;

    private void shakeTarget(SpineTrackAction action, String val) {
        // Slot alpha is energy as a fraction of the maximum; for example, energy 3 with a maximum
        // of 10 gives alpha 0.3.
        SpineSlots.setAlpha(animation.findSlotByName("tf_shake"), energyLevel / (float) MAX_ENERGY_LEVEL);
    }

    private void playRecordPhase() {
        // record
        animation.setTrackAnimation(TRACK_RECORD, "record").loop();
        animation.queueAnimation(TRACK_PROGRESS, "progress");
        // Moves the progress track towards 1 over the recognizer's configured maximum duration.
        progressTween = animation.createTrackMoveTween(TRACK_PROGRESS, 1f, Plugins.speechRecognizer.getConfig().maxDuration);
        // volume
        animation.queueAnimation(TRACK_VOLUME, "volume");
        animation.setTrackAnimation(TRACK_SHAKE, "shake").loop().setListener((action, val) -> shakeTarget(action, val));
        animation.setTrackAnimation(TRACK_PARTICLE, "particle").loop();
    }

    private void startListening() {
        // The record phase begins only when the start animation completes, while recognition
        // starts straight away.
        SpineTrackAction track = animation.setTrackAnimation(TRACK_BASE, "start").onComplete(() -> playRecordPhase());
        asrManager.startRecognition(asrText, asrMode, new AsrManagerListener() {
            @Override
            public void onError(AsrException e) {
                onAsrFailure();
            }

            @Override
            public void onPhrase(int id, Sentence sentence) {
                track.cancel();
                onAsrFailed();
            }

            @Override
            public void onPhraseEnd(int id, Sentence sentence, Runnable onAudioTransmitted) {
                onAsrFailure();
            }
        });
        animation.setTrackAnimation(TRACK_IDLE, "idle").loop();
    }

    /**
     * With no supplier the runnable runs at once; if the supplied action is running it also runs
     * at once, otherwise it becomes the action's task and the action is started.
     */
    private void runAfterAction(Runnable runnable) {
        if (actionRef != null) {
            Action action = actionRef.get();
            if (action.isRunning()) {
                runnable.run();
            } else {
                action.setTask(runnable).startIn(world3);
            }
        } else {
            runnable.run();
        }
    }

    @Override
    protected void onAsrFailure() {
        // Fades both progress slots out over 0.1 seconds before the fail animation is queued.
        progressTween.cancel();
        animation.resetTrack(TRACK_PROGRESS);
        animation.createBoneSlot("progress", "progress_1").tweenAlpha(0f, 0.1f);
        animation.createBoneSlot("progress", "progress_2").tweenAlpha(0f, 0.1f);
        animation.setTrackTime(TRACK_VOLUME, 0f);
        animation.resetTrack(TRACK_VOLUME);
        animation.getTrack(TRACK_SHAKE);
        animation.getTrack(TRACK_PARTICLE);
        animation.getCurrentTrack(TRACK_RECORD);
        animation.getCurrentTrack(TRACK_IDLE);
        animation.setTrackAnimationQueue(TRACK_BASE, "fail");
        runAfterAction(() -> startListening());
    }

    public void setActionRef(SupplierEx<Action> actionRef) {
        this.actionRef = actionRef;
    }

    @Override
    public void playVoiceCheck(Runnable finishNow) {
        // saving and playing the recording runs on its own thread
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (sessionId == null) {
                    // Generated only when none was set, and kept for later voice checks.
                    sessionId = UUID.randomUUID().toString();
                }
                DialogueRecordings.saveRecording(sessionId);
                DialogueRecordings.playRecording(world3, sessionId, finishNow);
            }
        }).start();
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
