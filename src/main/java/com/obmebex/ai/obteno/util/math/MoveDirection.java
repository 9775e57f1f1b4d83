package com.obmebex.ai.obteno.util.math;

/**
 * A step on a grid: left, right, up or down.
 */
public enum MoveDirection {
    LEFT,
    RIGHT,
    UP,
    DOWN;

    /** The four directions, in declaration order. */
    public static final MoveDirection[] ALL = values();

    /** The step that undoes this one: left and right swap, as do up and down. */
    public MoveDirection opposite() {
        switch (this) {
            case LEFT:
                return RIGHT;
            case RIGHT:
                return LEFT;
            case UP:
                return DOWN;
            case DOWN:
            default:
                return UP;
        }
    }
}
