/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.review.game327;

public final class Game327Placeholder {

}
