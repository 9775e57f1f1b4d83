package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Empty final class. Only the implicit no-argument constructor exists.
 */
public final class ChoiceBox {
}
