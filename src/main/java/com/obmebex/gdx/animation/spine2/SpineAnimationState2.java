/*
 * Spine 2 animation state that also serves as an AnimationController. attach poses a
 * SpineSkeleton2 from the current tracks, and updateTrack advances one track alone. A changed
 * flag, set by updateTrack and overwritten by setEnabled, is what isDone reports.
 */
package com.obmebex.gdx.animation.spine2;

import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.Animation;
import com.esotericsoftware.spine2.AnimationState;
import com.esotericsoftware.spine2.AnimationStateData;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.AnimationPlayback;

/**
 * Spine的动画状态。 用于操作某一动画。
 * 
 */
public class SpineAnimationState2 extends AnimationState implements AnimationController<AnimationState.TrackEntry> {

    /**
     * Set by updateTrack() and by setEnabled(); isDone() returns it.
     */
    private boolean changed;

    public SpineAnimationState2(AnimationStateData data) {
        super(data);
    }

    /**
     * @return 指定轨道的动画
     */
    public Animation getAnimationAt(int trackIndex) {
        // Stays null when no entry is playing on the track.
        Animation animation = null;
        if (getCurrent(trackIndex) != null) {
            animation = getCurrent(trackIndex).getAnimation();
        }
        return animation;
    }

    @Override
    public void attach(AnimationPlayback target) {
        // Only a SpineSkeleton2 is accepted; any other AnimationPlayback fails the cast. apply
        // poses bones and slots but leaves the world transform to the caller.
        super.apply((SpineSkeleton2) target);
    }

    /**
     * Advances only the given track: the other tracks are held at time scale 0 for this update.
     */
    @Override
    public void updateTrack(int trackIndex, float delta) {
        Array<AnimationState.TrackEntry> tracks = getTracks();
        // Example: with tracks [A, B] and trackIndex 1, A's time scale is saved and set to 0, the
        // update moves only B, and then A gets its scale back. An index past the end holds every
        // track.
        AnimationState.TrackEntry[] held = new AnimationState.TrackEntry[tracks.size];
        float[] timeScales = new float[tracks.size];
        for (int i = 0; i < tracks.size; i++) {
            AnimationState.TrackEntry entry = tracks.get(i);
            if (entry != null && i != trackIndex) {
                held[i] = entry;
                timeScales[i] = entry.getTimeScale();
                entry.setTimeScale(0);
            }
        }
        super.update(delta);
        for (int i = 0; i < held.length; i++) {
            if (held[i] != null) {
                held[i].setTimeScale(timeScales[i]);
            }
        }
        this.changed = true;
    }

    @Override
    public boolean isDone() {
        return this.changed;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.changed = enabled;
    }
}
