/*
 * Declares an empty final class with no members beyond the default constructor.
 */
package com.obmebex.ai.obteno.game.j.scene2a;

public final class SceneMarkerN0 {
}
