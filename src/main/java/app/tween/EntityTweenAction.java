package app.tween;

import com.obmebex.gdx.tween.Tween;

import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;

import app.action.EntityToggle;

import tween.accessor.EntityAccessor;

/**
 * 实体的属性变化。
 */
public class EntityTweenAction<T extends Entity> implements EntityToggle<T> {

    /** 动画开始时实体的原始值 */
    private float entityScale;

    /** 目标倍率 */
    private float scale;

    /** 动画执行的时长，默认为1 */
    private float duration = 1;

    /** 开始动画的延迟，默认为0 */
    private float delay = 0;

    /**
     * The target is computed later from the radius at the moment the tween starts, not from this
     * value alone.
     */
    public EntityTweenAction(float scale) {
        this.scale = scale;
    }

    private void applyTween(Entity entity, JadeWorld world) {
        // The scale is read when the delayed run fires, so the target is scale times the entity's
        // scale at that moment, not at apply time.
        entityScale = entity.getScale();
        Tween.to(entity, EntityAccessor.SCALE, duration).target(entityScale * scale).yoyo().startIn(world.getActionTarget());
    }

    /**
     * 设置开始动画的延迟时长
     * 默认为0，即无延迟
     * @return 对自已进行引用
     */
    public EntityTweenAction setDelay(float delay) {
        this.delay = delay;
        return this;
    }

    /**
     * 设置动画执行的时长
     * 默认为1
     * @return 对自已进行引用
     */
    public EntityTweenAction setDuration(float duration) {
        this.duration = duration;
        return this;
    }

    /** @inheritDoc */
    @Override
    public void apply(final T entity, boolean show) {
        // The entity's world must be a JadeWorld, or this cast throws.
        final JadeWorld world = entity.getWorld();
        if (show) {
            world.delayRun(() -> {
                this.applyTween(entity, world);
            }, delay);
        } else {
            entity.stopOwnTweensOfType(303);
        }
    }
}
