/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.g.scene25;

public final class SceneMarker {

}
