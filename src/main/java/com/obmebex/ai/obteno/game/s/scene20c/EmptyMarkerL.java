/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.s.scene20c;

public final class EmptyMarkerL {}
