/*
 * An empty final class with no fields, methods or constructors declared.
 */
package com.obmebex.ai.obteno.game.s.scene22c;

public final class SceneMarker {
}
