/*
 * Fills in the two hooks of LayerRestoreHandler for bone-slot entities. Applying a layer sets the
 * z-order and suspends the bone slots, and restoring one sets the z-order and resumes them. The
 * constructors only pass delay and layer values through.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.animation.spine3.BoneSlotEntity;

public class BoneSlotTouchHandler<T extends BoneSlotEntity> extends LayerRestoreHandler<T> {

    public BoneSlotTouchHandler() {
    }

    public BoneSlotTouchHandler(float delay) {
        super(delay);
    }

    public BoneSlotTouchHandler(int layer, int targetLayer, float delay) {
        super(layer, targetLayer, delay);
    }

    @Override
    protected void applyLayer(T sprite, int layer) {
        sprite.setZOrder(layer);
        sprite.suspendBoneSlots();
    }

    @Override
    protected void restoreLayer(T sprite, int layer) {
        sprite.setZOrder(layer);
        sprite.resumeBoneSlots();
    }
}
