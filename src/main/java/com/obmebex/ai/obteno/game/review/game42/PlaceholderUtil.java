/*
 * Declares a final class with no fields, constructors or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game42;

public final class PlaceholderUtil {
}
