/*
 * Declares a final class with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.g.scene00g;

public final class Scene00gUtils {
}
