/*
 * Builds one tween that drives a single entity value to a point half the entity's size past a
 * world edge, with the edge chosen by align. Top and bottom use tween type 207 with height-based
 * targets. Left and right use type 202 with width-based targets. When reversed is set, Tween.from
 * is used, so the entity starts from that edge point and moves to its current value.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;

public class AlignConfig extends TweenDataBuilder<AlignConfig, Entity> {

    public static final int ALIGN_TOP = 48;
    public static final int ALIGN_BOTTOM = 80;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 5;

    protected int align;

    public AlignConfig(int align, float timeScale) {
        this.align = align;
        this.timeScale = timeScale;
    }

    @Override
    public BaseTween<Tween> createTween(Entity entity) {
        Tween tween = null;
        if (reversed) {
            if (align == ALIGN_TOP) {
                // Example: a height of 40 gives a target of -20, so the entity is fully past the
                // low edge.
                tween = Tween.from(entity, 207, timeScale).target(-entity.getHeight() / 2f);
            } else if (align == ALIGN_LEFT) {
                tween = Tween.from(entity, 202, timeScale).target(-entity.getWidth() / 2f);
            } else if (align == ALIGN_BOTTOM) {
                // Example: a world height of 480 and an entity height of 40 give 480 + 20 = 500.
                tween = Tween.from(entity, 207, timeScale).target(entity.getWorld().getWorldHeight() + entity.getHeight() / 2f);
            } else if (align == ALIGN_RIGHT) {
                tween = Tween.from(entity, 202, timeScale).target(entity.getWorld().getWorldWidth() + entity.getWidth() / 2f);
            }
        } else {
            if (align == ALIGN_TOP) {
                tween = Tween.to(entity, 207, timeScale).target(-entity.getHeight() / 2f);
            } else if (align == ALIGN_LEFT) {
                tween = Tween.to(entity, 202, timeScale).target(-entity.getWidth() / 2f);
            } else if (align == ALIGN_BOTTOM) {
                tween = Tween.to(entity, 207, timeScale).target(entity.getWorld().getWorldHeight() + entity.getHeight() / 2f);
            } else if (align == ALIGN_RIGHT) {
                tween = Tween.to(entity, 202, timeScale).target(entity.getWorld().getWorldWidth() + entity.getWidth() / 2f);
            }
        }

        // An align value that matches none of the four constants leaves tween null. In that case
        // applyTo is skipped and the caller receives null.
        if (tween != null) {
            return applyTo(tween);
        }

        return null;
    }

}
