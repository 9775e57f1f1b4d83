/*
 * Moves an entity to the pressLayer value through setState while pressed and puts back the earlier
 * value on release. When no original is given, the first press reads it with getState and keeps it
 * for all later presses. A release before that press changes nothing.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.entity.Entity;

public class LayerTouchHandler extends AbstractTouchHandler<Entity> {

    private transient Integer pressLayer;

    private transient Integer originalLayer;

    public LayerTouchHandler(int pressLayer, int originalLayer) {
        this.pressLayer = pressLayer;
        this.originalLayer = originalLayer;
    }

    public LayerTouchHandler(int pressLayer) {
        this.pressLayer = pressLayer;
    }

    @Override
    public void onPress(Entity entity, float x, float y) {
        if (originalLayer == null) {
            originalLayer = entity.getState();
        }

        entity.setState(pressLayer);
    }

    @Override
    public void onRelease(Entity entity, float x, float y) {
        if (originalLayer == null) {
            return;
        }

        entity.setState(originalLayer);
    }
}
