/*
 * Declares an empty final class; it has only Java's implicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game318;

public final class EmptyGame318D
{
}
