/*
 * Declares an empty final class with nothing but its implicit constructor.
 */
package com.obmebex.ai.obteno.game.i.island;

public final class UnusedIslandMarkerC {
}
