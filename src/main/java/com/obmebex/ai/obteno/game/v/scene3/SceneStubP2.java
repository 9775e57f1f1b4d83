/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.v.scene3;

public final class SceneStubP2 {
}
