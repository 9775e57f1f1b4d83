/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.b.scene20;

public final class Scene20Stub2A {
}
