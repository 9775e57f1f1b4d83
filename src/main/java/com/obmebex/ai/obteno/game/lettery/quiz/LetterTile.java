package com.obmebex.ai.obteno.game.lettery.quiz;

/**
 * Holds nothing and is final, so no subclass can add members.
 */
public final class LetterTile {
}
