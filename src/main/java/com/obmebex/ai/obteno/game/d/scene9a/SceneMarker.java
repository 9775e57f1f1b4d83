/*
 * Declares only an empty final class, holding no state or behavior.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

public final class SceneMarker {
}
