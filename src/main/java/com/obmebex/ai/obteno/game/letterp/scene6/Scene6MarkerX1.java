package com.obmebex.ai.obteno.game.letterp.scene6;

/**
 * Declares no members; the final modifier stops subclassing it.
 */
public final class Scene6MarkerX1 {
}
