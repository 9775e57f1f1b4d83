/*
 * Drives one fixed target entity with TV keys and keeps its moves inside the optional rectangle
 * from getBounds. A key-down steps to the position the subclass gives in getStepPosition, clamps
 * it to the bounds and drags there. startDrag turns on a continuous mode: each onUpdate drags the
 * target by dragVector until stopDrag clears it. While dragging, back and enter act on the target
 * itself instead of the inherited handling. Activation selects the target and adds a trigger that
 * hides the indicator once the target stops being focusable.
 */
package com.obmebex.gdx.tv.manager;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.tv.TVConstants;

public abstract class TVBoundedIM extends WaveFocusTVIM {

    /**
     * Starting value of speed, the step length a subclass can use in getStepPosition.
     */
    private static final float DEFAULT_RANGE = 10f;

    /** 目标实体 */
    protected Entity target;

    /** 当前是否正在拖动 */
    protected boolean dragging;

    /** 拖动的方向和力度 */
    protected Vector2 dragVector;

    /** 移动速度 */
    protected float speed = DEFAULT_RANGE;

    /**
     * Wave parameters that startWave uses when no params are set; the instance initializer
     * replaces the inherited defaults with a right-then-left direction order and its own offset
     * and tail.
     */
    public static class BoundedConfig extends WaveParams {
        {
            order = new int[]{TVConstants.DIRECTION_RIGHT, TVConstants.DIRECTION_LEFT};
            offset = 1.5f;
            tail = 3f;
        }
    }

    public TVBoundedIM(JadeWorld world, Entity target) {
        super(world);
        this.target = target;
        // The indicator starts hidden; TVOrbitIM turns it back on after calling this constructor.
        setIndicatorVisible(false);
    }

    private boolean isTargetUnfocusable() {
        return !isFocusable(target);
    }

    @Override
    public boolean onBack() {
        // While dragging, back drags to the target and consumes the key, so the inherited back
        // runs only when not dragging.
        if (dragging) {
            world.dragToEntity(target);
            return true;
        }
        return super.onBack();
    }

    @Override
    public void onActivate() {
        super.onActivate();
        setSelectedEntity(target);
        // The trigger calls hideIndicator once isFocusable(target) turns false.
        world.createTrigger(this::isTargetUnfocusable, this::hideIndicator);
    }

    @Override
    public boolean onEnterPressed() {
        if (dragging) {
            world.pressEntity(target);
            return true;
        }
        return super.onEnterPressed();
    }

    @Override
    public boolean onUpdate() {
        if (dragging) {
            Vector2 moveVector = null;
            Rectangle bounds = getBounds();
            // Tries the full step first. If it leaves the bounds, it tries the step with x
            // mirrored, and when that fits it flips dragVector.x so later frames keep going the
            // other way. Example: position (9,0), dragVector (2,0), bounds (0,0,10,10): (11,0)
            // fails, (7,0) fits, so dragVector becomes (-2,0). If neither fits, nothing is dragged
            // this frame, but true is still returned and the inherited update is skipped.
            if (bounds == null || bounds.contains(target.getPosition().add(dragVector))) {
                moveVector = target.getPosition().add(dragVector);
            } else if (bounds.contains(target.getPosition().add(-dragVector.x, dragVector.y))) {
                dragVector.x *= -1;
                moveVector = target.getPosition().add(dragVector);
            }
            if (moveVector != null) {
                world.dragTo(moveVector);
            }
            return true;
        }
        return super.onUpdate();
    }

    /**
     * Returns the position one key step from e for key code i; onKeyDown clamps it and drags
     * there.
     */
    public abstract Vector2 getStepPosition(Entity e, int i);

    /**
     * 停止拖动
     */
    public void stopDrag() {
        dragging = false;
        dragVector = null;
    }

    @Override
    public boolean onKeyDown(int keyCode) {
        // Steps from the selected entity, not from target, and the clamping below changes the
        // returned vector in place.
        Vector2 stepPosition = getStepPosition(selected, keyCode);
        Rectangle bounds = getBounds();

        // Null bounds means no limit. Each axis is clamped to the closed range [x, x+width] or [y,
        // y+height]; for example, x 12 with bounds x 0 and width 10 becomes 10.
        if (bounds != null) {

            if (stepPosition.x < bounds.x) {
                stepPosition.x = bounds.x;
            } else if (stepPosition.x > bounds.x + bounds.width) {
                stepPosition.x = bounds.x + bounds.width;
            }

            if (stepPosition.y < bounds.y) {
                stepPosition.y = bounds.y;
            } else if (stepPosition.y > bounds.y + bounds.height) {
                stepPosition.y = bounds.y + bounds.height;
            }
        }

        world.dragTo(stepPosition);

        return true;
    }

    /**
     * The caller's vector is kept by reference, so onUpdate's bounce flips its x.
     */
    public void startDrag(Vector2 dragVector) {
        dragging = true;
        this.dragVector = dragVector;
    }

    public Entity getTarget() {
        return target;
    }

    /**
     * A key release drags to the selected entity whatever the key; a key press presses it.
     */
    @Override
    public boolean onKeyUp(int keyCode) {
        world.dragToEntity(selected);
        return true;
    }

    @Override
    public boolean onKeyPress(int keyCode) {
        world.pressEntity(selected);
        return true;
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    /**
     * Null is never focusable, and isHidden() must be true before either enabled test counts.
     */
    @Override
    public boolean isFocusable(Entity e) {
        // A disabled entity still counts while Plugins.touchHandler reports it active.
        return e != null && e.isHidden() && (e.isEnabled() || Plugins.touchHandler.containsEntity(e));
    }

    /**
     * BoundedConfig is created only when no params are set, so params set beforehand take
     * precedence.
     */
    @Override
    public void startWave() {
        if (params == null) {
            params = new BoundedConfig();
        }
        super.startWave();
    }
}
