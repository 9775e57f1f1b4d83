/*
 * An empty final class with no fields or methods, so nothing can subclass it.
 */
package com.obmebex.ai.obteno.game.review.game300;

public final class GameContext {

}
