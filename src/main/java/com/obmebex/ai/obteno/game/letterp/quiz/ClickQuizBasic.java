package com.obmebex.ai.obteno.game.letterp.quiz;

/**
 * Declares no members, and being final, it cannot be subclassed.
 */
public final class ClickQuizBasic {
}
