/*
 * Stores every argument of one IodophorGame.placeStrokeAt call at construction, so the call can be
 * handed around as a Runnable and made later. The instance only stores and forwards its values,
 * and none of its fields change after construction.
 */
package com.obmebex.ai.obteno.game.n.scene25;

/**
 * One stroke of the iodophor game's auto play: when run, it draws stroke strokeIndex of
 * totalStrokes through IodophorGame.placeStrokeAt.
 */
class StrokeRunnable implements Runnable {
    private final NScene25World.IodophorGame game;
    private final int strokeIndex;
    private final int totalStrokes;
    private final float startY;
    private final float yIncrement;
    private final float lastStrokeExtra;
    private final float startX;
    private final float width;

    /**
     * Parameters arrive in the same order placeStrokeAt takes them. With two ints and five floats
     * side by side, a swapped pair still compiles, so check the order against the call below
     * whenever either signature is edited.
     */
    StrokeRunnable(NScene25World.IodophorGame game, int strokeIndex, int totalStrokes, float startY,
                   float yIncrement, float lastStrokeExtra, float startX, float width) {
        this.game = game;
        this.strokeIndex = strokeIndex;
        this.totalStrokes = totalStrokes;
        this.startY = startY;
        this.yIncrement = yIncrement;
        this.lastStrokeExtra = lastStrokeExtra;
        this.startX = startX;
        this.width = width;
    }

    @Override
    public void run() {
        NScene25World.IodophorGame.placeStrokeAt(game, strokeIndex, totalStrokes, startY, yIncrement,
            lastStrokeExtra, startX, width);
    }
}
