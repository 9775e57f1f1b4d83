package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.obmebex.gdx.physics.PhysicsObject;

/**
 * Accessor for the {@link PhysicsObject} object: tweens the body's position and its angle in
 * degrees. The position is set with moveTo, which is skipped while the physics world is locked.
 */
public class PhysicsAccessor implements TweenAccessor<PhysicsObject> {

    // Identifiers

    public static final int X = 1;
    public static final int Y = 2;
    public static final int XY = 3;
    public static final int ANGLE = 4;

    @Override
    public int getValues(PhysicsObject target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case X:
            returnValues[0] = target.getX();
            return 1;
        case Y:
            returnValues[0] = target.getY();
            return 1;
        case XY:
            returnValues[0] = target.getX();
            returnValues[1] = target.getY();
            return 2;
        case ANGLE:
            returnValues[0] = target.getAngle();
            return 1;
        }
        return -1;
    }

    @Override
    public void setValues(PhysicsObject target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case X:
            target.moveTo(newValues[0], target.getY());
            break;
        case Y:
            target.moveTo(target.getX(), newValues[0]);
            break;
        case XY:
            target.moveTo(newValues[0], newValues[1]);
            break;
        case ANGLE:
            target.setAngle(newValues[0]);
            break;
        }
    }
}
