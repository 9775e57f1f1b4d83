package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Empty and final, so subclasses cannot add behaviour to it.
 */
public final class QuizJob {}
