/*
 * Empty final marker class with no fields, methods or constructor of its own.
 */
package com.obmebex.ai.obteno.game.e.scene29;

public final class Scene29Marker {
}
