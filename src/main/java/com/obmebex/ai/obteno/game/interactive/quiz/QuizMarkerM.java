package com.obmebex.ai.obteno.game.interactive.quiz;

/**
 * Contains no members, and final prevents any subclass from extending it.
 */
final public class QuizMarkerM {}
