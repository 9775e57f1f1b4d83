package com.obmebex.ai.obteno.game.quail.scene1;

/**
 * No members are declared here, and final rules out subclassing.
 */
public final class ReservedDelta {
}
