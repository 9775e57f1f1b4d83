/*
 * Empty final class with no fields or methods, so it cannot be extended.
 */
package com.obmebex.ai.obteno.game.b.quiz;

public final class MarkerI2 {
}
