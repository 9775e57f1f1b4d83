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
 * u negates before storing and F negates on reading, so a value written through u reads back
 * unchanged through F.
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
        // With a stored raw value r, F() gives -r and u(|r|) stores -|r|. F() then reads |r|,
        // which is non-negative. u and F don't use helper, which is assigned after this call.
        setScaleY(Math.abs(getScaleY()));
        helper = new SkeletonRenderer();
    }

    public MirrorBone(SkeletonData data) {
        super(data);
        // Same sign normalisation as the copy constructor, so F() starts non-negative.
        setScaleY(Math.abs(getScaleY()));
        helper = new SkeletonRenderer();
    }

    @Override
    public float getAnchorX() {
        return 0;
    }

    @Override
    public float getAnchorY() {
        return 0;
    }

    /**
     * Stores the negated height, e.g. u(5) stores -5 and F() then returns 5.
     */
    @Override
    public void setScaleY(float height) {
        super.setScaleY(height * -1);
    }

    @Override
    public void setOriginX(float originX) {
        super.H().A(originX * -1);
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
    public void setScaledHeight(float height) {

    }

    /**
     * Always (0, 0), since both anchor getters return 0. A new Vector2 is returned on each call.
     */
    @Override
    public Vector2 getAnchor() {
        return new Vector2(getAnchorX(), getAnchorY());
    }

    @Override
    public void setScale(Vector2 scale) {
        super.Q(scale.x, scale.y);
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
    public void setScaledWidth(float width) {

    }

    @Override
    public void setSize(float width, float height) {
        // height goes through the overridden u and is therefore stored negated.
        setScaleX(width);
        setScaleY(height);
    }

    @Override
    public void setOriginY(float originY) {
        setSize(originY, originY);
    }

    @Override
    public void setPosition(float x, float y) {

    }

    @Override
    public float getRotation() {

        return super.H().getRotation() * -1;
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
        return super.d().d;
    }

    public void setLength(float length) {
        super.d().d = length;
    }

    /**
     * Average of s() and the sign-flipped F(), e.g. s()=10 and F()=4 give 7.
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
        helper.c(batch, this, startSlotIndex, endSlotIndex);
    }

    @Override
    public void draw (com.badlogic.gdx.graphics.g2d.Batch batch) {
        helper.draw(batch,this);
    }

    public void drawSlots (com.badlogic.gdx.graphics.g2d.Batch batch, List<Slot> slots) {
        helper.d(batch, this, slots);
    }

    /**
     * Returns the first position in C() whose r().g() equals name, or NO_INDEX (-1) when none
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

    public boolean isPlaying() {
        return helper.getPremultipliedAlpha();
    }

    public void setPlaying(boolean playing) { helper.setPremultipliedAlpha(playing); }
}
