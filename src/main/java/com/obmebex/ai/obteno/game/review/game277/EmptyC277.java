/*
 * Declares an empty final class with no fields or methods, so it holds no state and cannot be
 * subclassed.
 */
package com.obmebex.ai.obteno.game.review.game277;

public final class EmptyC277 {
}
