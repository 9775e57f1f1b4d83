package com.obmebex.gdx.animation;

/**
 * One z order range of a Spine entity: the slots from drawOrderStart (inclusive) to drawOrderEnd
 * (exclusive) in the skeleton's draw order are drawn at zOrder. Splitting the draw order into
 * several ranges lets other entities be drawn between parts of one skeleton.
 * <p>
 * The end may exceed the slot count; the entity clamps it when drawing, so
 * {@link Integer#MAX_VALUE} stands for "to the last slot". {@link #start} and {@link #end} hold
 * the same values as drawOrderStart and drawOrderEnd.
 */
public class AnimationTrack {

    public final int zOrder;

    public final int drawOrderStart;

    public final int drawOrderEnd;

    public final int start;

    public final int end;

    /**
     * A range from drawOrderStart to the last slot.
     */
    public AnimationTrack(int zOrder, int drawOrderStart) {
        this(zOrder, drawOrderStart, Integer.MAX_VALUE);
    }

    public AnimationTrack(int zOrder, int drawOrderStart, int drawOrderEnd) {
        this.zOrder = zOrder;
        this.drawOrderStart = drawOrderStart;
        this.drawOrderEnd = drawOrderEnd;
        this.start = drawOrderStart;
        this.end = drawOrderEnd;
    }

    @Override
    public String toString() {
        return "(" + zOrder + ", " + drawOrderStart + ".." + drawOrderEnd + ")";
    }
}
