/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.obmebex.ai.obteno.game.o.scene22;

public final class Scene22Marker {
}
