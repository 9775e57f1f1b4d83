package com.obmebex.ai.obteno.game.f.scene00f;

/**
 * Empty final class with no members.
 */
public final class ReservedThree {}
