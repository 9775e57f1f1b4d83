/*
 * Declares a final class left empty, with no fields, methods or constructors.
 */
package com.obmebex.ai.obteno.game.t.scene1;

public final class SceneConstantsD {
}
