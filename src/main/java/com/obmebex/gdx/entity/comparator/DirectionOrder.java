package com.obmebex.gdx.entity.comparator;

/**
 * Direction in which entities are ordered by their position.
 */
public enum DirectionOrder {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    TOP_TO_BOTTOM,
    BOTTOM_TO_TOP,
    TOP_LEFT_TO_BOTTOM_RIGHT
}
