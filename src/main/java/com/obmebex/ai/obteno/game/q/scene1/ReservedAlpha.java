/*
 * Empty final class: it cannot be subclassed and holds no state.
 */
package com.obmebex.ai.obteno.game.q.scene1;

public final class ReservedAlpha {
}
