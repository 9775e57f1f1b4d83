/*
 * Declares no members; it is an empty final class in the scene package.
 */
package com.obmebex.ai.obteno.game.m.scene21;

public final class Scene21Constants {
}
