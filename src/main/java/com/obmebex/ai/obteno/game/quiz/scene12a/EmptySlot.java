package com.obmebex.ai.obteno.game.quiz.scene12a;

/**
 * No members are declared, and final prevents adding any by subclassing.
 */
public final class EmptySlot {
}
