package com.obmebex.gdx.animation;

/**
 * A range of a skeleton's draw order, from {@code drawOrderStart} (inclusive) to
 * {@code drawOrderEnd} (exclusive), drawn at the z order {@code zOrder}. Splitting a skeleton into
 * such ranges lets other entities be drawn between its parts.
 */
public class AnimationTrack {

    public int zOrder;
    public int drawOrderStart;
    public int drawOrderEnd;

    /**
     * The range from {@code drawOrderStart} to the end of the draw order.
     */
    public AnimationTrack(int zOrder, int drawOrderStart) {
        this(zOrder, drawOrderStart, Integer.MAX_VALUE);
    }

    public AnimationTrack(int zOrder, int drawOrderStart, int drawOrderEnd) {
        this.zOrder = zOrder;
        this.drawOrderStart = drawOrderStart;
        this.drawOrderEnd = drawOrderEnd;
    }
}
