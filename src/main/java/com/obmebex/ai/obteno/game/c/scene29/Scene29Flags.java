package com.obmebex.ai.obteno.game.c.scene29;

/**
 * Empty final class with no members, only the implicit constructor.
 */
public final class Scene29Flags {
}
