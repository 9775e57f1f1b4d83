/*
 * An empty final class, declaring no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game56;

public final class
EmptyHolderE
{
}
