/*
 * Declares a final class with no members, so it holds no state or behaviour.
 */
package com.obmebex.ai.obteno.game.t.scene32;

public final class ScenePlaceholderC {
}
