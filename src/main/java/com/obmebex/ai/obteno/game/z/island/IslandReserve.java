/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.z.island;

public final class IslandReserve { }
