/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.y.scene16;

public final class RandomPool {
}
