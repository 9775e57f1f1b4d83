/*
 * Declares nothing, so it gets just the implicit public no-argument constructor.
 */
package com.obmebex.ai.obteno.game.u.scene37;

public final class SceneStubF {
}
