/*
 * Declares another empty final class that has no members.
 */
package com.obmebex.ai.obteno.game.x.island;

public final class IslandStubTwo {
	// EMPTY
}
