/*
 * Final class with no members; it declares no helpers for scene 19.
 */
package com.obmebex.ai.obteno.game.e.scene19;

public final class Scene19Utils {
}
