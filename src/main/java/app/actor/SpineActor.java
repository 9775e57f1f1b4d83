/*
 * Wraps a Spine skeleton as a layout widget by mapping widget size, scale and rotation onto the
 * skeleton's root bone. Width and height from setScale or the anchored setters become the root
 * bone's x and y scale, and getScaleX and getScaleY read them back, so getRadius and getScale
 * derive from the same two numbers. Rotation is stored on the root bone with its sign reversed and
 * read back the same way. Drawing goes through the actor's own SkeletonRenderer. A ranged draw
 * narrows the skeleton's draw order for one render and then restores it.
 */
package app.actor;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine2.Skeleton;
import com.esotericsoftware.spine2.SkeletonData;
import com.esotericsoftware.spine2.SkeletonRenderer;
import com.esotericsoftware.spine2.Slot;

import app.layout.RegionConsumer;
import app.layout.Widget;

public class SpineActor extends Skeleton implements Widget, RegionConsumer {

    private SkeletonRenderer renderer;

    public SpineActor(SkeletonData skeletonData) {
        super(skeletonData);
        // Both constructors flip the skeleton on Y, so actors built from data and actors built
        // from another skeleton end up with the same orientation.
        setFlipY(true);
        // Each actor creates its own renderer; the premultiplied flag and drawing go through it.
        this.renderer = new SkeletonRenderer();
    }

    public SpineActor(Skeleton skeleton) {
        super(skeleton);
        setFlipY(true);
        this.renderer = new SkeletonRenderer();
    }

    @Override
    public Vector2 getAlignedPosition(int align, int options) {
        return null;
    }

    @Override
    public float getAlignOffsetX(int align) {
        return 0;
    }

    @Override
    public float getAlignOffsetY(int align) {
        return 0;
    }

    @Override
    public Vector2 getAnchor() {
        // Built from getOriginX and getOriginY, so this is always (0, 0).
        return new Vector2(getOriginX(), getOriginY());
    }

    @Override
    public float getOriginX() {
        return 0;
    }

    @Override
    public float getOriginY() {
        return 0;
    }

    @Override
    public float getCenterX() {
        return 0;
    }

    @Override
    public float getCenterY() {
        return 0;
    }

    @Override
    public float getHeight() {
        return 0;
    }

    @Override
    public float getRadius() {
        // Mean of the root bone's x and y scale; for example, scales 2 and 4 give a radius of 3.
        return (getScaleX() + getScaleY()) / 2;
    }

    @Override
    public float getRotation() {
        // The sign is flipped relative to the root bone's rotation.
        return super.getRootBone().getRotation() * -1f;
    }

    @Override
    public Vector2 getCenter() {
        return null;
    }

    @Override
    public Vector2 getPosition() {
        // A new vector is built on every call from the skeleton's x and y, so changing the result
        // does not move the actor.
        return new Vector2(super.getX(), super.getY());
    }

    @Override
    public float getWidth() {
        return 0;
    }

    @Override
    public void setHeightAnchored(float height) {
        // The height value becomes the root bone's y scale directly rather than a size in world
        // units; for example, 2 doubles the skeleton vertically.
        super.getRootBone().setScaleY(height);
    }

    @Override
    public void setRotation(float rotation) {
        // The rotation is passed on negated, as getRotation reads it.
        super.getRootBone().setRotation(rotation * -1);
    }

    public void setOriginY(float originY) {
        setOrigin(getOriginX(), originY);
    }

    @Override
    public void setPosition(float x, float y) {}

    @Override
    public void setPosition(Vector2 position) { }

    public void setScale(float scale) {
        // getScale reads the root bone's scale back; setScale(Vector2) takes x and y separately.
        setScale(scale, scale);
    }

    @Override
    public void setScale(Vector2 scale) {
        setScale(scale.x, scale.y);
    }

    public float getScale() {
        // Only the x scale is returned, so after setScale(1, 3) this gives 1.
        return getScaleX();
    }

    @Override
    public void setOrigin(float originX, float originY) {

    }

    @Override
    public void setCenter(float centerX, float centerY) {

    }

    @Override
    public void setCenterX(float centerX) {

    }

    @Override
    public void setCenterY(float centerY) {

    }

    public void setScaledHeight(float scaledHeight) {

    }

    public void setScaledWidth(float scaledWidth) {

    }

    @Override
    public void setScale(float width, float height) {
        // The two-argument setScale and the one-argument and Vector2 overloads all end here, and
        // this sets the root bone's scaleX and scaleY through the anchored setters.
        setWidthAnchored(width);
        setHeightAnchored(height);
    }

    @Override
    public float getScaleY() {
        return super.getRootBone().getScaleY();
    }

    @Override
    public float getScaleX() {
        return super.getRootBone().getScaleX();
    }

    public boolean isPremultiplied() {
        // The flag is kept by the renderer, not the actor.
        return renderer.getPremultipliedAlpha();
    }

    public void setPremultiplied(boolean premultiplied) {
        renderer.setPremultipliedAlpha(premultiplied);
    }

    /** Returns -1 if there is no slot with slotName. */
    public int indexOfName(String slotName) {
        // The scan runs in draw order and not in setup order, so the returned index is valid as a
        // bound for the ranged draw. When names repeat, the first match wins.
        Array<Slot> slots = getDrawOrder();
        for (int i = 0, n = slots.size; i < n; i++)
            if (slots.get(i).getData().getName().equals(slotName)) return i;
        return -1;
    }

    @Override
    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch) {
        renderer.draw(batch, this);
    }

    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, int startSlotIndex, int endSlotIndex) {
        // Draws the draw order from startSlotIndex (inclusive) to endSlotIndex (exclusive), by
        // standing that range in for the draw order.
        Array<Slot> drawOrder = getDrawOrder();
        // A copy is needed because the renderer reads the skeleton's own draw order array, so the
        // chosen range has to be written into that same array, which is cleared first.
        Array<Slot> saved = new Array<>(drawOrder);
        // Both bounds are clamped: end to the array size and start to 0 in the loop. With 10
        // slots, a start of 3 and an end of 20 draw slots 3 to 9. A start that is not below end
        // draws nothing.
        int end = Math.min(endSlotIndex, saved.size);
        drawOrder.clear();
        for (int i = Math.max(startSlotIndex, 0); i < end; i++) {
            drawOrder.add(saved.get(i));
        }
        // The finally block puts the full draw order back even if rendering throws, so later draws
        // and updates still see every slot.
        try {
            renderer.draw(batch, this);
        } finally {
            drawOrder.clear();
            drawOrder.addAll(saved);
        }
    }

    @Override
    public void setWidthAnchored(float width) {
        super.getRootBone().setScaleX(width);
    }

}
