/*
 * Final class with no fields or methods, so it holds no state.
 */
package com.obmebex.ai.obteno.game.y.scene19;

public final class EmptyScene19MarkerG {
}
