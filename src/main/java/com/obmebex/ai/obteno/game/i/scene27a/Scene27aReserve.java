/*
 * Declares another empty final class; it holds no state and no behavior.
 */
package com.obmebex.ai.obteno.game.i.scene27a;

public final class Scene27aReserve {
}
