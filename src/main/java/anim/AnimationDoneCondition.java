package anim;

import com.esotericsoftware.spine.AnimationState;
import com.obmebex.gdx.animation.SpineAnimationEntity;

import condition.BooleanCondition;

/**
 * True once the animation on an entity's first track has played through (or nothing plays on it).
 * A looping animation never counts as done.
 */
public class AnimationDoneCondition implements BooleanCondition {

    private final SpineAnimationEntity entity;

    public AnimationDoneCondition(SpineAnimationEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean value() {
        AnimationState.TrackEntry entry = entity.getCurrentEntry(0);
        return entry == null || (!entry.getLoop() && entry.isComplete());
    }
}
