/*
 * Builds a linear slide with two modes chosen by timeScale. With a non-zero timeScale, offsets are
 * velocities and a type-210 tween moves the entity by offset × timeScale. With a timeScale of 0,
 * offsets give only a direction and speed, and a type-232 tween runs until the entity is half its
 * size past the matching world edges.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;
import app.tween2.Easings;

public class SlideConfig extends TweenDataBuilder<SlideConfig, Entity> {

    protected float offsetX;
    protected float offsetY;

    public SlideConfig(float offsetX, float offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public SlideConfig(float offsetX, float offsetY, float timeScale) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.timeScale = timeScale;
    }

    @Override
    public BaseTween<Tween> createTween(Entity entity) {
        Tween tween;
        // Checked by exact equality.
        if (timeScale == 0) {
            // 自动移到走到世界边界的动画
            float targetX;
            float targetY;

            // 查看要移动到哪个边界上
            if (offsetX > 0) {
                targetX = entity.getWorld().getWorldWidth() + entity.getWidth() / 2f;
            } else if (offsetX < 0) {
                targetX = -entity.getWidth() / 2f;
            } else {
                // A zero offset keeps the centre on that axis, so that axis adds no time below.
                targetX = entity.getCenterX();
            }
            if (offsetY > 0) {
                targetY = entity.getWorld().getWorldHeight() + entity.getHeight() / 2f;
            } else if (offsetY < 0) {
                targetY = -entity.getHeight() / 2f;
            } else {
                targetY = entity.getCenterY();
            }

            // 查找需要多长时间走到边界上
            // 采用所需要走的距离的x和y方向上的比例来判定时间大小
            float timeScaleX = 0;
            // The guard skips the division when the target equals the centre, which is the case
            // for a zero offset.
            if (targetX != entity.getCenterX()) {
                // Example: a world width of 800, a width of 100, a centre of 400 and an offsetX of
                // 200 give a target of 850 and a time of 450 / 200 = 2.25.
                timeScaleX = (targetX - entity.getCenterX()) / offsetX;
            }
            float timeScaleY = 0;
            if (targetY != entity.getCenterY()) {
                timeScaleY = (targetY - entity.getCenterY()) / offsetY;
            }
            // This local shadows the field. The slower axis sets the duration, so the faster axis
            // gets no extra time.
            float timeScale = Math.max(timeScaleX, timeScaleY);

            tween = Tween.to(entity, 232, timeScale).target(targetX, targetY).ease(Easings.LINEAR);
        } else {
            // Example: an offsetX of 100 and a timeScale of 2 move x by 200.
            tween = Tween.to(entity, 210, timeScale).target(entity.getX() + offsetX * timeScale, entity.getY() + offsetY * timeScale).ease(Easings.LINEAR);
        }
        return applyTo(tween);
    }
}
