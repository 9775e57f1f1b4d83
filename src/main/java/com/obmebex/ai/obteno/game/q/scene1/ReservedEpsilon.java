/*
 * Declares no state or methods, and being final it cannot be extended.
 */
package com.obmebex.ai.obteno.game.q.scene1;

public final class ReservedEpsilon {
}
