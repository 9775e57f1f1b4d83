/*
 * Empty final class with no members and no state.
 */
package com.obmebex.ai.obteno.game.i.scene21;

public final class Scene21Marker {
}
