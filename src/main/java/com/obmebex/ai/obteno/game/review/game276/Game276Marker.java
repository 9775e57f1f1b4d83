/*
 * Declares an empty final class that holds no state and defines no behaviour.
 */
package com.obmebex.ai.obteno.game.review.game276;

public final class Game276Marker {
}
