/*
 * Declares a final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.u.scene27;

public final class UScene27Constants {
}
