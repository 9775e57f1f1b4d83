/*
 * Declares a final class with no fields or methods, so it carries no state.
 */
package com.obmebex.ai.obteno.game.h.scene13;

public final class EmptyHolder {
}
