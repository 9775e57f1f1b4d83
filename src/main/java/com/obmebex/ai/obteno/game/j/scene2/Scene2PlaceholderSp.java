package com.obmebex.ai.obteno.game.j.scene2;

/**
 * 场景2 占位符
 */
public final class Scene2PlaceholderSp {
}
