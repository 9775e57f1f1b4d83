package com.obmebex.ai.obteno.game.letterT.quiz;

/**
 * Final and empty: no fields or methods, only the implicit constructor.
 */
public final class EmptyQuizMarkerH1 {}
