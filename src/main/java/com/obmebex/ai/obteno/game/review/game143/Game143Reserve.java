/*
 * Empty final class with no fields or methods, so it adds nothing at runtime.
 */
package com.obmebex.ai.obteno.game.review.game143;

public final class Game143Reserve {
}
