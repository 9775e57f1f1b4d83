/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.k.scene25b;

public final class UnusedMarkerIUnderscore {}
