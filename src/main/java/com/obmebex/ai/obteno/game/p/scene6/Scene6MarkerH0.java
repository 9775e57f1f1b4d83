/*
 * Declares an empty final class with no fields or methods; it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.p.scene6;

public final class Scene6MarkerH0 {
}
