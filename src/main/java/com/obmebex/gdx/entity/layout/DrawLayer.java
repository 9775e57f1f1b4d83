/*
 * Draws a list of entities in index order, skipping null entries. Each entry that passes the
 * isHidden check and the camera-bounds test against the root view is marked updatable and drawn
 * with this layer's z-order; the rest are marked not updatable.
 */
package com.obmebex.gdx.entity.layout;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.graphics.EntityBounds;

import java.util.ArrayList;

public class DrawLayer extends ArrayList<Entity> {

    private int zOrder;

    /**
     * Scratch slot reused for the entity being processed in draw. It is transient, so
     * serialization skips it.
     */
    protected transient Entity currentEntity;

    public DrawLayer(int zOrder) {
        this.zOrder = zOrder;
    }

    public void draw(Batch batch, OrthographicCamera rootView) {

        for (int i = 0; i < size(); i++) {
            currentEntity = get(i);
            if (currentEntity != null && currentEntity.isHidden()) {
                if (EntityBounds.intersectsEntity(currentEntity, rootView, batch)) {
                    // 绘制图元
                    currentEntity.setUpdatable(true);
                    currentEntity.drawWithLayer(batch, getZOrder());
                } else {
                    currentEntity.setUpdatable(false);
                }
            }
        }

        // Clearing the slot after the loop means the layer keeps no reference to the last entity
        // between frames.
        currentEntity = null;
    }

    public int getZOrder() {
        return zOrder;
    }
}
