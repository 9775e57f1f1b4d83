/*
 * Declares no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.r.scene13;

public final class SceneConstants {
}
