/*
 * Final class with no members, so it holds no constants and offers nothing to call.
 */
package com.obmebex.ai.obteno.game.n.scene31b;

public final class SceneConstantsA {
}
