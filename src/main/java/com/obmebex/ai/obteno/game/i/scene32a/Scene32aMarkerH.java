/*
 * An empty final class with no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.i.scene32a;

public final class Scene32aMarkerH {
}
