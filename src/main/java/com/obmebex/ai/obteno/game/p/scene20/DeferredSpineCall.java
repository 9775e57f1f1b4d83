/*
 * Holds the arguments for one call to LineMatchStage.linkEntities and replays them when run, so
 * the link can be posted as a Runnable and carried out later.
 */
package com.obmebex.ai.obteno.game.p.scene20;

public final class DeferredSpineCall implements Runnable {
    public final PScene20World.LineMatchStage owner;
    public final boolean enabled;
    public final com.obmebex.gdx.animation.spine3.BoneSlotEntity slotA;
    public final com.obmebex.gdx.animation.spine3.BoneSlotEntity slotB;
    public final float duration;
    public final boolean visible;
    public DeferredSpineCall(PScene20World.LineMatchStage owner, boolean enabled, com.obmebex.gdx.animation.spine3.BoneSlotEntity slotA, com.obmebex.gdx.animation.spine3.BoneSlotEntity slotB, float duration, boolean visible) {
        this.owner = owner;
        this.enabled = enabled;
        this.slotA = slotA;
        this.slotB = slotB;
        this.duration = duration;
        this.visible = visible;
    }
    @Override
    public final void run() {
        // linkEntities is static, so the stage is passed as an explicit argument; since every
        // field is final, repeated runs pass identical values.
        PScene20World.LineMatchStage.linkEntities(owner, enabled, slotA, slotB, duration, visible);
    }
}
