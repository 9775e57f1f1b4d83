/*
 * Declares an empty final class that has no members.
 */
package com.obmebex.ai.obteno.game.review.game260;

public final class Game260Marker {
}
