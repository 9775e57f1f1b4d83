/*
 * A final class with no members at all beyond the implicit default constructor.
 */
package com.obmebex.ai.obteno.game.w.scene27;

public final class Scene27SlotEpsilon {
}
