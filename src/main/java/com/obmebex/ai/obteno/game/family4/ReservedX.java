package com.obmebex.ai.obteno.game.family4;

/**
 * Has no members, and being final it cannot be subclassed.
 */
public final class ReservedX {
}
