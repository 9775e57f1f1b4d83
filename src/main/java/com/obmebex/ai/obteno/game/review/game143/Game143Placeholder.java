/*
 * Empty final class with no fields or methods, so it holds no behavior.
 */
package com.obmebex.ai.obteno.game.review.game143;

public final class Game143Placeholder {
}
