/*
 * Declares a final class with no members, so it adds only the type.
 */
package com.obmebex.ai.obteno.game.review.game262;

public final class Game262ReservedFirst {
}
