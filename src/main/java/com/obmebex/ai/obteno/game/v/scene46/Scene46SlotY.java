package com.obmebex.ai.obteno.game.v.scene46;

/**
 * Declares an empty final class that cannot be subclassed and defines no behaviour.
 */
public final class Scene46SlotY {
}
