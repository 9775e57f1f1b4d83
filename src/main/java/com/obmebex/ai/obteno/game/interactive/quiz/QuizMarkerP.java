package com.obmebex.ai.obteno.game.interactive.quiz;

/**
 * An empty, non-extendable class with no fields or methods declared.
 */
final public class QuizMarkerP {}
