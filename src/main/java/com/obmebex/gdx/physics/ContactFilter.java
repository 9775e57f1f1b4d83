/*
 * Per-object collision veto, consulted by the world-level filter that PhysicsObject installs.
 */
package com.obmebex.gdx.physics;

/**
 * 接触过滤器
 */
public interface ContactFilter {

    public boolean shouldCollide(PhysicsObject physicsObject2);

}
