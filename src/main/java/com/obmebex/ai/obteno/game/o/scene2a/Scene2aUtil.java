/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.o.scene2a;

public final class Scene2aUtil {
}
