/*
 * Declares an empty final class with no members or logic.
 */
package com.obmebex.ai.obteno.game.review.game295;

public final class Game295ReservedD {
}
