package com.obmebex.ai.obteno.game.voice.scene46;

/**
 * Empty body, and final prevents extending it elsewhere.
 */
public final class Scene46SlotS {
}
