package com.obmebex.ai.obteno.game.tiger.scene34;

/**
 * Declares no members, and being final it cannot be extended.
 */
public final class SpareScene34E {
}
