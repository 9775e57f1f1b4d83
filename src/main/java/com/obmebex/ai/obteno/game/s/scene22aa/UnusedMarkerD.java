/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.s.scene22aa;

public final class UnusedMarkerD {

}
