package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.esotericsoftware.spine.Bone;
import com.obmebex.gdx.animation.spine3.SpineBones;

/**
 * Accessor for the Spine {@link Bone}, in the world's terms (SpineBones writes them through the
 * parent into the bone's local values): the scenes turn a bone (type 1, e.g. a wheel
 * tweened to 360), slide it along x (type 4, the family race's map bone tweened to its world x
 * minus 200) or y (type 5, a camera bone), move it to a point (type 103, a hook or a tongue
 * reaching for an item), and scale it, by one value on both axes (type 102, a face popped in
 * from 0) or by one value each (type 101, a caterpillar grown back to its scales).
 */
public class BoneAccessor implements TweenAccessor<Bone> {

    public static final int ROTATION = 1;
    public static final int X = 4;
    public static final int Y = 5;
    public static final int SCALE_XY = 101;
    public static final int SCALE = 102;
    public static final int POSITION = 103;

    @Override
    public int getValues(Bone target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case ROTATION:
            returnValues[0] = target.getWorldRotationX();
            return 1;
        case X:
            returnValues[0] = target.getWorldX();
            return 1;
        case Y:
            returnValues[0] = target.getWorldY();
            return 1;
        case SCALE_XY:
            returnValues[0] = target.getWorldScaleX();
            returnValues[1] = target.getWorldScaleY();
            return 2;
        case SCALE:
            returnValues[0] = target.getWorldScaleX();
            return 1;
        case POSITION:
            returnValues[0] = target.getWorldX();
            returnValues[1] = target.getWorldY();
            return 2;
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
        case Y:
            SpineBones.setWorldY(target, newValues[0]);
            break;
        case SCALE_XY:
            SpineBones.setWorldScaleX(target, newValues[0]);
            SpineBones.setWorldScaleY(target, newValues[1]);
            break;
        case SCALE:
            SpineBones.setWorldScaleX(target, newValues[0]);
            SpineBones.setWorldScaleY(target, newValues[0]);
            break;
        case POSITION:
            SpineBones.setWorldPosition(target, newValues[0], newValues[1]);
            break;
        }
    }
}
