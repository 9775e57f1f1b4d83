/*
 * Declares an empty final class; it defines no members at all.
 */
package com.obmebex.ai.obteno.game.review.game295;

public final class Game295ReservedC {
}
