package com.obmebex.ai.obteno.util.math;

/**
 * The row and column offset of one step in a direction. Rows count upwards (row 0 is at the
 * bottom, as y grows upwards): up is one row more, down one row less, left one column less, right
 * one column more.
 */
public final class DirectionOffsets {

    private DirectionOffsets() {
    }

    public static GridCell offsetOf(MoveDirection direction) {
        switch (direction) {
            case LEFT:
                return new GridCell(0, -1);
            case RIGHT:
                return new GridCell(0, 1);
            case UP:
                return new GridCell(1, 0);
            case DOWN:
            default:
                return new GridCell(-1, 0);
        }
    }
}
