package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.animation.spine3.SpineBones;

/**
 * Accessor for the Spine {@link Bone}, in the world's terms (SpineBones writes them through the
 * parent into the bone's local values): the scenes turn a bone (type 1, e.g. a wheel
 * tweened to 360) and slide it along x (type 4, the family race's map bone tweened to its world x
 * minus 200).
 */
public class BoneAccessor implements TweenAccessor<Bone> {

    public static final int ROTATION = 1;
    public static final int X = 4;

    @Override
    public int getValues(Bone target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case ROTATION:
            returnValues[0] = target.getWorldRotationX();
            return 1;
        case X:
            returnValues[0] = target.getWorldX();
            return 1;
        }
        return -1;
    }

    @Override
    public void setValues(Bone target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case ROTATION:
            SpineBones.setWorldRotation(target, newValues[0]);
            break;
        case X:
            SpineBones.setWorldX(target, newValues[0]);
            break;
        }
    }
}
