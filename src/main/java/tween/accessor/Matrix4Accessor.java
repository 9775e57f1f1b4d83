/*
 * Tweens a 2D view of a libGDX Matrix4: translation x and y, scale x and y, and a rotation angle
 * about the z axis. getValues reads these through Matrix4's getters, and setValues writes them
 * through the static helpers, which can also be called directly. All helpers and both value
 * methods share one set of static temporary objects.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Quaternion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Matrix4Accessor implements TweenAccessor<Matrix4> {

    // Identifiers
    public static final int POSITION = 1;
    public static final int SCALE = 2;
    public static final int ROTATION = 3;

    /**
     * These are shared by every call and every instance. getScale and getPosition return
     * TMP_VECTOR2 itself, so a later call to either one overwrites a result the caller still
     * holds; callers must copy the result to keep it.
     */
    private static Vector2 TMP_VECTOR2 = new Vector2();
    private static Vector3 TMP_VECTOR3 = new Vector3();
    private static Quaternion TMP_QUATERNION = new Quaternion();
    
    /**
     * get Rotation from matrix
     */
    public static float getRotation(Matrix4 target){
        // getAngleAround gives degrees from 0 to 360. Values above 180 are shifted down by 360, so
        // 270 becomes -90 and the result lies in (-180, 180].
        float degree = target.getRotation(TMP_QUATERNION)
                            .getAngleAround(0,0,1);
        if (degree > 180) degree-=360;
        return degree;
    }

    /**
     * get Scale from matrix
     */
    public static Vector2 getScale(Matrix4 target){
        target.getScale(TMP_VECTOR3);
        Vector2 result = TMP_VECTOR2;
        result.x = TMP_VECTOR3.x;
        result.y = TMP_VECTOR3.y;
        return result;
    }

    /**
     * get Position from matrix
     */
    public static Vector2 getPosition(Matrix4 target){
        target.getTranslation(TMP_VECTOR3);
        Vector2 result = TMP_VECTOR2;
        result.x = TMP_VECTOR3.x;
        result.y = TMP_VECTOR3.y;
        return result;
    }
    
    /**
     * set ScaleXY in matrix
     */
    public static void setScaleXY(Matrix4 target, float scaleX, float scaleY){
        float[] mat = target.val;
        // val is column-major, so index 0 is M00 and index 5 is M11. Only these two diagonal
        // entries are replaced; all others, including any rotation terms, keep their values.
        mat[0] = scaleX;
        mat[5] = scaleY;
    }
    
    /**
     * set Rotation in matrix
     */
    public static void setRotationZ(Matrix4 target, float angle){
        // Matrix4.set(Quaternion) replaces the whole matrix with this rotation about z, given in
        // degrees, so earlier translation and scale are not kept.
        target.set(TMP_QUATERNION.setFromAxis(0,0, 1,angle));
    }

    /**
     * set TranslationXY in matrix
     */
    public static void setTranslationXY(Matrix4 target, float posX, float posY){
        // setToTranslation first resets the matrix to identity, so scale and rotation are lost.
        // setPositionXY changes only the translation.
        target.setToTranslation(posX,posY,0);
    }

    /**
     * set Scale in matrix
     */
    public static void setScaleXYZ(Matrix4 target, float scaleX, float scaleY){
        // Resets the matrix to a pure scaling, with z scale set to 0.
        target.setToScaling(scaleX,scaleY,0);
    }
    
    /**
     * set Position in matrix
     */
    public static void setPositionXY(Matrix4 target, float posX, float posY){
        // Only the translation entries change, with z translation set to 0; scale and rotation
        // entries stay.
        target.setTranslation(posX,posY,0);
    }


    @Override
    public int getValues(Matrix4 target, int tweenType, float[] returnValues) {
            
	        switch (tweenType){
	            case POSITION: Vector3 position  = target.getTranslation(TMP_VECTOR3);
                                returnValues[0] = position.x;
                                returnValues[1] = position.y;
                                return 2;
	            
	            case SCALE: Vector3 scale  = target.getScale(TMP_VECTOR3);
                                returnValues[0] = scale.x;
	                            returnValues[1] = scale.y;
	                            return 2;
	                            
	            case ROTATION:     returnValues[0] = getRotation(target);
	                            return 1;
	            default:        break;
	        }
	
	        return -1;
    }

    @Override
    public void setValues(Matrix4 target, int tweenType, float[] newValues) {
    	
	         switch (tweenType){
                // POSITION writes through setPositionXY, which keeps scale and rotation. ROTATION
                // writes through setRotationZ, which replaces the whole matrix.
                case POSITION: setPositionXY(target,newValues[0],newValues[1]);
                                break;
                case SCALE:  setScaleXY(target,newValues[0],newValues[1]);
                                break;
                case ROTATION:     setRotationZ(target,newValues[0]);
                                break;
                default:        break;
	         }
    }

}
