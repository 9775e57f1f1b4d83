/*
 * An empty final class that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.g.scene00f;

public final class SceneStub {
}
