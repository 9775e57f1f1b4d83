/*
 * Declares an empty final class; it has only Java's implicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game317;

public final class EmptyGame317D
{
}
