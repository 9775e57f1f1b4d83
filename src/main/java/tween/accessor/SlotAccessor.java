package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.esotericsoftware.spine.Slot;
import com.obmebex.gdx.animation.spine3.SpineSlots;

/**
 * Accessor for the Spine {@link Slot}: tweens its alpha (its color's a), e.g. for shine fades.
 */
public class SlotAccessor implements TweenAccessor<Slot> {

    // Identifiers

    public static final int ALPHA = 2;

    @Override
    public int getValues(Slot target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case ALPHA:
            returnValues[0] = SpineSlots.getAlpha(target);
            return 1;
        }
        return -1;
    }

    @Override
    public void setValues(Slot target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case ALPHA:
            SpineSlots.setAlpha(target, newValues[0]);
            break;
        }
    }
}
