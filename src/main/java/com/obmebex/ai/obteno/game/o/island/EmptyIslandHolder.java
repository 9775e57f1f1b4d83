/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.o.island;

public final class EmptyIslandHolder {
}
