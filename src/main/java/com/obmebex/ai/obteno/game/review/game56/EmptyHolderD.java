/*
 * Declares a final class with no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.review.game56;

public final class
EmptyHolderD
{
}
