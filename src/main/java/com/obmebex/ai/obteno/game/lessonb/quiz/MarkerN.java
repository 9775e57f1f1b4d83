package com.obmebex.ai.obteno.game.lessonb.quiz;

/**
 * Empty final class with no fields or methods, and it cannot be subclassed.
 */
public final class MarkerN {
}
