/*
 * Maps tween types 1 to 6 onto a Positionable's getters and setters so the tween engine can
 * animate it. getValues fills returnValues and returns how many slots it filled, and setValues
 * writes back the same slots.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import gameobject.Positionable;

/**
 * Accessor for the {@link Positionable} object: position, rotation, scale and alpha.
 */
public class PositionableAccessor implements TweenAccessor<Positionable> {

    // Identifiers

    public static final int X = 1;
    public static final int Y = 2;
    public static final int XY = 3;
    public static final int ROTATION = 4;
    public static final int SCALE = 5;
    public static final int ALPHA = 6;

    @Override
    public int getValues(Positionable target, int tweenType, float[] returnValues) {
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
        case ROTATION:
            returnValues[0] = target.getRotation();
            return 1;
        // SCALE reads and writes two values, x then y, so a SCALE tween needs a target for each
        // axis; for example, 2 and 2 double both.
        case SCALE:
            returnValues[0] = target.getScaleX();
            returnValues[1] = target.getScaleY();
            return 2;
        case ALPHA:
            returnValues[0] = target.getAlpha();
            return 1;
        }
        // Any other type returns -1, and setValues leaves the target unchanged for it.
        return -1;
    }

    @Override
    public void setValues(Positionable target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case X:
            target.setX(newValues[0]);
            break;
        case Y:
            target.setY(newValues[0]);
            break;
        case XY:
            // XY sets both coordinates in one setPosition call rather than through separate setX
            // and setY calls.
            target.setPosition(newValues[0], newValues[1]);
            break;
        case ROTATION:
            target.setRotation(newValues[0]);
            break;
        case SCALE:
            target.setScaleX(newValues[0]);
            target.setScaleY(newValues[1]);
            break;
        case ALPHA:
            target.setAlpha(newValues[0]);
            break;
        }
    }
}
