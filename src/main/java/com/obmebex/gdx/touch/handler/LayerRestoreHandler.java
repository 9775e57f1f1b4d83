/*
 * Raises an entity's z-order while it is pressed and restores it after release, either at once or
 * after a delay through the world's delayed runner. onPress records the entity's layer the first
 * time it is seen, cancels any restore still pending for it and applies the raised layer.
 * onRelease picks the restore target and either restores directly or schedules the restore,
 * keeping the scheduled action in pendingTasks. Both maps are keyed by entity, so one handler can
 * serve several entities.
 */
package com.obmebex.gdx.touch.handler;

import app.timing.DelayedAction;
import com.obmebex.gdx.entity.Entity;

import java.util.HashMap;
import java.util.Map;

/**
 * 点击按下某个游戏对象时，让它的显示层级(z-order)变为某个指定值，松开时变回原来的层级。
 */
public class LayerRestoreHandler<T extends Entity> extends AbstractTouchHandler<T> {
    public static final int DEFAULT_LAYER = 1000;
    public static final float DEFAULT_DELAY = 0.5f;

    /**
     * Layer applied on press.
     */
    private int layer = DEFAULT_LAYER;

    private final float delay;

    /**
     * Entries stay after a restore, so every later press of the same entity reuses the layer
     * recorded on its first press.
     */
    private final transient Map<Entity, Integer> originalLayers = new HashMap<>();
    private final transient Map<Entity, DelayedAction> pendingTasks = new HashMap<>();

    /**
     * When non-null, replaces the recorded original layer as the release target; only the
     * three-argument constructor sets it.
     */
    private Integer targetLayer;

    /**
     * 返回实体当前的层级(z-order)
     *
     * @param entity     实体
     * @param startLayer 未使用
     */
    static private Integer getLayerOf(Entity entity, Entity startLayer) {
        return entity.getZOrder();
    }

    public LayerRestoreHandler() {
        this.delay = DEFAULT_DELAY;
    }

    public LayerRestoreHandler(float delay) {
        this.delay = delay;
    }

    public LayerRestoreHandler(int layer, int targetLayer, float delay) {
        this.layer = layer;
        this.targetLayer = targetLayer;
        this.delay = delay;
    }

    @Override
    public void onPress(T entity, float x, float y) {
        // computeIfAbsent records the layer only once, so pressing again while still raised does
        // not store the raised layer as the original.
        originalLayers.computeIfAbsent(entity, k -> getLayerOf(entity, k));

        // Cancelling here stops a delayed restore from an earlier release from dropping the entity
        // back while it is held again.
        DelayedAction pending = pendingTasks.get(entity);
        if (null != pending && pending.isActive()) {
            pending.cancel();
        }

        applyLayer(entity, layer);
    }

    @Override
    public void onRelease(T entity, float x, float y) {
        // 找到点击时原先的层级
        Integer targetLayer;
        // A release with no recorded press is ignored.
        if (null == (targetLayer = originalLayers.get(entity))) {
            return;
        }

        Integer layer = this.targetLayer;
        if (null != layer) {
            targetLayer = layer;
        }

        // 如果层级未改变，则忽略
        if (entity.getZOrder() == targetLayer) {
            return;
        }

        //开启定时任务进行层级恢复
        if (0 < delay) {
            final int restoreTarget = targetLayer;
            DelayedAction action = entity.getWorld().delayRun(new Runnable() {
                @Override
                public void run() {
                    restoreLayer(entity, restoreTarget);
                    pendingTasks.remove(entity);
                }
            }, delay);
            pendingTasks.put(entity, action);
        } else {
            restoreLayer(entity, targetLayer);
        }
    }

    /**
     * 改变层级,子类可以改变改用方法
     *
     * @param entity 实体
     * @param layer  层级
     */
    protected void applyLayer(T entity, int layer) {
        entity.setZOrder(layer);
    }

    /**
     * 恢复的层级，子类可以实现恢复层级方法。
     *
     * @param entity      实体
     * @param targetLayer 恢复的层级
     */
    protected void restoreLayer(T entity, int targetLayer) {
        entity.setZOrder(targetLayer);
    }

}
