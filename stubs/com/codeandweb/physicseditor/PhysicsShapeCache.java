/*
 * Stand-in for com.codeandweb.physicseditor.PhysicsShapeCache from CodeAndWeb's PhysicsEditor loader for libGDX.
 * Why: no artifact of that library is served to this build, so this file gives the callers in
 * src/main/java the names they use. It holds only the members those callers use,
 * written from the callers; it does no real work.
 */
package com.codeandweb.physicseditor;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.World;

public class PhysicsShapeCache {

    /** The real loader parses the exported shape file here. */
    public PhysicsShapeCache(FileHandle file) {
    }

    /** The real loader builds the named body in the world, scaled by scaleX and scaleY. */
    public Body createBody(String name, World world, float scaleX, float scaleY) {
        throw new UnsupportedOperationException("PhysicsEditor loader stand-in: bodies cannot be created");
    }
}
