package com.obmebex.ai.obteno.game.q.scene12a;

/**
 * No members are declared, and final prevents adding any by subclassing.
 */
public final class EmptySlot {
}
