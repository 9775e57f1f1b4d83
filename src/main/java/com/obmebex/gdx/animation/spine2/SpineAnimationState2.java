package com.obmebex.gdx.animation.spine2;

import com.esotericsoftware.spine2.a_2;
import com.esotericsoftware.spine2.b_2;
import com.esotericsoftware.spine2.c_2;
import com.obmebex.gdx.animation.AnimationController;
import com.obmebex.gdx.animation.AnimationPlayback;

/**
 * Spine的动画状态。 用于操作某一动画。
 * 
 */
public class SpineAnimationState2 extends b_2 implements AnimationController {

    /**
     * Set by d() and by setEnabled(); isDone() returns it.
     */
    private boolean changed;

    public SpineAnimationState2(c_2 data) {
        super(data);
    }

    /**
     * @return 指定轨道的动画
     */
    public a_2 getAnimationAt(int trackIndex) {
        a_2 animation = null;
        // Null when the track has no entry.
        if (b(trackIndex) != null) {
            animation = b(trackIndex).f();
        }
        return animation;
    }

    @Override
    public void attach(AnimationPlayback target) {
        // Accepts only a SpineSkeleton2; any other playback throws ClassCastException.
        super.k((SpineSkeleton2) target);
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
