/*
 * Empty final class with no members, state or behavior.
 */
package com.obmebex.ai.obteno.game.review.game230;

public final class Game230Placeholder2 {
}
