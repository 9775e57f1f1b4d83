/*
 * Holds one BrushPainter and the five arguments for a single strokeAt call, so whoever calls run()
 * later gets that exact stroke with the values given at construction.
 */
package com.obmebex.ai.obteno.game.k.scene22i;

import com.badlogic.gdx.math.Vector2;

/**
 * 以保存的参数调用 BrushPainter.strokeAt 的 Runnable。
 */

public final class ActionRunnable implements Runnable {

    public final KScene22iWorld.BrushPainter stage;
    public final Vector2 origin;
    public final int slot;
    public final float offsetX;
    public final float offsetY;
    public final float scale;


    public ActionRunnable(KScene22iWorld.BrushPainter stage, Vector2 origin, int slot, float offsetX, float offsetY, float scale) {
        this.stage = stage;
        // Only the Vector2 reference is stored, so changing that vector before run() moves the
        // stroke.
        this.origin = origin;
        this.slot = slot;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.scale = scale;
    }

    @Override
    public final void run() {
        stage.strokeAt(origin, slot, offsetX, offsetY, scale);
    }
}
