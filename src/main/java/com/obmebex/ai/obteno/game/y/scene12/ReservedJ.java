/*
 * Declares an empty final class; it holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.y.scene12;

public final class ReservedJ {
}
