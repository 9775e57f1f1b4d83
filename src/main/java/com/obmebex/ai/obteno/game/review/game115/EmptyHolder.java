/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.review.game115;

public final class EmptyHolder {
}
