/*
 * Declares a final class with no members, so it carries no state or behaviour.
 */
package com.obmebex.ai.obteno.game.c.island;

public final class CIslandMarker {

}
