/*
 * Turns an existing spine entity's skeleton into a skip button pinned to the top-right corner,
 * above other entities. A press inside the button_control slot disables the button, starts the
 * supplied skip action and plays click, after which the button removes itself from the world.
 * disappear plays its own animation and removes the button the same way.
 */
package com.obmebex.ai.obteno.review.widget;

import com.badlogic.gdx.math.Shape2D;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineSlots;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;

import functional.SupplierEx;

public class SkipButton extends SpineAnimationEntity3 {

    private SupplierEx<Action> onSkipActionSupplier;
    private JadeWorld<?, ?> world;

    public SkipButton(SpineAnimationEntity3 entity) {
        super(entity.getSkeleton());
        setName(entity.getName());

        // The world is kept because both the removal and the start of the skip action go through
        // it.
        world = (JadeWorld<?, ?>) entity.getWorld();

        setXAligned(world.getWorldWidth() - 25, Entity.RIGHT);
        setAlignedY(25, Entity.TOP);
        setZOrder(Integer.MAX_VALUE);
        setShapePadding(10);

        // The hit shape is taken once, here, from the slot's world shape, and presses outside it
        // are ignored.
        Shape2D shape = SpineSlots.worldShape(findSlotByName("button_control"));
        addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity parent, float worldX, float worldY) {
                if (shape.contains(worldX, worldY)) {
                    disable();
                    runOnSkipAction();
                    setAnimation("click").setTask(() -> {
                        runClick();
                    });
                }
            }

            private void runClick() {
                world.removeEntity(SkipButton.this);
            }
        });
    }

    private void removeSelf() {
        world.removeEntity(this);
    }

    public void setOnSkipActionSupplier(SupplierEx<Action> onSkipActionSupplier) {
        this.onSkipActionSupplier = onSkipActionSupplier;
    }

    public void disappear() {
        disable();
        setAnimation("disappear").setTask(this::removeSelf);
    }

    public void runOnSkipAction() {
        if (onSkipActionSupplier != null) {
            Action action = onSkipActionSupplier.get();
            // An action that is already running is not started again. With no supplier set,
            // nothing happens.
            if (!action.isRunning()) {
                action.startIn(world);
            }
        }
    }
}
