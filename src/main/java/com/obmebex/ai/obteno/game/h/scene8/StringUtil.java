/*
 * Declares a final class that has no declared fields or methods.
 */
package com.obmebex.ai.obteno.game.h.scene8;

public final class StringUtil {
}
