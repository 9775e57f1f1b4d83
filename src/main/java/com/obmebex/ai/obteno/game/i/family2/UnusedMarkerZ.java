/*
 * Holds only an empty final class that adds no state or behavior.
 */
package com.obmebex.ai.obteno.game.i.family2;

public final class UnusedMarkerZ {
}
