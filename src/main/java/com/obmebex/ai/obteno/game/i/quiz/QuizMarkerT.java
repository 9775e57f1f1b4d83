package com.obmebex.ai.obteno.game.i.quiz;

/**
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
final public class QuizMarkerT {}
