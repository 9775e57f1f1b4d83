/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.v.scene25;

public final class Scene25Marker {
}
