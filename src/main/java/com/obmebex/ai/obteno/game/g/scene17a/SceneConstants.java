/*
 * Declares no constants; the scene 17a classes shown keep their keys as string literals.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

public final class SceneConstants {
}
