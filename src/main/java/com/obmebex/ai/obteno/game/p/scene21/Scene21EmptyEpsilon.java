/*
 * Provides only a final class body with no state or behavior.
 */
package com.obmebex.ai.obteno.game.p.scene21;

public final class Scene21EmptyEpsilon {
}
