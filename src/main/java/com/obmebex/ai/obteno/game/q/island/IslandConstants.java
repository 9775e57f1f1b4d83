/*
 * Empty final class in the island package; it declares no members.
 */
package com.obmebex.ai.obteno.game.q.island;

public final class IslandConstants {
}
