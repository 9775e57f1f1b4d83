package com.obmebex.gdx.physics;

/**
 * Listener of a PhysicsObject, told by PhysicsWorld on each step while the object's bounding box
 * lies outside the world bounds.
 */
public interface BodyListener {

    void onOutOfBounds(PhysicsObject obj);
}
