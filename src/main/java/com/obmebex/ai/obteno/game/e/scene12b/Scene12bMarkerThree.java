/*
 * Declares a final class in the scene package with no members.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

public final class Scene12bMarkerThree {
}
