/*
 * Final class with no members, holding no state or behavior.
 */
package com.obmebex.ai.obteno.game.k.scene00b;

public final class SceneStage {
}
