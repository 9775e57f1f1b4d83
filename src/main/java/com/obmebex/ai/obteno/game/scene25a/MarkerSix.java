package com.obmebex.ai.obteno.game.scene25a;

/**
 * Has only the implicit public no-argument constructor and no members.
 */
public final class MarkerSix {
}
