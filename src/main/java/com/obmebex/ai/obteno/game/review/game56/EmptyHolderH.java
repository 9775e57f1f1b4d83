/*
 * Declares a final class whose body is empty, so it holds nothing.
 */
package com.obmebex.ai.obteno.game.review.game56;

public final class
EmptyHolderH
{
}
