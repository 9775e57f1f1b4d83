/*
 * Final class with no members; it declares nothing that can be used.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

public final class SceneMarkerB {
}
