package com.obmebex.ai.obteno.game.letterp.scene6;

/**
 * Carries no state or behaviour; final blocks any subclass.
 */
public final class Scene6MarkerH0 {
}
