/*
 * An empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.scene30;

public final class Scene30Marker {
}
