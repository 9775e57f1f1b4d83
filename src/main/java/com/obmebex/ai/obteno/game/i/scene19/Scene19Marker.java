/*
 * Declares an empty final class in this package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.i.scene19;

public final class Scene19Marker {
}
