package com.obmebex.ai.obteno.game.voice.scene46;

/**
 * Final and memberless, so an instance carries no data.
 */
public final class Scene46SlotM {
}
