/*
 * Declares an empty final class in this scene package, with no members.
 */
package com.obmebex.ai.obteno.game.l.scene10;

public final class SceneMarker {
}
