/*
 * Final class with no members; it declares a type only.
 */
package com.obmebex.ai.obteno.game.z.scene00a;

public final class SceneMarkerA {
}
