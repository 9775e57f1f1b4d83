/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.n.scene6;

public final class SceneMarker {
}
