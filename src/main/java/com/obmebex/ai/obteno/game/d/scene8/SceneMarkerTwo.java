/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.d.scene8;

public final class SceneMarkerTwo {
}
