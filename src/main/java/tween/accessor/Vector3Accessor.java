/*
 * Lets the Universal Tween Engine read and write a libGDX Vector3 by tween type. getValues copies
 * the chosen components into the engine's array and reports how many it copied. setValues writes
 * the same components back, in the same slot order.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Vector3;

/**
 * Accessor for the {@link Vector3} object. X, Y and XY have the same identifiers as in
 * {@link Vector2Accessor}.
 */
public class Vector3Accessor implements TweenAccessor<Vector3> {

    // Identifiers

    public static final int X = 1;
    public static final int Y = 2;
    public static final int XY = 3;
    /**
     * Z tweens one value. XYZ tweens three, in slots 0, 1 and 2 as x, y and z.
     */
    public static final int Z = 4;
    public static final int XYZ = 5;

    /**
     * Returns how many values were written, e.g. 3 for XYZ, so the engine knows how many slots to
     * animate. The array must hold at least that many.
     */
    @Override
    public int getValues(Vector3 target, int tweenType, float[] returnValues) {
        switch (tweenType) {
        case X:
            returnValues[0] = target.x;
            return 1;
        case Y:
            returnValues[0] = target.y;
            return 1;
        case XY:
            returnValues[0] = target.x;
            returnValues[1] = target.y;
            return 2;
        case Z:
            returnValues[0] = target.z;
            return 1;
        case XYZ:
            returnValues[0] = target.x;
            returnValues[1] = target.y;
            returnValues[2] = target.z;
            return 3;
        }
        // Any other type writes nothing and returns -1.
        return -1;
    }

    /**
     * Reads newValues in the order getValues fills them. An unknown type leaves the vector as it
     * is.
     */
    @Override
    public void setValues(Vector3 target, int tweenType, float[] newValues) {
        switch (tweenType) {
        case X:
            target.x = newValues[0];
            break;
        case Y:
            target.y = newValues[0];
            break;
        case XY:
            target.x = newValues[0];
            target.y = newValues[1];
            break;
        case Z:
            target.z = newValues[0];
            break;
        case XYZ:
            target.x = newValues[0];
            target.y = newValues[1];
            target.z = newValues[2];
            break;
        }
    }
}
