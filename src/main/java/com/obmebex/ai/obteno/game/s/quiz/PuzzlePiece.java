package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Empty final class. It has no fields, methods or subclasses.
 */
public final class PuzzlePiece {
}
