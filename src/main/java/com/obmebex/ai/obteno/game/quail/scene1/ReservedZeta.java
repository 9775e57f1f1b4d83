package com.obmebex.ai.obteno.game.quail.scene1;

/**
 * Nothing is declared inside, and the final modifier blocks extension.
 */
public final class ReservedZeta {
}
