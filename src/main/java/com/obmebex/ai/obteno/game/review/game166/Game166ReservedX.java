/*
 * Declares an empty public final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game166;

public final class Game166ReservedX {
}
