package com.obmebex.gdx.action.audio;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.action.control.SequenceAction;
import com.obmebex.gdx.action.spine.SpineTrackAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.media.LipSyncUtils;

import app.timing.DelayedAction;
import functional.ConsumerEx;
import functional.TwoArgConsumer;

/**
 * A sequence of Audio actions, optionally looping a spine animation while it plays.
 */
public class AudioGroup extends SequenceAction<AudioGroup, Audio> {

    private String animationName;

    private SpineTrackAction animationTrack;

    private SpineAnimationEntity3 spineAnimation;

    /** Runs when the group starts; set by onStart. */
    private Runnable startTask;

    private boolean started;

    public AudioGroup() {
    }

    /**
     * Runs the task when the group starts playing, or at once when it has already started (a
     * group returned by a play call is started). A later call replaces an earlier task that has
     * not run yet.
     */
    public AudioGroup onStart(Runnable task) {
        if (started) {
            if (task != null) {
                task.run();
            }
        } else {
            startTask = task;
        }
        return this;
    }

    @Override
    public void init(ActionManager actionManager) {
        started = true;
        super.init(actionManager);
        if (startTask != null) {
            Runnable task = startTask;
            startTask = null;
            task.run();
        }
    }

    /**
     * Only audios already in the group get the listener; later ones do not. A null listener is
     * ignored.
     */
    public AudioGroup addListener(TwoArgConsumer<Audio, String> listener) {
        if (listener != null) {
            for (Audio audio : getChildren()) {
                audio.withListener(listener);
            }
        }
        return this;
    }

    @Override
    public void onEnter(ActionManager actionManager) {
        super.onEnter(actionManager);
        // animationTrack is set in onAdded; if it is looping, it is stopped at the next keyframe
        // rather than immediately.
        if (animationTrack != null && animationTrack.isRunning()) {
            DelayedAction.ofRunnable(() -> this.onAnimationEnd()).
                setDuration(LipSyncUtils.getTimeUntilNextKeyframe(animationTrack)).
                startIn(actionManager);
        }
    }

    private void onAnimationEnd() {
        animationTrack.stopAnimation();
    }

    /**
     * Like addListener, this reaches only the current children; a null handler is ignored.
     */
    public AudioGroup setNameHandler(ConsumerEx<String> nameHandler) {
        if (nameHandler != null) {
            for (Audio audio : getChildren()) {
                audio.setValueCallback(nameHandler);
            }
        }
        return this;
    }

    /**
     * index must be within the children list.
     */
    public Audio getAudio(int index) {
        return getChildren().get(index);
    }

    /**
     * @param animationName
     *            the animationName to set
     */
    public void setAnimationName(String animationName) {
        this.animationName = animationName;
    }

    /**
     * @param animationEntity
     *            the animationEntity to set
     */
    public void setAnimation(SpineAnimationEntity3 animationEntity) {
        this.spineAnimation = animationEntity;
    }

    /**
     * Stops other running audio groups and starts looping the animation
     * @param actionManager
     */
    @Override
    public void onAdded(ActionManager actionManager) {
        super.onAdded(actionManager);

        // Repeats until no AudioGroup reports running, so groups still running after one stop pass
        // are stopped again.
        while (actionManager.hasRunningOfClass(AudioGroup.class))
            actionManager.stopAllOfClass(AudioGroup.class);
        // The animation loops only when both the entity and the name are set.
        if (spineAnimation != null && animationName != null) {
            animationTrack = spineAnimation.playWithoutTrack(animationName).loop();
        }
    }
}
