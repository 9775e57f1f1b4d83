package com.obmebex.gdx.tween.target;

import com.obmebex.gdx.tween.Tween;
import com.obmebex.gdx.tween.OwnedTarget;

import com.obmebex.gdx.action.ActionManager;

import functional.ConsumerEx;
import functional.SupplierEx;

public class ValueTarget implements OwnedTarget {

    /** 动画所有者 */
    public Object owner;

    /** 读值的方法 */
    public SupplierEx<Float> supplier;

    /** 写入的方法 */
    public ConsumerEx<Float> consumer;

    protected ValueTarget() {
    }

    public ValueTarget(SupplierEx<Float> supplier, ConsumerEx<Float> consumer) {
        this.supplier = supplier;
        this.consumer = consumer;
    }

    @Override
    public boolean isOwnedBy(Object owner) {
        // Matches when the stored owner is the same object, or when that owner is itself an OwnedTarget
        // that matches, so ownership checks pass through nested targets.
        return this.owner == owner || this.owner instanceof OwnedTarget && ((OwnedTarget) this.owner).isOwnedBy(owner);
    }

    /**
     * Reads the current float value of the target.
     */
    public float readValue() {
        // Throws if supplier is null or returns null, because the result is unboxed.
        return supplier.get();
    }

    /**
     * Writes this float value into the target.
     */
    public void writeValue(float value) {
        consumer.accept(value);
    }

    /**
     * 设置动画所有者
     * @param owner
     */
    public void setOwner(Object owner) {
        this.owner = owner;
    }

    /**
     * Creates a tween of this target by the given amount relative to its current value, bound to the given manager.
     */
    public Tween tweenRelativeTo(float targetValue, float duration, ActionManager manager) {
        // All three helpers use tween type 2001, and each binds the tween to the given manager.
        return Tween.to(this, 2001, duration).targetRelative(targetValue).startIn(manager);
    }

    /**
     * Creates a tween of this target from the given value, bound to the given manager.
     */
    public Tween tweenFrom(float targetValue, float duration, ActionManager manager) {
        return Tween.from(this, 2001, duration).target(targetValue).startIn(manager);
    }

    /**
     * Creates a tween of this target to the given value, bound to the given manager.
     */
    public Tween tweenTo(float targetValue, float duration, ActionManager manager) {
        return Tween.to(this, 2001, duration).target(targetValue).startIn(manager);
    }

    /**
     * Writes through consumer, so hooks such as the FloatObject listener fire.
     */
    public ValueTarget withValue(float value) {
        writeValue(value);
        return this;
    }
}
