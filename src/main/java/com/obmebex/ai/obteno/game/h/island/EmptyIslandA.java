/*
 * Declares an empty final class in the island package that has no members.
 */
package com.obmebex.ai.obteno.game.h.island;

public final class EmptyIslandA {
}
