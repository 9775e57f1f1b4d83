package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Vector2;

/**
 * Accessor for the {@link Vector2} object.
 */
public class Vector2Accessor implements TweenAccessor<Vector2> {

    // Identifiers

    public static final int X = 1;
    public static final int Y = 2;
    public static final int XY = 3;
    public static final int ANGLE = 4;
    public static final int LENGTH = 7;
    
    @Override
    public int getValues(Vector2 target, int tweenType, float[] returnValues) {
        
        // Returns 1 or 2 values written, or -1 for an unknown type.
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
        case ANGLE:
            returnValues[0] = target.angle();
            return 1;
        case LENGTH:
            returnValues[0] = target.len();
            return 1;
        }
        return -1;
    }
    
    @Override
    public void setValues(Vector2 target, int tweenType, float[] newValues) {
       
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
        case ANGLE:
            target.setAngle(newValues[0]);
            break;
        case LENGTH:
            // the new value scales the vector along its current direction
            float angle = target.angleRad();
            // Math.cos and Math.sin take radians, so the angle from angleRad() is used as radians. The
            // result's length is the absolute new value: angle 0 with value 3 gives (3, 0), and
            // value -3 gives (-3, 0).
            target.x =  newValues[0] * (float) Math.cos(angle);
            target.y =  newValues[0] * (float) Math.sin(angle);
            break;
        }
    }
}
