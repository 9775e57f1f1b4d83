/*
 * Declares an empty final class with no state and no methods.
 */
package com.obmebex.ai.obteno.game.o.scene20;

public final class Scene20UnitW {
}
