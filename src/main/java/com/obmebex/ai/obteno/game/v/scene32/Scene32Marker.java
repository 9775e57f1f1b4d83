/*
 * Declares an empty final class that holds no state and defines no behaviour.
 */
package com.obmebex.ai.obteno.game.v.scene32;

public final class Scene32Marker {
}
