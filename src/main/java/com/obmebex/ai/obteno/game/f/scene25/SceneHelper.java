package com.obmebex.ai.obteno.game.f.scene25;

/**
 * 场景帮助类
 */
public final class SceneHelper {
}
