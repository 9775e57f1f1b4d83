package com.obmebex.ai.obteno.game.lesson.quiz;

/**
 * Declares no fields or methods; final, so it cannot be subclassed.
 */
public final class PlaceholderC {
}
