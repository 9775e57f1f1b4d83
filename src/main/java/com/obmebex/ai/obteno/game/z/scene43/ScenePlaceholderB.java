/*
 * An empty final class: no state, no constructor and no behaviour.
 */
package com.obmebex.ai.obteno.game.z.scene43;

public final class ScenePlaceholderB {
}
