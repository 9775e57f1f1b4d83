/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.l.island;

public final class Filler {
}
