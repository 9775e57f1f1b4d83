/*
 * Declares an empty final class in the scene25 package with no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene25;

public final class Scene25Marker {
}
