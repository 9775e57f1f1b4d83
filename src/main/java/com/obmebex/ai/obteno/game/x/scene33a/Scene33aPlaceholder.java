/*
 * Declares an empty final class that has no fields, constructors or methods of its own.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

public final class Scene33aPlaceholder {
}
