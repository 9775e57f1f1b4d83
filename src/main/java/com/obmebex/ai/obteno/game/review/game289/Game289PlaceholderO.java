/*
 * Empty final class, declaring no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game289;

public final class Game289PlaceholderO {
}
