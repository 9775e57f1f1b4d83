/*
 * Final class with no fields or methods, so it exists only as a type.
 */
package com.obmebex.ai.obteno.game.i.scene8;

public final class Scene8Marker {
}
