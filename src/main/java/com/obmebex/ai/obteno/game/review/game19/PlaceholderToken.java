/*
 * Empty final class with no fields, methods or explicit constructors.
 */
package com.obmebex.ai.obteno.game.review.game19;

public final class PlaceholderToken {
}
