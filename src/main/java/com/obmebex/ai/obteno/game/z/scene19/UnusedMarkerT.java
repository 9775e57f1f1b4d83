/*
 * Declares an empty final class with no declared fields or methods.
 */
package com.obmebex.ai.obteno.game.z.scene19;

public final class UnusedMarkerT {
}
