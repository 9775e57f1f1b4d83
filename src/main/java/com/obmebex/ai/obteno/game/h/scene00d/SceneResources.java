/*
 * Holds no members.
 */
package com.obmebex.ai.obteno.game.h.scene00d;

public final class SceneResources {
}
