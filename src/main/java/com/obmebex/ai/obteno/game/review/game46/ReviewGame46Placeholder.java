/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.review.game46;

public final class ReviewGame46Placeholder
{
}
