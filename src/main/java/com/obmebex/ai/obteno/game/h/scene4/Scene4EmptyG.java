/*
 * Final class that declares no members, so it holds no state.
 */
package com.obmebex.ai.obteno.game.h.scene4;

public final class Scene4EmptyG {
}
