package com.obmebex.ai.obteno.game.letter.quiz2;

/**
 * Empty final class; instances carry no fields and compare by identity.
 */
public final class QuizDescriptor {}
