package com.obmebex.gdx.animation.spine3;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;

/**
 * Bone values the served Spine 3.8 runtime has no single member for.
 */
public final class SpineBones {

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
}
