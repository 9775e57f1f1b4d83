/*
 * Scrolls a world's layer, a ScrollView or any ScrollTarget by dragging, with fling momentum and a
 * snap back into range. Touch actions arrive through onAnyTouch, which turns finger movement into
 * scrollX and scrollY. A gesture listener set as the world's touch handler records fling
 * velocities during a drag, and a world update listener applies them and pushes the scroll values
 * to the target with setOffset. dragBaseX and dragBaseY hold the position a drag is measured from,
 * so each tween or fling that moves a scroll value moves its base too, and the next drag does not
 * jump.
 */
package com.obmebex.gdx.touch.handler;

import com.obmebex.gdx.tween.Timeline;
import com.obmebex.gdx.tween.Tween;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Camera;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ValueModifier;
import com.obmebex.gdx.game.GameWorld;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.TouchGestureDetector;
import com.obmebex.gdx.tween.target.FloatObject;
import com.obmebex.gdx.util.MathUtil;
import com.obmebex.gdx.widget.Layer;
import com.obmebex.gdx.widget.ScrollView;

/**
 * 控制某个 world 或 layer 的滚动
 *
 */
public class DragTouchHandler extends AbstractTouchHandler<Entity> {

    /**
     * Supplies the touch handler slot, the update listener list and the tween control that this
     * handler uses; the constructor registers with it.
     */
    private JadeWorld world;

    private ScrollListener scrollListener;

    private DragListener dragListener;

    /**
     * Content size minus visible size, recomputed only on each press, so a target that resizes
     * mid-drag keeps the old bound until the next press.
     */
    private float maxScrollX;

    private float maxScrollY;

    /**
     * When true, a drag may carry the scroll past 0 or maxScroll and the release then tweens it
     * back; when false, the drag itself is clamped.
     */
    private boolean elastic = true;

    /**
     * Seconds taken by the snap-back tween after an out-of-range release.
     */
    private static float DEFAULT_SNAP_DURATION = 0.35f;

    private float snapDuration = DEFAULT_SNAP_DURATION;

    private boolean scrollEnabled = true;

    /**
     * Seconds over which a fling velocity is tweened to zero after release.
     */
    private static float DEFAULT_BOUNCE_DURATION = 1.0f;

    private float bounceDuration = DEFAULT_BOUNCE_DURATION;

    /**
     * Current scroll in target units, bounded to 0..maxScroll except during an elastic drag; held
     * in a FloatObject so world tweens can drive it.
     */
    private FloatObject scrollX = new FloatObject();

    private FloatObject scrollY = new FloatObject();

    /**
     * Touch offset recorded at press; every drag and release measures movement from it.
     */
    private float dragStartX;

    private float dragStartY;

    /**
     * Scroll value the current drag adds its movement to; committed from scrollX at release.
     */
    private FloatObject dragBaseX = new FloatObject();

    private FloatObject dragBaseY = new FloatObject();

    /**
     * True from press to release; fling velocities are accepted only while it is set.
     */
    private boolean dragging = false;

    /**
     * Multiplied by delta and subtracted from scrollX on each update while non-zero; release
     * tweens it to 0 over bounceDuration.
     */
    private FloatObject flingVelocityX = new FloatObject();

    private FloatObject flingVelocityY = new FloatObject();

    /** Scroll target */
    private ScrollTarget scrollTarget;

    private TouchGestureDetector.GestureListener touchListener;

    private ValueModifier<GameWorld> worldUpdater;

    public interface ScrollListener {
        void onScroll(float x, float y);
    }

    public interface DragListener {
        void onDrag(float x, float y);
    }

    /**
     * Allow any type of layer/world to be scrollable.
     */
    public interface ScrollTarget {

        void setOffset(float x, float y);

        float getOffsetX();

        float getOffsetY();

        float getVisibleWidth();

        float getVisibleHeight();

        float getWidth();

        float getHeight();
    }

    /**
     * Called by the world with the frame delta. Fling motion runs only while scrolling is enabled,
     * but setOffset runs regardless, so tweens on scrollX still reach the target.
     */
    private void updateScroll(ScrollTarget target, GameWorld gameWorld, float delta) {

        if (scrollEnabled) {
            // apply fling velocity
            if (canScrollX() && flingVelocityX.value != 0) {
                // Example: velocity 600 and delta 0.016 lower the scroll by 9.6, which is then
                // bounded by MathUtil.clamp to 0..maxScrollX and copied into the base.
                scrollX.value += flingVelocityX.value * -1 * delta;
                scrollX.value = MathUtil.clamp(scrollX.value, 0, maxScrollX);

                dragBaseX.value = scrollX.value;
            }

            if (canScrollY() && flingVelocityY.value != 0) {
                scrollY.value += flingVelocityY.value * -1 * delta;
                scrollY.value = MathUtil.clamp(scrollY.value, 0, maxScrollY);

                dragBaseY.value = scrollY.value;
            }
        }

        // Compared before setOffset, so the listener fires only on updates where the value differs
        // from what the target last received.
        if (scrollListener != null && (scrollX.value != target.getOffsetX() || scrollY.value != target.getOffsetY())) {
            scrollListener.onScroll(scrollX.value, scrollY.value);
        }

        target.setOffset(scrollX.value, scrollY.value);
    }

    /**
     * Layer 类型 scrollTarget
     */
    public DragTouchHandler(final JadeWorld world, final Layer layer){
        // Offsets are kept locally and applied by moving the layer's root camera to half the
        // visible size past the offset; e.g. a visible width of 800 and an offset of 100 put the
        // camera x at 500.
        this(world, new ScrollTarget() {

            private float offsetX;

            private float offsetY;

            @Override
            public float getVisibleHeight() {
                return layer.getCameraY();
            }

            @Override
            public float getOffsetX() {
                return offsetX;
            }

            @Override
            public float getVisibleWidth() {
                return layer.getCameraX();
            }

            @Override
            public float getOffsetY() {
                return offsetY;
            }

            @Override
            public float getHeight() {
                return layer.getIntWorldHeight();
            }

            @Override
            public float getWidth() {
                return layer.getIntWorldWidth();
            }

            @Override
            public void setOffset(float x, float y) {
                offsetX = x;
                offsetY = y;

                Camera rootView = layer.getRootView();
                rootView.position.x = getVisibleWidth() / 2 + x;
                rootView.position.y = getVisibleHeight() / 2 + y;
                rootView.update();
            }
        });
    }

    /**
     * ScrollView 类型 scrollTarget
     */
    public DragTouchHandler(final JadeWorld world, final ScrollView scrollView) {
        // Reports the ScrollView's layout size as visible size and its content size as full size,
        // which are what canScrollX, canScrollY and the maxScroll values read.
        this(world, new ScrollTarget() {
            @Override
            public float getVisibleHeight() {
                return scrollView.getLayoutHeight();
            }

            @Override
            public float getOffsetX() {
                return 0;
            }

            @Override
            public float getVisibleWidth() {
                return scrollView.getLayoutWidth();
            }

            @Override
            public float getOffsetY() {
                return 0;
            }

            @Override
            public float getHeight() {
                return scrollView.getContentHeight();
            }

            @Override
            public float getWidth() {
                return scrollView.getContentWidth();
            }

            @Override
            public void setOffset(float x, float y) {}
        });
    }

    /**
     * 通用关系(普通类型)ScrollTarget
     */
    public DragTouchHandler(final JadeWorld world, final ScrollTarget scrollTarget) {
        this.world = world;
        this.scrollTarget = scrollTarget;

        // Velocities are recorded only during a drag, and the drag listener here receives fling
        // velocities, not positions.
        touchListener = new TouchGestureDetector.NoOpGestureListener() {
            @Override
            public boolean onFling(float velocityX, float velocityY, int button) {
                if (dragging) {
                    // 在拖拽中fling过来的，立即赋予速度
                    if (canScrollX()) {
                        flingVelocityX.value = velocityX;
                    }
                    if (canScrollY()) {
                        flingVelocityY.value = velocityY;
                    }

                    if (dragListener != null) {
                        dragListener.onDrag(velocityX, velocityY);
                    }
                }

                return false;
            }
        };

        DragTouchHandler handler = this;
        // Captures this handler and the target so that each world update runs updateScroll.
        worldUpdater = (world1, delta) -> handler.updateScroll(scrollTarget, world1, delta);
        world.addUpdateListener(worldUpdater);

        // Installs touchListener as the world's touch handler so flings are reported.
        setScrollEnabled(true);
    }

    private void resetTweens() {
        resetXTweens();
        resetYTweens();
    }

    /**
     * Stops tweens on scroll, base and velocity and zeroes the velocity, so a running snap or
     * fling cannot override a new drag or an explicit scroll value.
     */
    private void resetXTweens() {
        world.stopTweensOfTarget(scrollX);
        world.stopTweensOfTarget(dragBaseX);
        world.stopTweensOfTarget(flingVelocityX);
        flingVelocityX.value = 0;
    }

    private void resetYTweens() {
        world.stopTweensOfTarget(scrollY);
        world.stopTweensOfTarget(dragBaseY);
        world.stopTweensOfTarget(flingVelocityY);
        flingVelocityY.value = 0;
    }

    /**
     * An axis scrolls only when content is strictly larger than the visible area; equal sizes give
     * no scrolling.
     */
    private boolean canScrollX() {
        return scrollTarget.getWidth() > scrollTarget.getVisibleWidth();
    }

    private boolean canScrollY() {
        return scrollTarget.getHeight() > scrollTarget.getVisibleHeight();
    }

    /** Set drag listener */
    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    /** Set the duration for the fling velocity to slow down to zero */
    public void setBounceDuration(float bounceDuration) {
        this.bounceDuration = bounceDuration;
    }

    /** Set if scroll is enabled */
    public void setScrollEnabled(boolean enable) {
        // Disabling clears the world's touch handler and stops fling motion in updateScroll, but
        // drags through onAnyTouch still change the scroll values.
        scrollEnabled = enable;
        if (enable) {
            world.setTouchHandler(touchListener);
        } else {
            world.setTouchHandler(null);
        }
    }

    /** Set duration for snap back */
    public void setSnapDuration(float snapDuration) {
        this.snapDuration = snapDuration;
    }

    /** If the view will bounce back after slide out of the valid range */
    public void setElastic(boolean elastic) {
        this.elastic = elastic;
    }

    /** Set scroll listener */
    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Stops any X motion first, then tweens scroll and base together so a drag after the tween
     * starts from the new position; returns the started timeline.
     */
    public Timeline tweenScrollX(float target, float duration) {
        resetXTweens();

        // tween type 2001: FloatObject value
        return Timeline.createParallel().push(Tween.to(scrollX, 2001, duration).target(target)).push(Tween.to(dragBaseX, 2001, duration).target(target)).startIn(world);
    }

    /**
     * Setting the base as well keeps the next drag from starting at the old position.
     */
    public void setScrollX(float value) {
        resetXTweens();

        scrollX.value = value;
        dragBaseX.value = value;
    }

    public Timeline tweenScrollY(float target, float duration) {
        resetYTweens();

        return Timeline.createParallel().push(Tween.to(scrollY, 2001, duration).target(target)).push(Tween.to(dragBaseY, 2001, duration).target(target)).startIn(world);
    }

    public void setScrollY(float value) {
        resetYTweens();

        scrollY.value = value;
        dragBaseY.value = value;
    }

    @Override
    public void onAnyTouch(Entity entity, int action, float x, float y, float offsetX, float offsetY) {
        // A press fixes the scroll bounds and the drag origin, and stops any running snap or fling
        // so the finger takes over at once.
        if (action == 1) {
            dragging = true;
            maxScrollX = scrollTarget.getWidth() - scrollTarget.getVisibleWidth();
            maxScrollY = scrollTarget.getHeight() - scrollTarget.getVisibleHeight();
            dragStartX = offsetX;
            dragStartY = offsetY;

            resetTweens();
        } else if (action == 2) {
            if (canScrollX()) {
                // Movement is scaled by visible width over Gdx screen width and negated. Example:
                // screen 1080, visible 540, offset up by 108 gives 108 / 1080 * 540 * -1 = -54, so
                // scroll is base minus 54.
                float offset = (offsetX - dragStartX) / Gdx.graphics.getWidth() * getVisibleWidth() * -1;
                scrollX.value = dragBaseX.value + offset;

                if (!elastic) {
                    scrollX.value = MathUtil.clamp(scrollX.value, 0, maxScrollX);
                }
            }

            if (canScrollY()) {
                float offset = (offsetY - dragStartY) / Gdx.graphics.getHeight() * getVisibleHeight() * -1;
                scrollY.value = dragBaseY.value + offset;

                if (!elastic) {
                    scrollY.value = MathUtil.clamp(scrollY.value, 0, maxScrollY);
                }
            }
        } else if (action == 3) {
            // drag ends

            dragging = false;

            // Release repeats the drag step for the final position, then commits it as the new
            // base before deciding between snap and fling.
            if (canScrollX()) {
                float offset = (offsetX - dragStartX) / Gdx.graphics.getWidth() * getVisibleWidth() * -1;
                scrollX.value = dragBaseX.value + offset;

                if (!elastic) {
                    scrollX.value = MathUtil.clamp(scrollX.value, 0, maxScrollX);
                }

                dragBaseX.value = scrollX.value;

                // Only reachable out of range when elastic. Example: with maxScrollX 200, a
                // release at -30 snaps to 0 and one at 230 snaps to 200.
                boolean needSnap = scrollX.value < 0 || scrollX.value > maxScrollX;

                if (needSnap) {
                    // snap the position

                    resetXTweens();
                    float snapTarget = scrollX.value < 0 ? 0 : maxScrollX;
                    Tween.to(scrollX, 2001, snapDuration).target(snapTarget).startIn(world);
                    Tween.to(dragBaseX, 2001, snapDuration).target(snapTarget).startIn(world);
                } else if (flingVelocityX.value != 0) {
                    world.stopTweensOfTarget(flingVelocityX);
                    Tween.to(flingVelocityX, 2001, bounceDuration).target(0).startIn(world);
                }
            }

            // Same steps as the X axis, using heights.
            if (canScrollY()) {
                float offset = (offsetY - dragStartY) / Gdx.graphics.getHeight() * getVisibleHeight() * -1;
                scrollY.value = dragBaseY.value + offset;

                if (!elastic) {
                    scrollY.value = MathUtil.clamp(scrollY.value, 0, maxScrollY);
                }

                dragBaseY.value = scrollY.value;

                boolean needSnap = scrollY.value < 0 || scrollY.value > maxScrollY;

                if (needSnap) {
                    // snap the position
                    resetYTweens();
                    float snapTarget = scrollY.value < 0 ? 0 : maxScrollY;
                    Tween.to(scrollY, 2001, snapDuration).target(snapTarget).startIn(world);
                    Tween.to(dragBaseY, 2001, snapDuration).target(snapTarget).startIn(world);
                } else if (flingVelocityY.value != 0) {
                    world.stopTweensOfTarget(flingVelocityY);
                    Tween.to(flingVelocityY, 2001, bounceDuration).target(0).startIn(world);
                }
            }
        }
    }

    public com.obmebex.gdx.touch.TouchGestureDetector.GestureListener getTouchListener() {
        return touchListener;
    }

    /**
     * Only as current as the last press, which is when it is recomputed.
     */
    public float getMaxScrollX() {
        return maxScrollX;
    }

    public float getMaxScrollY() {
        return maxScrollY;
    }

    public float getSnapDuration() {
        return snapDuration;
    }

    public float getScrollX() {
        return scrollX.value;
    }

    public float getScrollY(){
        return scrollY.value;
    }

    public float getVisibleHeight() {
        return scrollTarget.getVisibleHeight();
    }

    public float getVisibleWidth() {
        return scrollTarget.getVisibleWidth();
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    public boolean isElastic() {
        return elastic;
    }

    public float getBounceDuration() {
        return bounceDuration;
    }
}
