/*
 * Creates Box2D bodies from a shape definition file through PhysicsShapeCache. Each body is
 * wrapped in a PhysicsObject of the given world and named after its shape.
 */
package com.obmebex.gdx.physics;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;

public class PhysicsBodyLoader {

    private PhysicsWorld world;
    private com.codeandweb.physicseditor.PhysicsShapeCache loader;

    /**
     * @param file Json文件
     * @param world 物理世界
     */
    public PhysicsBodyLoader(FileHandle file, PhysicsWorld world) {
        loader = new com.codeandweb.physicseditor.PhysicsShapeCache(file);
        this.world = world;
    }

    public synchronized PhysicsObject loadBody(String name) {
        return loadBody(name, 1, 1);
    }

    /**
     * The scale factors are multiplied by the world's inverse scale before they reach the shape
     * cache. Creation is bracketed by setStepping(true) and setStepping(false), and these calls
     * are not in a finally block, so an exception from createBody skips the second call.
     */
    public synchronized PhysicsObject loadBody(String name, float scaleX, float scaleY) {
        world.setStepping(true);

        Body body = loader.createBody(name, world.getWorld(), scaleX * world.getInverseScale(), scaleY * world.getInverseScale());

        PhysicsObject physicsObject = world.wrapBody(body);
        physicsObject.setName(name);

        world.setStepping(false);

        return physicsObject;
    }

}
