package com.obmebex.ai.obteno.game.m.scene16;

/**
 * Placeholder
 */
public final class EmptyScene16C {

}
