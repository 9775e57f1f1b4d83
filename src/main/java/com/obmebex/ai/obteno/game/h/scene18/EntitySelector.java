package com.obmebex.ai.obteno.game.h.scene18;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

/**
 * Picks one of several touchable entities: the entity that is pressed becomes the selected one.
 */
public final class EntitySelector {

    private EntitySelector() {
    }

    /**
     * Touch handler that reports every pressed entity to onSelect.
     */
    public abstract static class Listener<T extends Entity> extends AbstractTouchHandler<T> {

        @Override
        public void onPress(T entity, float x, float y) {
            onSelect(entity);
        }

        /**
         * Called with the entity that was pressed.
         */
        public abstract void onSelect(T entity);
    }
}
