package com.obmebex.ai.obteno.game.interactive.quiz;

/**
 * No members at all; the final modifier rules out subclasses too.
 */
final public class QuizMarkerE {}
