/*
 * Detects a drag that stays in a held state and plays touch feedback once it has lasted 0.2
 * seconds of world time. At most once per moveThreshold seconds, each drag move asks the
 * subclass's isHoldActive. While held it schedules a single delayed timeout, and it cancels that
 * timeout when the hold ends.
 */
package com.obmebex.ai.obteno.touch;

import app.timing.DelayedAction;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;

public abstract class LongPressDragHandler<T extends Entity> extends SlideDragHandler<T> {
    private float lastTime;
    private DelayedAction holdTimer;
    private float moveThreshold = 0.1f;

    /**
     * Leaves holdTimer set after playing feedback, so onDragMove schedules no second timer and
     * feedback plays once per hold.
     */
    private void onHoldTimeout(Entity hand) {
        if (isHoldActive((T) hand)) {
            Plugins.touchHandler.playFeedback();
        } else {
            holdTimer = null;
        }
    }

    @Override
    public void onDragMove(T hand, float pointerX, float pointerY, float deltaX, float deltaY, float endX, float endY) {
        super.onDragMove(hand, pointerX, pointerY, deltaX, deltaY, endX, endY);
        // Throttles the check: with the 0.1 default, moves less than 0.1 s of world time apart
        // skip the hold logic.
        if (hand.getWorld().getElapsedTime() - this.lastTime > this.moveThreshold) {
            if (this.isHoldActive(hand)) {
                if (this.holdTimer == null) {
                    this.holdTimer = hand.getWorld().delayRun(() ->
                            this.onHoldTimeout(hand), 0.2f);
                }
            } else if (this.holdTimer != null) {
                this.holdTimer.cancel();
                this.holdTimer = null;
            }

            this.lastTime = hand.getWorld().getElapsedTime();
        }
    }

    public abstract boolean isHoldActive(T hand);
}
