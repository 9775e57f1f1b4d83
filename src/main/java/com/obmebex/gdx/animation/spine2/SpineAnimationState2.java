package com.obmebex.gdx.animation.spine2;

import com.esotericsoftware.spine2.Animation;
import com.esotericsoftware.spine2.AnimationState;
import com.esotericsoftware.spine2.AnimationStateData;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.AnimationPlayback;

/**
 * Spine的动画状态。 用于操作某一动画。
 * 
 */
public class SpineAnimationState2 extends AnimationState implements AnimationController {

    /**
     * Set by d() and by setEnabled(); isDone() returns it.
     */
    private boolean changed;

    public SpineAnimationState2(AnimationStateData data) {
        super(data);
    }

    /**
     * @return 指定轨道的动画
     */
    public Animation getAnimationAt(int trackIndex) {
        Animation animation = null;
        // Null when the track has no entry.
        if (getCurrent(trackIndex) != null) {
            animation = getCurrent(trackIndex).getAnimation();
        }
        return animation;
    }

    @Override
    public void attach(AnimationPlayback target) {
        // Accepts only a SpineSkeleton2; any other playback throws ClassCastException.
        super.apply((SpineSkeleton2) target);
    }

    @Override
    public void d(int trackIndex, float loopCount) {
        super.d(trackIndex, loopCount);
        this.changed = true;
    }

    @Override
    public boolean isDone() {
        return this.changed;
    }

    /**
     * Writes the same flag isDone() returns.
     */
    @Override
    public void setEnabled(boolean enabled) {
        this.changed = enabled;
    }
}
