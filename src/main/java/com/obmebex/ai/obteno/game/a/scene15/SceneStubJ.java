/*
 * Declares another empty final class in the scene 15 package.
 */
package com.obmebex.ai.obteno.game.a.scene15;

public final class SceneStubJ {
}
