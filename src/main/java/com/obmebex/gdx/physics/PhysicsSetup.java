package com.obmebex.gdx.physics;

import com.badlogic.gdx.physics.box2d.Box2D;

/**
 * Prepares Box2D before a physics world is made: loads its native library (loading it again
 * does nothing).
 */
public class PhysicsSetup {

    public static void prepare() {
        Box2D.init();
    }
}
