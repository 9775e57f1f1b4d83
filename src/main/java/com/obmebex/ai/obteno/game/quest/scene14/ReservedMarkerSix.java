package com.obmebex.ai.obteno.game.quest.scene14;

/**
 * Declares no members, and being final, it cannot be extended.
 */
public final class ReservedMarkerSix {
}
