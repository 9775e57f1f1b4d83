/*
 * Final class with no members, holding no state or behavior.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

public final class Scene27bMarker {
}
