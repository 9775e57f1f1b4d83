/*
 * Base for entity animations: subclasses build a tween in createTween from the shared settings and
 * pass it to startTween. startTween attaches the callback, the start delay and the repeat count,
 * then starts the tween in the world's action manager. Setters return this for chaining and only
 * store values, except setCallback, which also updates a tween already started. pauseTween,
 * resumeTween and cancel act on the stored tween and do nothing before one exists.
 */
package com.obmebex.gdx.tween.animation;

import com.obmebex.gdx.tween.BaseTween;
import com.obmebex.gdx.tween.TweenCallback;
import aurelienribon.tweenengine.TweenEquation;
import aurelienribon.tweenengine.equations.Linear;

import com.obmebex.gdx.action.ActionManager;
import com.obmebex.gdx.entity.Entity;

/**
 * 物件动画的基类, 定义了动画必要的参数.
 */
@Deprecated
public abstract class EntityAnimation {

    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;
    public static final int TYPE_THIRD = 2;

    /**
     * startTween uses repeat for LOOP_NONE and repeatYoyo for any other repeatMode value.
     */
    public static final int LOOP_NONE = 0;
    public static final int LOOP_REPEAT = 1;

    // 默认的动画时间
    protected float duration;
    // 缓动动画变化类型
    protected TweenEquation easing2;
    // 动画回调
    protected TweenCallback callback2;
    // 重复次数
    protected int repeatCount2 = 0;
    // 重复方式
    protected int repeatMode = LOOP_NONE;
    // 动画延迟时间
    protected float startDelay = 0;
    // 分步参数
    protected int stepCount = 0;

    // 是否自动开始播放动画
    protected boolean autoStart2 = true;

    // 动画所属对象
    protected Entity entity;

    // 存储动画有效对象
    protected BaseTween<?> tween;

    /**
     * 默认的构造函数
     */
    public EntityAnimation() {
        // Linear.INOUT is the default for subclasses that read easing2.
        easing2 = Linear.INOUT;
    }

    /**
     * 创建动画对象
     */
    public abstract BaseTween<?> createTween();

    /**
     * 返回动画的默认执行时间
     */
    public float getDuration() {
        return duration;
    }

    /**
     * 返回缓动动画
     */
    public TweenEquation getEasing() {
        return easing2;
    }

    /**
     * 返回回调方法
     */
    public TweenCallback getCallback() {
        return callback2;
    }

    /**
     * 返回重复次数
     */
    public int getRepeatCount() {
        return repeatCount2;
    }

    /**
     * 返回重复方式
     */
    public int getRepeatMode() {
        return repeatMode;
    }

    /**
     * 返回动画延迟时间
     */
    public float getStartDelay() {
        return startDelay;
    }

    /**
     * 返回分步参数
     */
    public int getStepCount() {
        return stepCount;
    }

    /**
     * 是否支持自动开始
     */
    public boolean isAutoStart() {
        return autoStart2;
    }

    /**
     * 暂停动画
     */
    public void pauseTween() {
        if (tween != null) {
            tween.pause();
        }
    }

    /**
     * 重新开始动画
     */
    public void resumeTween() {
        if (tween != null) {
            tween.resume();
        }
    }

    /**
     * 更改默认的动画时间
     */
    public EntityAnimation setDuration(float duration) {
        this.duration = duration;
        return this;
    }

    /**
     * 设置缓动动画
     */
    public EntityAnimation setEasing(TweenEquation easing) {
        easing2 = easing;
        return this;
    }

    /**
     * 设置回调
     */
    public EntityAnimation setCallback(TweenCallback callback) {
        callback2 = callback;
        // A tween already started gets the new callback as well; otherwise startTween applies it.
        if (tween != null) {
            tween.setCallback(callback);
        }
        return this;
    }

    /**
     * 设置自动播放
     */
    public EntityAnimation setAutoStart(boolean autoStart) {
        autoStart2 = autoStart;
        return this;
    }

    /**
     * 设置重复播放次数
     */
    public EntityAnimation setRepeatCount(int repeatCount) {
        repeatCount2 = repeatCount;
        return this;
    }

    /**
     * 设置重复模式
     */
    public EntityAnimation setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        return this;
    }

    /**
     * 设置动画执行前延迟时间
     */
    public EntityAnimation setStartDelay(float startDelay) {
        this.startDelay = startDelay;
        return this;
    }

    /**
     * 设置分布执行次数参数
     */
    public EntityAnimation setStepCount(int stepCount) {
        this.stepCount = stepCount;
        return this;
    }

    /**
     * 开始执行动画
     */
    protected BaseTween<?> startTween(BaseTween<?> t) {
        // Nothing starts without a tween, an entity, its world and the world's action manager;
        // null is returned then, and the subclass's tween stays unstarted.
        if (t == null || entity == null || entity.getWorld() == null
                || entity.getWorld().getActionTarget() == null) {
            return null;
        }

        // tween is assigned only below and never cleared in this class, so an instance starts at
        // most one tween; later calls return null.
        if (tween != null) {
            return null;
        }

        ActionManager a = entity.getWorld().getActionTarget();

        tween = t;

        if (callback2 != null) {
            tween.setCallback(callback2);
        }

        // Repeats use repeatCount2 with no delay between them.
        if (getRepeatMode() == EntityAnimation.LOOP_NONE) {
            tween.delay(startDelay).repeat(repeatCount2, 0)
                    .startIn(a);
        } else {
            tween.delay(startDelay).repeatYoyo(repeatCount2, 0)
                    .startIn(a);
        }

        return tween;
    }

    /**
     * 停止动画
     */
    public void cancel() {
        if (tween != null) {
            tween.kill();
        }
    }

    /**
     * 设置动画所属物件
     */
    public void setEntity(Entity entity) {
        // Must be called before createTween, which subclasses use to dereference the entity
        // without checks.
        this.entity = entity;
    }

}
