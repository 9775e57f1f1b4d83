package com.obmebex.ai.obteno.game.quail.scene1;

/**
 * Final with an empty body, so it declares no members.
 */
public final class ReservedEta {
}
