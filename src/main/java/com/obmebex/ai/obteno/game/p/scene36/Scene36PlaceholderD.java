package com.obmebex.ai.obteno.game.p.scene36;

/**
 * 场景占位类
 * 
 */
public final class Scene36PlaceholderD {

}
