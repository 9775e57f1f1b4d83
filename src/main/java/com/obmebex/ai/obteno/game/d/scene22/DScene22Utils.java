/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.d.scene22;

public final class DScene22Utils {
}
