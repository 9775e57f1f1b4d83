package com.obmebex.ai.obteno.game.h.scene24;

/**
 * 关卡空类
 */
public final class Scene24Empty2 {

}
