/*
 * Declares an empty final class that has no members.
 */
package com.obmebex.ai.obteno.game.k.scene22f;

public final class Scene22fHelper {
}
