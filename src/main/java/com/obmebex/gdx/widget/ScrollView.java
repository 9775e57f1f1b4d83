/*
 * Clips a single child to this view's bounds and shifts it by a scroll offset that a
 * DragTouchHandler tracks from drags. On draw, the batch transform is replaced by a translation by
 * the negated scroll of this view plus every enclosing ScrollView. The children then draw under a
 * scissor rectangle, and the previous transform is put back. Touch picking adds this view's scroll
 * to the point before testing children, so hits land on content where it is drawn. The scroll
 * getters, setters and animate methods forward to the handler.
 */
package com.obmebex.gdx.widget;

import com.obmebex.gdx.tween.Timeline;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Affine2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;
import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.jade.JadeWorld;
import com.obmebex.gdx.touch.handler.DragTouchHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动视图
 */
public class ScrollView extends FrameLayout {

    /**
     * Reused on every draw; mComputedMatrixTransform holds its Matrix4 form, which is handed to
     * the batch.
     */
    private final Affine2 mWorldTransform = new Affine2();

    private final Matrix4 mComputedMatrixTransform = new Matrix4();

    /**
     * Saved batch transform; each ScrollView owns its own, so nested views restore their own
     * caller's matrix.
     */
    private final Matrix4 mOldMatrixTransform = new Matrix4();

    private Rectangle mAreaBound = new Rectangle();

    private Rectangle mScissorBounds = new Rectangle();

    private DragTouchHandler scrollOnTouchHandler;

    public ScrollView(JadeWorld world) {
        super();

        // The handler is bound to this view and registered as its touch listener, so drags on the
        // view change the scroll it reports.
        scrollOnTouchHandler = new DragTouchHandler(world, this);
        this.addTouchListener(scrollOnTouchHandler);
    }

    private void applyTransform(Batch batch, Matrix4 transform) {
        // Copies the current matrix before replacing it; restoreTransform relies on this having
        // run earlier in the same draw.
        mOldMatrixTransform.set(batch.getTransformMatrix());
        batch.setTransformMatrix(transform);
    }

    /**
     * Adds the scroll of each ScrollView ancestor: a scroll y of 30 here and 20 in an outer
     * ScrollView give a translation of -50 on y. Other ancestors are walked past without adding
     * anything.
     */
    private Matrix4 computeTransform() {
        float offsetX = this.getScrollX();
        float offsetY = this.getScrollY();

        Entity parent = this.getParent();
        while (parent != null) {
            if (parent instanceof ScrollView) {
                final ScrollView parentScroll = (ScrollView) parent;
                offsetX += parentScroll.getScrollX();
                offsetY += parentScroll.getScrollY();
            }

            parent = parent.getParent();
        }

        // Translation only, with rotation 0 and scale 1.
        mWorldTransform.setToTrnRotScl(offsetX * -1, offsetY * -1, 0, 1, 1);

        mComputedMatrixTransform.set(mWorldTransform);

        return mComputedMatrixTransform;
    }

    private void restoreTransform(Batch batch) {
        batch.setTransformMatrix(mOldMatrixTransform);
    }

    @Override
    public boolean addChild(Entity newChild) {
        // Rejects a second child; getContentWidth and getContentHeight read only child 0.
        if (this.getChildren().size() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }

        return super.addChild(newChild);
    }

    @Override
    public List<Entity> pickEntities(float x, float y) {
        // An invisible, disabled or missed view yields an empty list, so nothing under it is
        // picked.
        if (this.getVisibility() != Entity.VISIBLE || !isEnabled() || !this.containsPoint(x, y)) {
            return new ArrayList<Entity>();
        }

        final List<Entity> pickedEntities = new ArrayList<Entity>();

        // The view itself comes first, ahead of any picked descendants.
        pickedEntities.add(this);

        // Shifts the point into content coordinates: a touch at y 100 with scroll 40 tests
        // children at y 140.
        x += this.getScrollX();
        y += this.getScrollY();

        // 从后往前遍历子级
        for (int childIndex = children.size() - 1; childIndex >= 0; childIndex--) {
            Entity child = children.get(childIndex);

            if (child.getVisibility() != Entity.VISIBLE || !child.isEnabled()) {
                continue;
            }

            if (child.containsPoint(x, y)) {
                if (child instanceof ContainerEntity) {
                    pickedEntities.addAll(((ContainerEntity) child).pickEntities(x, y));
                } else {
                    pickedEntities.add(child);
                }
            }
        }

        return pickedEntities;
    }

    public float getContentHeight() {
        Entity child = this.getChild(0);
        if (child != null) {
            // Content size is the child's outer size including margins; it is 0 when getChild
            // yields null.
            return child.getHeight() + child.getMarginTop() + child.getMarginBottom();
        }

        return 0;
    }

    public float getContentWidth() {
        Entity child = this.getChild(0);
        if (child != null) {
            return child.getWidth() + child.getMarginLeft() + child.getMarginRight();
        }

        return 0;
    }

    @Override
    public void draw(Batch batch) {
        // The transform is applied first because calculateScissors reads the batch's current
        // matrix.
        this.applyTransform(batch, this.computeTransform());

        // Flushes sprites queued under the previous transform and scissor before the clip changes.
        batch.flush();
        {
            // The area is offset by the scroll so that, after the -scroll translation, it maps
            // back to the view's on-screen rectangle.
            mAreaBound.set(this.getX() + this.getScrollX(), this.getY() + this.getScrollY(), this.getWidth(), this.getHeight());
            this.getWorld().getViewport().calculateScissors(batch.getTransformMatrix(), mAreaBound, mScissorBounds);

            // pushScissors returns false when the resulting area is empty; then nothing is drawn
            // and nothing is popped.
            if (ScissorStack.pushScissors(mScissorBounds)) {
                super.draw(batch);
                // Flushes the children while the scissor is still active, before popping it.
                batch.flush();
                ScissorStack.popScissors();
            }
        }
        this.restoreTransform(batch);
    }

    public float getScrollX() {
        return scrollOnTouchHandler.getScrollX();
    }

    public float getScrollY() {
        return scrollOnTouchHandler.getScrollY();
    }

    public boolean isScrolling() {
        return scrollOnTouchHandler.isElastic();
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        scrollOnTouchHandler.setElastic(scrollEnabled);
    }

    public Timeline animateScrollTo(float x, float y) {
        return scrollOnTouchHandler.tweenScrollX(x, y);
    }

    public void setScrollX(float x) {
        scrollOnTouchHandler.setScrollX(x);
    }

    public Timeline animateScrollBy(float x, float y) {
        return scrollOnTouchHandler.tweenScrollY(x, y);
    }

    public void setScrollY(float y) {
        scrollOnTouchHandler.setScrollY(y);
    }

}
