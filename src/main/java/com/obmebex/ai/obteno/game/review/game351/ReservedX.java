/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game351;

public final class ReservedX {
}
