package app.spine;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;
import com.esotericsoftware.spine3.i_2;
import com.esotericsoftware.spine3.l_2;
import com.esotericsoftware.spine3.o_2;
import com.esotericsoftware.spine3.r_2;

import java.util.List;

import app.layout.RegionConsumer;
import app.layout.Widget;

/**
 * u negates before storing and F negates on reading, so a value written through u reads back
 * unchanged through F.
 */
public class MirrorBone extends i_2 implements Widget, RegionConsumer {
    /**
     * Returned by indexOfSlot when no entry matches.
     */
    private static final int NO_INDEX = -1;

    private o_2 helper;

    /** Copy constructor. */
    public MirrorBone (i_2 bone) {
        super(bone);
        // With a stored raw value r, F() gives -r and u(|r|) stores -|r|. F() then reads |r|,
        // which is non-negative. u and F don't use helper, which is assigned after this call.
        u(Math.abs(F()));
        helper = new o_2();
    }

    public MirrorBone(l_2 data) {
        super(data);
        // Same sign normalisation as the copy constructor, so F() starts non-negative.
        u(Math.abs(F()));
        helper = new o_2();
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
    public void u(float height) {
        super.u(height * -1);
    }

    @Override
    public void setOriginX(float originX) {
        super.H().A(originX * -1);
    }

    @Override
    public float F() {
        return super.F() * -1;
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
        e(width);
        u(height);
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
        return (s() + F()) / 2;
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
        helper.b(batch,this);
    }

    public void drawSlots (com.badlogic.gdx.graphics.g2d.Batch batch, List<r_2> slots) {
        helper.d(batch, this, slots);
    }

    /**
     * Returns the first position in C() whose r().g() equals name, or NO_INDEX (-1) when none
     * does.
     */
    public int indexOfSlot(String name) {

        Array<r_2> drawOrder = C();

        int n = drawOrder.size;

        for (int i = 0; i < n; ++i) {

            if (drawOrder.get(i).r().g().equals(name)) {
                return i;
            }
        }

        return MirrorBone.NO_INDEX;
    }

    public boolean isPlaying() {
        return helper.h();
    }

    public void setPlaying(boolean playing) { helper.j(playing); }
}
