package com.obmebex.ai.obteno.game.interactive.quiz;

/**
 * Final and empty: no fields or methods, only the type itself.
 */
final public class QuizMarkerA {}
