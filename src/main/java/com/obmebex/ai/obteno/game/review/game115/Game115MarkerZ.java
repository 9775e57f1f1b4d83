/*
 * Declares another empty final class, with no fields or methods at all.
 */
package com.obmebex.ai.obteno.game.review.game115;

public final class Game115MarkerZ {
}
