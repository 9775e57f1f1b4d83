/*
 * An empty final class that holds no state and defines no behaviour.
 */
package com.obmebex.ai.obteno.game.w.scene19;

public final class Scene19Marker {
}
