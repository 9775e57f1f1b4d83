package com.obmebex.ai.obteno.game.family22;

/**
 * Declares no members. It is final, and the implicit constructor stays public.
 */
public final class FamilyRules {
}
