/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.c.scene33;

public final class Scene33Reserved {
}
