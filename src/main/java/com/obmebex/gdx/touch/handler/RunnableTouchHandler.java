/*
 * Runs one Runnable on press and another on release, ignoring the entity and coordinates, and a
 * missing runnable skips that phase. Since both hooks are overridden without super, the callbacks
 * of the base class are not used.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.entity.Entity;

public class RunnableTouchHandler extends AbstractTouchHandler<Entity> {

    private Runnable pressAction;

    private Runnable releaseAction;

    public RunnableTouchHandler(Runnable pressAction, Runnable releaseAction) {
        this.pressAction = pressAction;
        this.releaseAction = releaseAction;
    }

    public RunnableTouchHandler(Runnable pressAction) {
        this.pressAction = pressAction;
    }

    @Override public void onPress(Entity entity, float x, float y) {
        if (pressAction != null) {
            pressAction.run();
        }
    }

    @Override public void onRelease(Entity entity, float x, float y) {
        if (releaseAction != null) {
            releaseAction.run();
        }
    }
}
