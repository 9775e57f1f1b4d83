/*
 * Per-object contact callbacks; PhysicsObject's world-level listener calls them with the other
 * object of each touching pair.
 */
package com.obmebex.gdx.physics;

import com.badlogic.gdx.physics.box2d.Contact;

/**
 * 碰撞监听器
 */
public interface ContactListener {

    public void beginContact(PhysicsObject physicsObject2, Contact contact);

    public void endContact(PhysicsObject physicsObject2, Contact contact);

}
