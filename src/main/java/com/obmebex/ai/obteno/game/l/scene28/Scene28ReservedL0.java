package com.obmebex.ai.obteno.game.l.scene28;

/**
 * Empty final class with no members; nothing can extend it.
 */
public final class Scene28ReservedL0 {
}
