/*
 * Builds a squash-and-stretch timeline in three equal parallel phases, each lasting a third of
 * timeScale, but only for ALIGN_BOTTOM; any other align returns null. Each phase tweens types 301,
 * 300 and 207 together. The last phase restores the values captured when the tween was built.
 */
package com.obmebex.gdx.tween.config;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.tween.data.TweenDataBuilder;

public class BounceConfig extends TweenDataBuilder<BounceConfig, Entity> {

    public static final int ALIGN_TOP = 48;
    public static final int ALIGN_BOTTOM = 80;
    public static final int ALIGN_LEFT = 3;
    public static final int ALIGN_RIGHT = 5;

    protected int align;
    protected float ratio;

    public BounceConfig(int align, float ratio, float timeScale) {
        this.align = align;
        this.ratio = ratio;
        this.timeScale = timeScale;
    }    

    @Override
    public BaseTween<Timeline> createTween(Entity entity) {
        if (align == ALIGN_BOTTOM) {
            Timeline t1 = Timeline.createParallel();
            // Dividing scale X by the same factor that multiplies Y keeps their product constant.
            // Example: ratio 0.2 and scale 1 give Y 0.8 and X 1.25.
            t1.push(Tween.to(entity, 301, timeScale / 3).target(entity.getScaleY() * (1 - ratio)));
            t1.push(Tween.to(entity, 300, timeScale / 3).target(entity.getScaleX() / (1 - ratio)));
            t1.push(Tween.to(entity, 207, timeScale / 3).target(entity.getCenterY() + entity.getHeight() / 2f * ratio));

            Timeline t2 = Timeline.createParallel();
            // This overshoot uses half the ratio. Example: ratio 0.2 gives Y 1.1 and X ≈ 0.909.
            t2.push(Tween.to(entity, 301, timeScale / 3).target(entity.getScaleY() * (1 + ratio / 2)));
            t2.push(Tween.to(entity, 300, timeScale / 3).target(entity.getScaleX() / (1 + ratio / 2)));
            // The 207 target moves by half the height times ratio, in the opposite direction of
            // the first phase at half its size.
            t2.push(Tween.to(entity, 207, timeScale / 3).target(entity.getCenterY() - entity.getHeight() / 2f * ratio / 2));

            Timeline t3 = Timeline.createParallel();
            // The targets are read before any phase runs, so the entity ends on its pre-bounce
            // values.
            t3.push(Tween.to(entity, 301, timeScale / 3).target(entity.getScaleY()));
            t3.push(Tween.to(entity, 300, timeScale / 3).target(entity.getScaleX()));
            t3.push(Tween.to(entity, 207, timeScale / 3).target(entity.getCenterY()));

            Timeline t = Timeline.createSequence();
            t.push(t1);
            t.push(t2);
            t.push(t3);

            return applyTo(t);
        }
        return null;
    }
}
