/*
 * Final type with an empty body, so only its implicit constructor and Object members exist.
 */
package com.obmebex.ai.obteno.game.i.quiz;

final public class QuizMarkerU {}
