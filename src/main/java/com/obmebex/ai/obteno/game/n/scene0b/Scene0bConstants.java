package com.obmebex.ai.obteno.game.n.scene0b;

/**
 * scene0b game define
 */
public final class Scene0bConstants {
}
