/*
 * Declares an empty final class with no members in the game 294 package.
 */
package com.obmebex.ai.obteno.game.review.game294;

public final class Game294Sentinel {
}
