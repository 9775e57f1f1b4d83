/*
 * Declares another empty final class, holding no fields or methods.
 */
package com.obmebex.ai.obteno.game.f.island;

public final class IslandMarkerB {

}
