/*
 * Empty final class; it declares no members and holds no state.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

public final class Scene00bMarkerK {
}
