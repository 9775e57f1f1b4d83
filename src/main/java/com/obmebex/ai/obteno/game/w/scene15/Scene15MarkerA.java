/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.w.scene15;

public final class Scene15MarkerA {
}
