package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Holds no state. Final, so no subclass can give it any.
 */
public final class NoteCounter {
}
