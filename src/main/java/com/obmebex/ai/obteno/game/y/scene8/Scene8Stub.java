/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.y.scene8;

public final class Scene8Stub {
}
