/*
 * Starts one Action when the entity is pressed and another when it is released, each in the action
 * root of the entity's world. Because onPress and onRelease are overridden without super, the
 * callbacks of the base class are never used here. A null action simply skips that phase.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.entity.Entity;

public class ActionPairTouchHandler extends AbstractTouchHandler<Entity> {

    private Action pressAction;

    private Action releaseAction;

    public ActionPairTouchHandler(Action pressAction, Action releaseAction) {
        this.pressAction = pressAction;
        this.releaseAction = releaseAction;
    }

    public ActionPairTouchHandler(Action pressAction) {
        this.pressAction = pressAction;
    }

    @Override
    public void onPress(Entity entity, float x, float y) {
        if (pressAction != null) {
            pressAction.startIn(entity.getWorld().asActionRoot());
        }
    }

    @Override
    public void onRelease(Entity entity, float x, float y) {
        if (releaseAction != null) {
            releaseAction.startIn(entity.getWorld().asActionRoot());
        }
    }
}
