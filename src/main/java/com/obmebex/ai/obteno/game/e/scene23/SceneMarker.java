/*
 * Final class with no members; it holds no state and no behaviour.
 */
package com.obmebex.ai.obteno.game.e.scene23;

public final class SceneMarker {
}
