/*
 * Declares no members; being final, it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.b.scene9;

public final class SceneConstants {
}
