/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.review.game328;

public final class Game328Placeholder {

}
