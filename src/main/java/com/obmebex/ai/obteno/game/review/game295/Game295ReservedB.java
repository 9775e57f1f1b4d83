/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.review.game295;

public final class Game295ReservedB {
}
