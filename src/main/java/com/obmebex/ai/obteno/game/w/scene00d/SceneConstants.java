/*
 * Declares no members; a final, empty class of scene 00d.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

public final class SceneConstants {
}
