/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.review.game290;

final public class ReviewGame290Placeholder {
}
