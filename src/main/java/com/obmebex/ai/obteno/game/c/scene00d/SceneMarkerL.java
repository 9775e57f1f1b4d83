/*
 * Empty final class; nothing in it can be called or read.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

public final class SceneMarkerL {
}
