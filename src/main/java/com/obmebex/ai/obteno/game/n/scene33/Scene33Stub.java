/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.n.scene33;

public final class Scene33Stub {
}
