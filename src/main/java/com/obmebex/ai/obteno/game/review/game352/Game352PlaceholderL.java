/*
 * Declares an empty final class; it has no members at all.
 */
package com.obmebex.ai.obteno.game.review.game352;

public final class Game352PlaceholderL {
}
