/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene12b;

public final class Scene12bMarkerOne {
}
