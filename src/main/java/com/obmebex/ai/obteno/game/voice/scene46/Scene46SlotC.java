package com.obmebex.ai.obteno.game.voice.scene46;

/**
 * Declares nothing and is final, so it adds no behaviour.
 */
public final class Scene46SlotC {
}
