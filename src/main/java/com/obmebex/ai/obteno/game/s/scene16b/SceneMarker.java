/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.s.scene16b;

public final class SceneMarker { }
