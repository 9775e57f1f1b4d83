/*
 * An empty final class with no fields or methods to call.
 */
package com.obmebex.ai.obteno.game.j.island;

public final class EmptyMarkerOne {
}
