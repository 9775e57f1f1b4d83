/*
 * Declares an empty final class that defines no fields or methods.
 */
package com.obmebex.ai.obteno.game.c.scene18;

public final class Scene18Marker {
}
