/*
 * Declares a memberless public final class with only its implicit constructor.
 */
package com.obmebex.ai.obteno.game.t.quiz;

public final class EmptyQuizMarkerR0 {}
