package app.spine;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonRenderer;
import com.esotericsoftware.spine.Slot;

import java.util.List;

import app.layout.RegionConsumer;
import app.layout.Widget;

/**
 * setScaleY negates before storing and getScaleY negates on reading, so a value written through
 * setScaleY reads back unchanged through getScaleY.
 */
public class MirrorBone extends Skeleton implements Widget, RegionConsumer {
    /**
     * Returned by indexOfSlot when no entry matches.
     */
    private static final int NO_INDEX = -1;

    private SkeletonRenderer helper;

    /** Copy constructor. */
    public MirrorBone (Skeleton bone) {
        super(bone);
        // With a stored raw value r, getScaleY() gives -r and setScaleY(|r|) stores -|r|.
        // getScaleY() then reads |r|, which is non-negative. Neither uses helper, which is
        // assigned after this call.
        setScaleY(Math.abs(getScaleY()));
        helper = new SkeletonRenderer();
    }

    public MirrorBone(SkeletonData data) {
        super(data);
        // Same sign normalisation as the copy constructor, so getScaleY() starts non-negative.
        setScaleY(Math.abs(getScaleY()));
        helper = new SkeletonRenderer();
    }

    @Override
    public float getOriginX() {
        return 0;
    }

    @Override
    public float getOriginY() {
        return 0;
    }

    /**
     * Stores the negated scale, e.g. setScaleY(5) stores -5 and getScaleY() then returns 5.
     */
    @Override
    public void setScaleY(float scaleY) {
        super.setScaleY(scaleY * -1);
    }

    @Override
    public void setRotation(float rotation) {
        super.getRootBone().setRotation(rotation * -1);
    }

    @Override
    public float getScaleY() {
        return super.getScaleY() * -1;
    }

    @Override
    public float getWidth() {
        return 0;
    }

    @Override
    public void setHeightAnchored(float height) {

    }

    /**
     * Always (0, 0), since both anchor getters return 0. A new Vector2 is returned on each call.
     */
    @Override
    public Vector2 getAnchor() {
        return new Vector2(getOriginX(), getOriginY());
    }

    @Override
    public void setScale(Vector2 scale) {
        setScale(scale.x, scale.y);
    }

    @Override
    public float getHeight() {
        return 0;
    }

    /**
     * A new Vector2 is returned on each call, so changing it does not move this object.
     */
    @Override
    public Vector2 getPosition() {
        return new Vector2(super.getX(), super.getY());
    }

    @Override
    public void setPosition(Vector2 position) {

    }

    @Override
    public void setWidthAnchored(float width) {

    }

    public void setSize(float width, float height) {
        // height goes through the overridden setScaleY and is therefore stored negated.
        setScaleX(width);
        setScaleY(height);
    }

    @Override
    public void setScale(float scale) {
        setSize(scale, scale);
    }

    @Override
    public void setScale(float scaleX, float scaleY) {
        setSize(scaleX, scaleY);
    }

    public void setWidth(float width) {
        setScaleX(width);
    }

    public void setHeight(float height) {
        setScaleY(height);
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

    @Override
    public void setPosition(float x, float y) {

    }

    @Override
    public float getRotation() {

        return super.getRootBone().getRotation() * -1;
    }

    @Override
    public Vector2 getCenter() {
        return null;
    }

    @Override
    public float getCenterX() {
        return 0;
    }

    @Override
    public float getCenterY() {
        return 0;
    }

    public float getLength() {
        return super.getRootBone().getData().getLength();
    }

    public void setLength(float length) {
        super.getRootBone().getData().setLength(length);
    }

    /**
     * Average of getScaleX() and the sign-flipped getScaleY(), e.g. 10 and 4 give 7.
     */
    @Override
    public float getRadius() {
        return (getScaleX() + getScaleY()) / 2;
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
    public Vector2 getAlignedPosition(int align, int boundsAlign) {
        return null;
    }

    public void draw(com.badlogic.gdx.graphics.g2d.Batch batch, int startSlotIndex, int endSlotIndex) {
        Array<Slot> drawOrder = getDrawOrder();
        int end = Math.min(endSlotIndex, drawOrder.size);
        List<Slot> slots = new java.util.ArrayList<>();
        for (int i = Math.max(startSlotIndex, 0); i < end; i++) {
            slots.add(drawOrder.get(i));
        }
        drawSlots(batch, slots);
    }

    @Override
    public void draw (com.badlogic.gdx.graphics.g2d.Batch batch) {
        helper.draw(batch,this);
    }

    public void drawSlots (com.badlogic.gdx.graphics.g2d.Batch batch, List<Slot> slots) {
        // Draws only the given slots, in their order, by standing them in for the draw order.
        Array<Slot> drawOrder = getDrawOrder();
        Array<Slot> saved = new Array<>(drawOrder);
        drawOrder.clear();
        for (Slot slot : slots) {
            drawOrder.add(slot);
        }
        try {
            helper.draw(batch, this);
        } finally {
            drawOrder.clear();
            drawOrder.addAll(saved);
        }
    }

    /**
     * Returns the first position in the draw order whose slot name equals name, or NO_INDEX (-1) when none
     * does.
     */
    public int indexOfSlot(String name) {

        Array<Slot> drawOrder = getDrawOrder();

        int n = drawOrder.size;

        for (int i = 0; i < n; ++i) {

            if (drawOrder.get(i).getData().getName().equals(name)) {
                return i;
            }
        }

        return MirrorBone.NO_INDEX;
    }

    public boolean isPremultiplied() {
        return helper.getPremultipliedAlpha();
    }

    public void setPremultiplied(boolean premultiplied) { helper.setPremultipliedAlpha(premultiplied); }
}
