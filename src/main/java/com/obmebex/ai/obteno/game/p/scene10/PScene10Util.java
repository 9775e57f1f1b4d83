/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.p.scene10;

public final class PScene10Util {
}
