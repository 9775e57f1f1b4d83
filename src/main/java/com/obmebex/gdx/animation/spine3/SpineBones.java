package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Bone values the served Spine 3.8 runtime has no single member for.
 */
public final class SpineBones {

    /**
     * Objects the scenes keep on bones (an index, a flag, the tween moving the bone, the entity
     * placed on it); the served runtime has no user data of its own.
     */
    private static final Map<Bone, Object> userData = new WeakHashMap<>();

    /**
     * Bone.active, package-private in the served runtime (Skeleton sets it from the skin).
     */
    private static Field activeField;

    private SpineBones() {
    }

    /**
     * The bone's world position (getWorldX, getWorldY: the skeleton is placed at its entity's
     * position, so this is the position in the game world), as a new vector.
     */
    public static Vector2 worldPosition(Bone bone) {
        return new Vector2(bone.getWorldX(), bone.getWorldY());
    }

    /**
     * Places the bone at the given world position, written through its parent into its local x
     * and y; the world values follow on the skeleton's next world transform update.
     */
    public static void setWorldPosition(Bone bone, Vector2 world) {
        new SpineBonePositionable(bone).setPosition(world.x, world.y);
    }

    public static void setWorldPosition(Bone bone, float x, float y) {
        new SpineBonePositionable(bone).setPosition(x, y);
    }

    /**
     * Places the bone at the given world x (its world y kept), written through its parent into its
     * local x and y like setWorldPosition.
     */
    public static void setWorldX(Bone bone, float x) {
        new SpineBonePositionable(bone).setX(x);
    }

    /**
     * Places the bone at the given world y (its world x kept), written through its parent into its
     * local x and y like setWorldPosition.
     */
    public static void setWorldY(Bone bone, float y) {
        new SpineBonePositionable(bone).setY(y);
    }

    /**
     * Turns the bone to the given world rotation (getWorldRotationX's value), written through its
     * parent into its local rotation like setWorldPosition.
     */
    public static void setWorldRotation(Bone bone, float degrees) {
        new SpineBonePositionable(bone).setRotation(degrees);
    }

    /**
     * Gives the bone the world x scale (getWorldScaleX's value; a negative value also mirrors the
     * bone), written into its local scaleX through the scale its parent (or, for the root, the
     * skeleton) lays along the bone's x axis. The world values follow on the skeleton's next world
     * transform update.
     */
    public static void setWorldScaleX(Bone bone, float scaleX) {
        float r = (bone.getRotation() + bone.getShearX()) * MathUtils.degRad;
        float parentScale = parentScaleAlong(bone, MathUtils.cos(r), MathUtils.sin(r));
        bone.setScaleX(parentScale == 0 ? scaleX : scaleX / parentScale);
    }

    /**
     * Gives the bone the world y scale (getWorldScaleY's value), like setWorldScaleX along the
     * bone's y axis.
     */
    public static void setWorldScaleY(Bone bone, float scaleY) {
        float r = (bone.getRotation() + 90 + bone.getShearY()) * MathUtils.degRad;
        float parentScale = parentScaleAlong(bone, MathUtils.cos(r), MathUtils.sin(r));
        bone.setScaleY(parentScale == 0 ? scaleY : scaleY / parentScale);
    }

    private static float parentScaleAlong(Bone bone, float x, float y) {
        Bone parent = bone.getParent();
        float wx, wy;
        if (parent == null) {
            wx = x * bone.getSkeleton().getScaleX();
            wy = y * bone.getSkeleton().getScaleY();
        } else {
            wx = parent.getA() * x + parent.getB() * y;
            wy = parent.getC() * x + parent.getD() * y;
        }
        return (float) Math.sqrt(wx * wx + wy * wy);
    }

    /**
     * The bone's local position (getX, getY: in its parent's space), as a new vector.
     */
    public static Vector2 localPosition(Bone bone) {
        return new Vector2(bone.getX(), bone.getY());
    }

    /**
     * The object kept on the bone, or null when none was set.
     */
    public static Object getUserData(Bone bone) {
        synchronized (userData) {
            return userData.get(bone);
        }
    }

    public static void setUserData(Bone bone, Object data) {
        synchronized (userData) {
            userData.put(bone, data);
        }
    }

    /**
     * Makes the bone inactive: isActive() answers false and the renderer skips the bone's slots,
     * until the skeleton sets it from the skin again (Skeleton.updateCache, on a skin or
     * constraint change).
     */
    public static void deactivate(Bone bone) {
        try {
            activeField().setBoolean(bone, false);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException("Cannot deactivate bone " + bone, e);
        }
    }

    private static synchronized Field activeField() throws NoSuchFieldException {
        if (activeField == null) {
            Field field = Bone.class.getDeclaredField("active");
            field.setAccessible(true);
            activeField = field;
        }
        return activeField;
    }
}
