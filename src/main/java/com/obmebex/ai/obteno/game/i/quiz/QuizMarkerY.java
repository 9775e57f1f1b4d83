/*
 * Declares a final class with no body content, adding nothing beyond the members it inherits from
 * Object.
 */
package com.obmebex.ai.obteno.game.i.quiz;

final public class QuizMarkerY {}
