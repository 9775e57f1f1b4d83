/*
 * A final class with no fields or methods; it holds no state.
 */
package com.obmebex.ai.obteno.game.r.scene21;

public final class EmptyHolder {
}
