/*
 * An empty final class: it declares no members of any kind.
 */
package com.obmebex.ai.obteno.game.review.game56;

public final class
EmptyHolderP
{
}
