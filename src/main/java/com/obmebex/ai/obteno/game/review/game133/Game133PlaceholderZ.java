/*
 * An empty final class in the game133 package, without members.
 */
package com.obmebex.ai.obteno.game.review.game133;

public final class Game133PlaceholderZ {
}
