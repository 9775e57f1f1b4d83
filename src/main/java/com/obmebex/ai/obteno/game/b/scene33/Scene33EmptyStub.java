/*
 * Declares a final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.b.scene33;

public final class Scene33EmptyStub {
}
