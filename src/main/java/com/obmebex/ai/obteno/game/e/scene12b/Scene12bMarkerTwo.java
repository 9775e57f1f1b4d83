/*
 * Declares an empty final class with no declared members.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

public final class Scene12bMarkerTwo {
}
