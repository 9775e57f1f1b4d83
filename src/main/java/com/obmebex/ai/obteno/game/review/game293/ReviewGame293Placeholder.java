/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game293;

public final class ReviewGame293Placeholder {
}
