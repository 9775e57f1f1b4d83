/*
 * Final class for scene 15 constants; it declares no members.
 */
package com.obmebex.ai.obteno.game.e.scene15;

public final class SceneConstants {
}
