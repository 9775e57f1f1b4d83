/*
 * An empty final class that declares no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.t.scene00e;

public final class Scene00eMarker {
}
