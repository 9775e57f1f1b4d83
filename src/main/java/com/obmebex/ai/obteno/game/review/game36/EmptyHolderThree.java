/*
 * Final class with no declared members, so it carries no state.
 */
package com.obmebex.ai.obteno.game.review.game36;

public final class EmptyHolderThree {
}
