/*
 * Final class in the scene 30 package that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.y.scene30;

public final class Scene30Markers {
}
