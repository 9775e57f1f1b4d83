/*
 * Declares a final class whose empty body defines no members at all.
 */
package com.obmebex.ai.obteno.game.o.scene20;

public final class Scene20UnitY0 {
}
