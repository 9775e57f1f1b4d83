/*
 * An empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.scene00b;

public final class Scene00bUtil {
}
