/*
 * Defines a final class whose body is empty, so it cannot be extended.
 */
package com.obmebex.ai.obteno.game.i.quiz;

final public class QuizMarkerW {}
