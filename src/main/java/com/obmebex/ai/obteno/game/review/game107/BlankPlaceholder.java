/*
 * Empty final class with no fields, methods or declared constructor.
 */
package com.obmebex.ai.obteno.game.review.game107;

public final class BlankPlaceholder {
}
