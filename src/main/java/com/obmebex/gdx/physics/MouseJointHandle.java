package com.obmebex.gdx.physics;

import com.badlogic.gdx.physics.box2d.joints.MouseJoint;

/**
 * A mouse joint made by PhysicsWorld.createMouseJoint, with the world it lives in.
 */
public class MouseJointHandle {

    private final PhysicsWorld world;

    private final MouseJoint joint;

    public MouseJointHandle(PhysicsWorld world, MouseJoint joint) {
        this.world = world;
        this.joint = joint;
    }

    public PhysicsWorld getWorld() {
        return world;
    }

    public MouseJoint getJoint() {
        return joint;
    }
}
