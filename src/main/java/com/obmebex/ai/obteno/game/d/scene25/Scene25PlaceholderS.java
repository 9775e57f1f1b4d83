/*
 * Declares an empty final class that other code cannot subclass.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderS {
}
