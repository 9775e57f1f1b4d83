package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;

import gameobject.Point2;
import gameobject.Positionable;

/**
 * A spine bone seen as a {@link Positionable}, so links and tweens can follow or move it.
 * Position and rotation are read in world terms (the skeleton sits at its entity's position, so
 * this is the game world) and written back through the parent bone into the bone's local values;
 * the world values follow on the skeleton's next world transform update. A bone has no alpha,
 * origin or speed of its own, so those are kept here.
 */
public class SpineBonePositionable implements Positionable {

    private final Bone bone;
    private float alpha = 1f;
    private float originX;
    private float originY;
    private float speed;

    public SpineBonePositionable(Bone bone) {
        this.bone = bone;
    }

    public Bone getBone() {
        return bone;
    }

    private Vector2 toLocal(float worldX, float worldY) {
        Vector2 point = new Vector2(worldX, worldY);
        Bone parent = bone.getParent();
        // A root bone sits in the skeleton's space, which is offset by the skeleton's position.
        return parent != null ? parent.worldToLocal(point) : point.sub(bone.getSkeleton().getX(), bone.getSkeleton().getY());
    }

    @Override
    public float getX() {
        return bone.getWorldX();
    }

    @Override
    public float getY() {
        return bone.getWorldY();
    }

    @Override
    public void setX(float x) {
        bone.setX(toLocal(x, bone.getWorldY()).x);
    }

    @Override
    public void setY(float y) {
        bone.setY(toLocal(bone.getWorldX(), y).y);
    }

    @Override
    public void setPosition(float x, float y) {
        Vector2 local = toLocal(x, y);
        bone.setPosition(local.x, local.y);
    }

    @Override
    public float getRotation() {
        return bone.getWorldRotationX();
    }

    @Override
    public void setRotation(float degrees) {
        Bone parent = bone.getParent();
        bone.setRotation(parent != null ? degrees - parent.getWorldRotationX() : degrees);
    }

    @Override
    public float getScaleX() {
        return bone.getWorldScaleX();
    }

    @Override
    public float getScaleY() {
        return bone.getWorldScaleY();
    }

    @Override
    public void setScaleX(float scaleX) {
        bone.setScaleX(scaleX);
    }

    @Override
    public void setScaleY(float scaleY) {
        bone.setScaleY(scaleY);
    }

    /**
     * The bone's length; a bone has no height.
     */
    @Override
    public float getWidth() {
        return bone.getData().getLength();
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public float getAlpha() {
        return alpha;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public float getOriginX() {
        return originX;
    }

    @Override
    public void setOriginX(float originX) {
        this.originX = originX;
    }

    @Override
    public float getOriginY() {
        return originY;
    }

    @Override
    public void setOriginY(float originY) {
        this.originY = originY;
    }

    @Override
    public Point2 getOrigin() {
        return new Point2() {
            @Override
            public void reset() {
                originX = 0;
                originY = 0;
            }

            @Override
            public float getX() {
                return originX;
            }

            @Override
            public float getY() {
                return originY;
            }
        };
    }

    @Override
    public float getDrawX() {
        return getX() - originX;
    }

    @Override
    public float getDrawY() {
        return getY() - originY;
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Override
    public float getSpeed() {
        return speed;
    }
}
