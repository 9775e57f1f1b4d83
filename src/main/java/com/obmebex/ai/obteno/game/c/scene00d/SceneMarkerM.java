/*
 * Final class without members; it holds no state or behavior.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

public final class SceneMarkerM {
}
