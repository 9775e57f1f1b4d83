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
}
