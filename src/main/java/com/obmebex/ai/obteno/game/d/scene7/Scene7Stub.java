/*
 * Declares an empty final class with no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.d.scene7;

public final class Scene7Stub {
}
