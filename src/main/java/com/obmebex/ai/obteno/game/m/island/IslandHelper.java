/*
 * Declares a final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.m.island;

public final class IslandHelper {

}
