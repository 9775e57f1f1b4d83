package com.obmebex.ai.obteno.game.n.scene0a;

/**
 * scene0a game define
 */
public final class Scene0aConstants {
}
