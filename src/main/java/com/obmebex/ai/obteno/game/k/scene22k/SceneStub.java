/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.k.scene22k;

public final class SceneStub {
}
