package com.obmebex.ai.obteno.game.t.scene31;

/**
 * 空类
 *
 */
public final class Scene31Marker {

}
