/*
 * Final class with an empty body and no fields or methods.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

public final class SceneMarkerJ {
}
