/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.scene20b;

public final class ResourceHolder {
}
