package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;

/**
 * Handle scale animation while dragging: the first drag move after a press tweens the entity to
 * its rest scale times the drag scale, and the release tweens it back to the rest scale.
 */
public class ScaleDragHandler<T extends Entity> extends AbstractTouchHandler<T> {

    private static final float DEFAULT_DURATION = 0.1f;

    private final float dragScale;

    /**
     * The rest scale, read on the first press and kept afterwards, so a press during the release
     * tween doesn't record a scaled value as rest.
     */
    private transient Float baseScale;

    /**
     * Whether the entity has been scaled for the drag of the current touch.
     */
    private transient boolean scaled;

    public ScaleDragHandler(float dragScale) {
        this.dragScale = dragScale;
    }

    @Override
    public void onPress(T entity, float x, float y) {
        super.onPress(entity, x, y);
        if (baseScale == null) {
            baseScale = entity.getScale();
        }
        scaled = false;
    }

    @Override
    public void onDrag(T entity, float x, float y) {
        // Without a world there is no action target, so nothing is tweened.
        if (scaled || baseScale == null || entity.getWorld() == null) {
            return;
        }
        scaled = true;

        // tween type 303: scale
        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 303);
        Tween.to(entity, 303, DEFAULT_DURATION).target(baseScale * dragScale).startIn(entity.getWorld().getActionTarget());
    }

    @Override
    public void onRelease(T entity, float x, float y) {
        super.onRelease(entity, x, y);
        // A release without a drag leaves the scale to whatever the press did.
        if (!scaled || entity.getWorld() == null) {
            return;
        }
        scaled = false;

        entity.getWorld().getActionTarget().stopTweensOfTargetAndType(entity, 303);
        Tween.to(entity, 303, DEFAULT_DURATION).target(baseScale).startIn(entity.getWorld().getActionTarget());
    }
}
