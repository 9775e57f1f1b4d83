package com.obmebex.ai.obteno.game.s.scene19;

/** 常量 */
public final class Scene19Constants {
}
