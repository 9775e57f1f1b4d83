package com.obmebex.ai.obteno.game.s.quiz;

/**
 * Empty final class. Only the implicit constructor is available to callers.
 */
public final class MascotFrame {
}
