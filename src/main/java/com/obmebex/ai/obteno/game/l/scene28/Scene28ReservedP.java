package com.obmebex.ai.obteno.game.l.scene28;

/**
 * Declares nothing and is final, so it cannot be subclassed.
 */
public final class Scene28ReservedP {
}
