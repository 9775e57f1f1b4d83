package com.obmebex.ai.obteno.game.interactive.quiz;

/**
 * Empty final class; instances would carry no data or behaviour.
 */
final public class QuizMarkerH {}
